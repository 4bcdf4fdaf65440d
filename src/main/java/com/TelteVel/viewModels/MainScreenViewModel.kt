/*
 * Hands the main screen ContactFetcher's shared contacts LiveData, so every instance exposes that
 * same object rather than a copy.
 */
package com.TelteVel.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.TelteVel.Database.Contact
import com.TelteVel.helpers.ContactFetcher

class MainScreenViewModel(private val myApplication: Application): AndroidViewModel(myApplication) {

    val dataContact: LiveData<ArrayList<Contact>> = ContactFetcher.contactsLiveData

}
