/*
 * Runs the web photo flow against a local UnsplashStandInServer. Its base URL is stored in
 * baseConfig before any screen is built, so the web screen's requests go to it. The test opens the
 * web screen from CustomCallActivity's button, waits for the collection, searches, picks the first
 * result and presses OK. It then checks the server's request log, the downloaded file, and
 * CustomCallActivity after the result is passed back. use closes the server when the test ends,
 * even if it fails.
 */
package com.TelteVel.customcall

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.inputmethod.EditorInfo
import com.TelteVel.customCall.CustomCallActivity
import com.TelteVel.customCall.FileUtils
import com.TelteVel.customCall.WebPhotoActivity
import com.TelteVel.customCall.unsplashApi.UnsplashAdapter
import com.TelteVel.utility.baseConfig
import com.unsplash.standin.UnsplashStandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A web search lists the matching photos; the picked one is downloaded as the call background. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebPhotoTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun searchListsMatchingPhotosAndThePickedOneBecomesTheBackground() = UnsplashStandInServer().start().use { server ->
        app.baseConfig.unsplashBaseUrl = server.baseUrl
        val custom = Robolectric.buildActivity(CustomCallActivity::class.java).setup().get()
        custom.binding.btnWebPhoto.performClick()
        val webIntent = shadowOf(custom).nextStartedActivityForResult.intent
        val web = Robolectric.buildActivity(WebPhotoActivity::class.java, webIntent).setup().get()
        val adapter = web.binding.bgRecyclerView.adapter as UnsplashAdapter
        // Before any search, the screen lists every photo the server holds.
        waitFor("the collection") { adapter.itemCount == server.photos.size }

        web.binding.etSearch.setText("sunset")
        // The search runs on the keyboard's search action. The results come back in the order the
        // server gives them.
        web.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the search results") { adapter.itemCount == 2 }
        // snapshot() gives the items the paging adapter has loaded so far.
        assertEquals(listOf("sunset-beach", "desert-dunes"), adapter.snapshot().items.map { it.id })

        waitFor("the first result on screen") { web.binding.bgRecyclerView.findViewHolderForAdapterPosition(0) != null }
        web.binding.bgRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        web.binding.btnOk.performClick()
        waitFor("the download") { web.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
        val path = shadowOf(web).resultIntent.getStringExtra("unsplash_download_img_path")
        assertEquals(FileUtils.getCallBgImagePath(app), path)
        // The server records request paths, so this proves the picked photo's download endpoint
        // was called.
        assertTrue(server.requests.contains("/photos/sunset-beach/download"))
        val saved = File(path!!).inputStream().use { BitmapFactory.decodeStream(it) }
        // Masking with 0xFFFFFF drops the alpha byte, so only the RGB value is compared.
        assertEquals(0xE07A2F, saved.getPixel(10, 10) and 0xFFFFFF)

        shadowOf(custom).receiveResult(webIntent, Activity.RESULT_OK, shadowOf(web).resultIntent)
        // The downloaded photo becomes the selected first page, and the page count matches the
        // own-photo case.
        assertEquals(0, custom.binding.viewPagerBg.currentItem)
        assertEquals(15, custom.binding.viewPagerBg.adapter!!.itemCount)
        assertEquals(0xE07A2F, firstBackgroundShown(custom).getPixel(10, 10) and 0xFFFFFF)
    }
}
