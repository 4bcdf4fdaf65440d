/*
 * Creates and edits contacts through EditContactActivity under Robolectric with a real contacts
 * provider, then reads them back with ContactsHelper or a raw Data query. open starts the editor
 * from an action intent and drains the main looper. Text is typed into the bound fields, and
 * saveAndWait taps save and polls until the activity finishes, which the tests take as the point
 * where the write is done. The photo test chains the camera result into CustomCropActivity and
 * delivers each result by hand with receiveResult.
 */
package com.TelteVel.details

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Photo
import android.widget.EditText
import com.TelteVel.activity.EditContactActivity
import com.TelteVel.customCall.CustomCropActivity
import com.TelteVel.databinding.ListItemPhoneBinding
import com.TelteVel.helpers.ContactsHelper
import com.android.providers.contacts.ContactsProvider2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** A contact made and then edited through EditContactActivity is read back from the provider. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditContactTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Each test gets a freshly registered provider, so it starts with no contacts.
        Robolectric.setupContentProvider(ContactsProvider2::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
    }

    private fun open(intent: Intent): EditContactActivity {
        // setClass points the intent at the editor while keeping the caller's action and extras.
        // setup runs the activity through create, start and resume.
        val activity = Robolectric.buildActivity(EditContactActivity::class.java, intent.setClass(app, EditContactActivity::class.java)).setup().get()
        // Drains tasks posted during setup so the first assertions see the settled rows.
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Polls for up to 10 seconds, sleeping 20 ms and draining the main looper each round. The
     * assert names the activity class on timeout.
     */
    private fun waitForFinish(activity: Activity) {
        val end = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertTrue("${activity.javaClass.simpleName} finishes", activity.isFinishing)
    }

    private fun saveAndWait(activity: EditContactActivity) {
        // Reading the provider before the editor finishes could miss the write, so save is always
        // followed by the wait.
        activity.binding.ivSave.performClick()
        waitForFinish(activity)
    }

    /**
     * Binds the row at index row of the phone list. Row 0 is the first number field.
     */
    private fun phoneField(activity: EditContactActivity, row: Int): EditText =
        ListItemPhoneBinding.bind(activity.binding.llPhoneNumber.getChildAt(row)).itemEditText

    @Test
    fun newContactIsSavedAndAnEditChangesNameAndNumber() {
        val create = open(Intent("create_new_contact"))
        create.binding.etFirstName.setText("Ann")
        create.binding.etSurname.setText("Lee")
        phoneField(create, 0).setText("5550101")
        // Lets posted text-change work run. A filled last field gains an empty row after it, as
        // clearIconRemovesItsRow checks.
        ShadowLooper.idleMainLooper()
        saveAndWait(create)

        val saved = ContactsHelper(app).getDeviceContacts().single()
        assertEquals("Ann", saved.nameInfo.firstName)
        assertEquals(listOf("5550101"), saved.phoneNumbers.map { it.value })

        // The edit action with "contact_id_value" loads the saved contact. The surname check below
        // shows that existing fields are prefilled.
        val edit = open(Intent("edit_contact").putExtra("contact_id_value", saved.id))
        assertEquals("Lee", edit.binding.etSurname.text.toString())
        edit.binding.etFirstName.setText("Anna")
        phoneField(edit, 0).setText("5550199")
        ShadowLooper.idleMainLooper()
        saveAndWait(edit)

        val edited = ContactsHelper(app).getContactFromID(saved.id)!!
        assertEquals("Anna", edited.nameInfo.firstName)
        assertEquals("Lee", edited.nameInfo.surname)
        // The edited number replaces the old one instead of being added next to it.
        assertEquals(listOf("5550199"), edited.phoneNumbers.map { it.value })
    }

    @Test
    fun cameraPhotoIsCroppedAndSavedWithTheNewContact() {
        val editor = open(Intent("create_new_contact"))
        editor.binding.ivContactImage.performClick()
        // Row 0 of the image-source dialog has to be the camera, because the next started activity
        // must be ACTION_IMAGE_CAPTURE.
        ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(com.TelteVel.R.id.dialog_radio_group).getChildAt(0).performClick()
        val camera = shadowOf(editor).nextStartedActivityForResult.intent
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // the camera app writes its capture into the file behind the FileProvider uri
        val shot = app.cacheDir.listFiles { f -> f.name.startsWith("JPEG_") }!!.single()
        // Writes a 400 by 300 JPEG, which is not square, so the square result at the end shows
        // that the crop changed the shape.
        shot.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // RESULT_OK with no data, because the capture already sits in the file.
        shadowOf(editor).receiveResult(camera, Activity.RESULT_OK, null)

        // Handling the camera result starts the crop activity, whose intent is taken here and
        // built by hand.
        val cropIntent = shadowOf(editor).nextStartedActivityForResult.intent
        val crop = Robolectric.buildActivity(CustomCropActivity::class.java, cropIntent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        // The crop view gets its drawable only after the image loads, so tapping done earlier
        // would crop nothing.
        while (crop.binding.cropImageView.drawable == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        crop.binding.btnDone.performClick()
        waitForFinish(crop)
        // Passes the crop's result code and intent back to the editor, the way the platform would.
        shadowOf(editor).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        editor.binding.etFirstName.setText("Pat")
        saveAndWait(editor)

        // The only contact is the one just saved, so the first photo Data row is its photo.
        val photo = app.contentResolver.query(ContactsContract.Data.CONTENT_URI, arrayOf(Photo.PHOTO), "mimetype = ?", arrayOf(Photo.CONTENT_ITEM_TYPE), null)!!
            .use { it.moveToFirst(); it.getBlob(0) }
        val saved = BitmapFactory.decodeByteArray(photo, 0, photo.size)
        assertNotNull(saved)
        // the fixed-ratio crop is square
        assertEquals(saved.width, saved.height)
    }

    @Test
    fun insertFromAnotherAppWithoutANumberOffersANumberField() {
        val editor = open(Intent(Intent.ACTION_INSERT))
        // An insert from another app with no number extra still shows one empty phone row to type
        // into.
        assertEquals(1, editor.binding.llPhoneNumber.childCount)
    }

    @Test
    fun clearIconRemovesItsRow() {
        val editor = open(Intent("create_new_contact"))
        phoneField(editor, 0).setText("5550101")
        ShadowLooper.idleMainLooper()
        // Typing into the only field added a second, empty row.
        assertEquals(2, editor.binding.llPhoneNumber.childCount)
        ListItemPhoneBinding.bind(editor.binding.llPhoneNumber.getChildAt(0)).ivPhoneClear.performClick()
        // Runs work posted up to one second ahead, so removals delayed after the clear take
        // effect.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(1, editor.binding.llPhoneNumber.childCount)
        // The row left behind is the empty one that followed the cleared field.
        assertEquals("", phoneField(editor, 0).text.toString())
    }
}
