/*
 * Creates each of the app's screen ViewModels and passes every one the Application this factory
 * was built with. create walks its branches in order and returns the first ViewModel whose class
 * is assignable to the requested type, cast unchecked to T. A type that matches no branch throws
 * IllegalArgumentException. The overload that takes extras ignores its CreationExtras and
 * delegates to the one-argument create.
 */
package com.TelteVel.viewModels

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class MyViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes, so branch order decides ties: asking for
        // ViewModel::class.java hits the first branch and yields a MainScreenViewModel.
        return when {
            modelClass.isAssignableFrom(MainScreenViewModel::class.java) -> {
                // The cast is unchecked; only the branch test above ties the instance to T.
                MainScreenViewModel(application) as T
            }
            modelClass.isAssignableFrom(ContactViewModel::class.java) -> {
                ContactViewModel(application) as T
            }
            modelClass.isAssignableFrom(FavContactViewModel::class.java) -> {
                FavContactViewModel(application) as T
            }
            modelClass.isAssignableFrom(RecentCallViewModel::class.java) -> {
                RecentCallViewModel(application) as T
            }
            modelClass.isAssignableFrom(DialPadViewModel::class.java) -> {
                DialPadViewModel(application) as T
            }
            modelClass.isAssignableFrom(SelectContactViewModel::class.java) -> {
                SelectContactViewModel(application) as T
            }
            modelClass.isAssignableFrom(SpeedDialViewModel::class.java) -> {
                SpeedDialViewModel(application) as T
            }
            modelClass.isAssignableFrom(ContactDetailsViewModel::class.java) -> {
                ContactDetailsViewModel(application) as T
            }
            modelClass.isAssignableFrom(BlockedNumberViewModel::class.java) -> {
                BlockedNumberViewModel(application) as T
            }
            modelClass.isAssignableFrom(SplashScreenViewModel::class.java) -> {
                SplashScreenViewModel(application) as T
            }
            modelClass.isAssignableFrom(QuickMsgViewModel::class.java) -> {
                QuickMsgViewModel(application) as T
            }
            modelClass.isAssignableFrom(IntroScreenViewModel::class.java) -> {
                IntroScreenViewModel(application) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Extras such as saved-state data are discarded, since every ViewModel built here takes only
     * the Application.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }
}
