/*
 * Keeps the database's quick messages in LiveData for the screen to observe. addMessage and
 * deleteMessage change the table on the IO dispatcher. Each then calls fetchQuickMsgData, which
 * reloads all messages and posts them. Deleting a default message also records its id in config.
 */
package com.TelteVel.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.TelteVel.Database.Message
import com.TelteVel.utility.config
import com.TelteVel.utility.messageDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class QuickMsgViewModel(private val myApplication: Application): AndroidViewModel(myApplication){
    private var currentJob: Job? = null
    private val quickMsg = MutableLiveData<List<Message>>()
    var dataQuickMsg: LiveData<List<Message>> = quickMsg
        private set

    fun addMessage(newMessage: Message){
        viewModelScope.launch(Dispatchers.IO) {
            myApplication.messageDao().insertMessage(newMessage)
            fetchQuickMsgData()
        }

    }
    fun deleteMessage(message: Message){
        viewModelScope.launch(Dispatchers.IO) {
            myApplication.messageDao().deleteMessage(message)
            // Besides removing the row, config keeps the id of each deleted default message.
            if (message.isDefault){
                myApplication.config.addDeletedMessageId(message.id)
            }
            fetchQuickMsgData()
        }

    }
    fun fetchQuickMsgData() {
        // Cancels the previous reload so that only the newest fetch job is tracked.
        currentJob?.cancel()
        currentJob = viewModelScope.launch(Dispatchers.IO) {
            val msgs: List<Message> = myApplication.messageDao().getAllMessages()
            if (msgs.hashCode() != quickMsg.hashCode()) {
                // postValue is used because this runs on an IO thread, not the main thread.
                quickMsg.postValue(msgs.toList())
            }

        }
    }
}
