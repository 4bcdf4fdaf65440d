/*
 * Implements the function type, so an instance can go wherever a () -> Unit callback is taken.
 */
package com.TelteVel.helpers

/** Called by ContactObserver when the device's contacts change: reloads them from the provider. */
class ContactsChangeListener : () -> Unit {
    override fun invoke() {
        ContactFetcher.fetchContactsFromDevice()
    }
}
