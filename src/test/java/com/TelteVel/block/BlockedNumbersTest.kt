/*
 * Runs the block and unblock flow through two real screens. Setup registers the blocked-number,
 * contacts and call-log providers, grants the phone and contacts permissions, and makes the app
 * hold the dialer role. The test blocks a number from ContactDetailsActivity and waits for the
 * provider to hold it. It then opens BlockedNumbersActivity, checks the listed row, toggles
 * blocking of unknown callers, and unblocks the row until both list and provider are empty.
 */
package com.TelteVel.block

import android.Manifest
import android.app.role.RoleManager
import android.content.Intent
import android.provider.BlockedNumberContract
import android.provider.CallLog
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.TelteVel.R
import com.TelteVel.activity.BlockedNumbersActivity
import com.TelteVel.activity.ContactDetailsActivity
import com.TelteVel.utility.config
import com.TelteVel.utility.getBlockedNumbers
import com.android.providers.blockednumber.BlockedNumberProvider
import com.android.providers.contacts.CallLogProvider
import com.android.providers.contacts.ContactsProvider2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** A number blocked from the details screen is listed in the blocked-numbers screen and unblocked there. */
@RunWith(RobolectricTestRunner::class)
class BlockedNumbersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(BlockedNumberProvider::class.java, BlockedNumberContract.AUTHORITY)
        Robolectric.setupContentProvider(ContactsProvider2::class.java, ContactsContract.AUTHORITY)
        Robolectric.setupContentProvider(CallLogProvider::class.java, CallLog.AUTHORITY)
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG
        )
        // The dialer role is made both available and held, since the platform's blocked-number
        // provider checks this of its callers.
        shadowOf(app.getSystemService(RoleManager::class.java)).apply {
            addAvailableRole(RoleManager.ROLE_DIALER); addHeldRole(RoleManager.ROLE_DIALER)
        }
    }

    /**
     * Runs the main looper and checks the condition up to 500 times, sleeping 10 ms between rounds
     * (about five seconds). It then fails, naming what it waited for.
     */
    private fun await(what: String, condition: () -> Boolean) {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: $what")
    }

    /** Confirms the dialog the last click opened. */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_block).performClick()

    @Test
    fun blockFromDetailsThenListAndUnblock() {
        val details = Robolectric.buildActivity(
            ContactDetailsActivity::class.java,
            Intent(app, ContactDetailsActivity::class.java).putExtra("Screen", "Recent").putExtra("phoneNumber", "+1 555 123 4567")
        ).setup().get()
        ShadowLooper.idleMainLooper()
        details.findViewById<View>(R.id.menu_contact_block).performClick()
        confirm()
        // Polls, since the provider may be written after the click returns.
        await("number blocked") { app.getBlockedNumbers().isNotEmpty() }

        val screen = Robolectric.buildActivity(BlockedNumbersActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_block_list)
        // Waits for both the count and a bound view holder, because the row's views are read next.
        await("number listed") { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The row shows the number exactly as it was passed to the details screen.
        assertEquals("+1 555 123 4567", row.findViewById<TextView>(R.id.tv_block_no_name).text.toString())

        // One tap on the unknown-callers row must leave config.lookupEnabled true.
        screen.findViewById<View>(R.id.ll_block_unknown).performClick()
        assertTrue(app.config.lookupEnabled)

        row.findViewById<View>(R.id.iv_cancel).performClick()
        // The unblock dialog is confirmed through the same tv_block id as the block dialog.
        confirm()
        // Finishes only when the list and the provider are both empty.
        await("number unblocked") { list.adapter?.itemCount == 0 && app.getBlockedNumbers().isEmpty() }
    }
}
