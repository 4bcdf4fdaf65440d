/*
 * Drives SimpleCallScreeningService directly. Each screen call sets up a fresh service, hands it a
 * ringing incoming Call.Details, and polls the shadow for the response it sends back. One test
 * blocks a number and checks that a differently written number with the same ending is rejected
 * while a neighbour passes. The other stores one contact and checks that an unknown caller is
 * rejected only after isBlockUnknownEnabled is set, while the contact still gets through.
 */
package com.TelteVel.block

import android.Manifest
import android.content.ContentProviderOperation
import android.net.Uri
import android.provider.BlockedNumberContract
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.telecom.Call
import android.telecom.CallScreeningService.CallResponse
import android.telecom.TelecomManager
import com.TelteVel.service.SimpleCallScreeningService
import com.TelteVel.utility.blockNumber
import com.TelteVel.utility.config
import com.android.providers.blockednumber.BlockedNumberProvider
import com.android.providers.contacts.ContactsProvider2
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The screening service rejects blocked numbers (matched on the last nine digits) and, when set, unknown ones. */
@RunWith(RobolectricTestRunner::class)
class CallScreeningTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(BlockedNumberProvider::class.java, BlockedNumberContract.AUTHORITY)
        Robolectric.setupContentProvider(ContactsProvider2::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
    }

    /** Screens one incoming call with a new service, as telecom binds it, and waits for its answer. */
    private fun screen(number: String): CallResponse {
        val service = Robolectric.setupService(SimpleCallScreeningService::class.java)
        // Built with the framework's full constructor: ringing state, a tel: handle from the
        // number, allowed presentation and incoming direction; every other field is zero or null.
        service.onScreenCall(
            Call.Details(
                Call.STATE_RINGING, "call1", Uri.fromParts("tel", number, null), TelecomManager.PRESENTATION_ALLOWED,
                null, 0, null, 0, 0, null, 0L, null, 0, null, null, null, 0L, null, Call.Details.DIRECTION_INCOMING, 0, null
            )
        )
        // Up to 500 rounds of looper work and 10 ms sleeps. The return inside let leaves screen
        // with the first response recorded.
        repeat(500) {
            ShadowLooper.idleMainLooper()
            shadowOf(service).lastRespondToCallInput.orElse(null)?.let { return it.callResponse }
            Thread.sleep(10)
        }
        throw AssertionError("no answer for $number")
    }

    private fun assertRejected(response: CallResponse) {
        // A rejection needs all four flags: call not allowed, rejected, kept out of the call log,
        // and shown without a notification.
        assertTrue(response.disallowCall && response.rejectCall && response.skipCallLog && response.skipNotification)
    }

    @Test
    fun blockedNumberIsRejectedMatchedOnLastNineDigits() {
        assertTrue(app.blockNumber("+44 20 7946 0958"))

        // The digits of +44 20 7946 0958 end in 079460958, as do those of (020) 7946-0958. The
        // call is therefore rejected despite the different prefix and formatting.
        assertRejected(screen("(020) 7946-0958"))
        // Only the final digit differs, giving 079460959, so this call is allowed.
        assertFalse(screen("020 7946 0959").disallowCall)
    }

    @Test
    fun unknownNumberIsRejectedOnlyWhileBlockUnknownIsSet() {
        // Stores one local contact with a null account name and type. The raw contact comes first,
        // then a name row and a phone row that both take the raw contact id from operation 0
        // through a back reference.
        app.contentResolver.applyBatch(ContactsContract.AUTHORITY, arrayListOf(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null).build(),
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.GIVEN_NAME, "Ann").build(),
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                .withValue(Phone.NUMBER, "555 010 2030").withValue(Phone.TYPE, Phone.TYPE_MOBILE).build(),
        ))

        // With block-unknown off, a number missing from contacts is allowed.
        assertFalse(screen("555 777 8888").disallowCall)

        app.config.isBlockUnknownEnabled = true
        assertRejected(screen("555 777 8888"))
        // The stored contact's number, written here without spaces, still passes while
        // block-unknown is on, so the contact match ignores the formatting.
        assertFalse(screen("5550102030").disallowCall)
    }
}
