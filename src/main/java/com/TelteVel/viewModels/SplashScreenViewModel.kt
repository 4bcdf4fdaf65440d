package com.TelteVel.viewModels

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.TelteVel.R
import com.TelteVel.Database.Message
import com.TelteVel.utility.messageDao
import com.TelteVel.utility.settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for the SplashScreen activity.
 */
class SplashScreenViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Checks if the language has changed and updates default messages if necessary.
     * This ensures that the default messages taken from the string resources are updated
     * according to the new language setting, after which the new language is saved.
     */
    fun updateDefaultMessagesIfLanguageChanged() {
        val context = getApplication<Application>()
        // Only the primary locale's language code is compared, so changing just the region within
        // the same language does not trigger an update.
        val currentLanguage = context.resources.configuration.locales[0].language
        val savedLanguage = context.settings.language

        if (currentLanguage != savedLanguage) {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    updateDefaultMessages(context)
                }
                // Saved only after the database work finishes, so if that work fails or is
                // cancelled the language stays unsaved and the update runs again next time.
                context.settings.language = currentLanguage
            }
        }
    }

    /**
     * Updates the default messages in the database.
     * A message is written only if its ID is not in the existing message IDs set
     * and the stored default message with that ID is missing or has different content.
     */
    private suspend fun updateDefaultMessages(context: Context) {
        val messageDao = context.messageDao()
        val defaultMessages = messageDao.getAllMessages().filter { it.isDefault }
        val existingMessageIds = context.settings.existingMessageIds
        val allMessages = arrayOf(
            Message(1, context.getString(R.string.please_text_me), true),
            Message(2, context.getString(R.string.can_you_call_later), true),
            Message(3, context.getString(R.string.i_ll_call_you_back), true),
            Message(4, context.getString(R.string.i_can_t_talk_right_now), true),
            Message(
                5,
                context.getString(R.string.i_am_sorry_i_cant_answer_the_phone_right_now),
                true
            ),
        )

        for (message in allMessages) {
            // Messages whose IDs are in existingMessageIds are never overwritten here.
            if (message.id !in existingMessageIds) {
                // When no stored default has this ID, find gives null, which never equals the new
                // key, so the message is written.
                if (defaultMessages.find { it.id == message.id }?.key != message.key) {
                    messageDao.insertMessage(message)
                }
            }
        }
    }
}
