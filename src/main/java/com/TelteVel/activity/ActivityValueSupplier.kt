/*
 * Implements the no-argument function type, so it can be passed wherever a () -> Unit callback is
 * expected. Invoking it calls ContactFetcher.fetchContactsFromDevice().
 */
package com.TelteVel.activity

import androidx.appcompat.app.AppCompatActivity
import com.TelteVel.helpers.ContactFetcher

/**
 * Runs after a screen's contact-source filter changed. Kind 0 (MainActivity) reloads the device
 * contacts, which leaves out the sources now hidden.
 */
class ActivityValueSupplier(private val activity: AppCompatActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> ContactFetcher.fetchContactsFromDevice()
        }
    }
}
