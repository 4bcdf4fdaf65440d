/*
 * Tests the quick-message screen against Room. One test seeds a stored message and waits for it to
 * be listed. It then adds another through the add dialog, deletes both rows, and checks the list,
 * the table and the record of deleted ids. The other test presses OK on an empty dialog and
 * expects a toast, an open dialog and an empty table. Helpers read row texts from bound view
 * holders and keys straight from the DAO.
 */
package com.TelteVel.block

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.TelteVel.Database.Message
import com.TelteVel.R
import com.TelteVel.activity.QuickMessageActivity
import com.TelteVel.utility.config
import com.TelteVel.utility.messageDao
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Stored messages are listed; a message is added and deleted through the screen and Room. */
@RunWith(RobolectricTestRunner::class)
class QuickMessagesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun await(what: String, condition: () -> Boolean) {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: $what")
    }

    /**
     * Only rows with a bound view holder give a text, so rows not laid out are skipped; a null
     * adapter gives an empty list.
     */
    private fun texts(list: RecyclerView) = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
        list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()
    }

    /**
     * Throws if no bound row holds the text, or if a row in the adapter has no view holder.
     */
    private fun rowOf(list: RecyclerView, text: String) = (0 until list.adapter!!.itemCount).map {
        list.findViewHolderForAdapterPosition(it)!!.itemView
    }.first { it.findViewById<TextView>(R.id.tvMessage).text.toString() == text }

    /**
     * Lists every stored row's key; the checks compare these keys with message texts.
     */
    private fun stored() = runBlocking { app.messageDao().getAllMessages().map { it.key } }

    /**
     * Depth-first; returns the first EditText in child order, or null if there is none.
     */
    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun addAndDeleteThroughTheScreen() {
        val callLater = app.getString(R.string.can_you_call_later)
        // Seeded with id 2, the id the final check expects to find among the deleted ones.
        runBlocking { app.messageDao().insertMessage(Message(2, callLater, true)) }

        val screen = Robolectric.buildActivity(QuickMessageActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        await("stored message listed") { callLater in texts(list) }

        screen.findViewById<View>(R.id.iv_addNew).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's text field is found by type, as the first EditText under its decor view.
        editText(dialog.window!!.decorView)!!.setText("On my way")
        dialog.findViewById<View>(R.id.btnOk).performClick()
        // Both the list and the table must show the new text.
        await("message added") { "On my way" in texts(list) && "On my way" in stored() }

        rowOf(list, "On my way").findViewById<View>(R.id.iv_delete).performClick()
        // rowOf runs again after the first delete, so it searches the updated rows.
        rowOf(list, callLater).findViewById<View>(R.id.iv_delete).performClick()
        await("messages deleted") { texts(list).none { it == "On my way" || it == callLater } }
        assertFalse("On my way" in stored() || callLater in stored())
        // A deleted default is remembered, so the splash does not seed it again.
        assertTrue(2 in app.config.existingMessageIds)
    }

    @Test
    fun okOnAnEmptyMessageAsksForTextAndAddsNothing() {
        val screen = Robolectric.buildActivity(QuickMessageActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.iv_addNew).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnOk).performClick()
        ShadowLooper.idleMainLooper()

        // Pressing OK with no text shows this toast, keeps the dialog open and writes nothing to
        // the table.
        assertEquals("Please write a message", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertEquals(emptyList<String>(), stored())
    }
}
