/*
 * Builds the fixed four-page intro list from app drawables and localized strings, then publishes
 * it through LiveData. fetchIntroData reads the resources on the IO dispatcher. It then switches
 * to the main thread to set the value that the read-only introData exposes. Each call cancels the
 * previous build job.
 */
package com.TelteVel.viewModels

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.TelteVel.R
import com.TelteVel.models.IntroModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IntroScreenViewModel(private val myApplication: Application) : AndroidViewModel(myApplication) {

    /**
     * Holds the latest build job, which the next fetchIntroData call cancels.
     */
    private var currentJob: Job? = null
    fun fetchIntroData() {
        currentJob?.cancel()
        currentJob = viewModelScope.launch(Dispatchers.IO) {
            val context: Context = myApplication
            val intro = arrayListOf<IntroModel>()
            intro.add(IntroModel(1, R.drawable.iv_intro_1, context.getString(R.string.intro_title_1), context.getString(R.string.intro_desc_1)))
            intro.add(IntroModel(2, R.drawable.iv_intro_2, context.getString(R.string.intro_title_2), context.getString(R.string.intro_desc_2)))
            intro.add(IntroModel(3, R.drawable.iv_intro_3, context.getString(R.string.intro_title_3), context.getString(R.string.intro_desc_3)))
            intro.add(IntroModel(4, R.drawable.iv_intro_4, context.getString(R.string.intro_title_4), context.getString(R.string.intro_desc_4)))
            // setValue must run on the main thread, hence the switch away from IO.
            withContext(Dispatchers.Main) {
                _introData.value = intro
            }
        }
    }

    /**
     * It is declared below the method but initialized at construction, before any fetch can reach
     * it.
     */
    private val _introData = MutableLiveData<ArrayList<IntroModel>>()
    val introData: LiveData<ArrayList<IntroModel>>
        get() {
            return _introData
        }

}
