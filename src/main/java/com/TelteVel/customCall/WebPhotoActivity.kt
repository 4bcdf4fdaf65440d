/*
 * onCreate sets up the preview and starts on the collection. showPhotos replaces whatever list is
 * showing, performSearch picks the paging source, and the companion's static handlers react to
 * taps, the OK button and paging load states. selectedPhoto is the only link between a tap and OK:
 * it is reset whenever a new list is shown. OK downloads the photo on the IO dispatcher, writes it
 * over the call background file and finishes with that path.
 */
package com.TelteVel.customCall

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.recyclerview.widget.GridLayoutManager
import com.TelteVel.R
import com.TelteVel.customCall.unsplashApi.RetrofitInstance
import com.TelteVel.customCall.unsplashApi.UnsplashAdapter
import com.TelteVel.customCall.unsplashApi.UnsplashPagingSource
import com.TelteVel.customCall.unsplashApi.UnsplashPhotoResponse
import com.TelteVel.customCall.unsplashApi.UnsplashSearchPagingSource
import com.TelteVel.databinding.ActivityWebPhotoBinding
import com.TelteVel.extensions.hide
import com.TelteVel.extensions.show
import com.TelteVel.utility.FirebaseEvent
import com.TelteVel.utility.SELECTED_BG_RES_ID
import com.TelteVel.utility.SELECTED_BTN_RES_ID
import com.TelteVel.utility.customBgId
import com.TelteVel.utility.getPrefs
import com.TelteVel.utility.hideKeyboard
import com.TelteVel.utility.isTiramisuOrLater
import com.TelteVel.utility.showToast
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * Web photos for the call background: browses the photo collection, searches, previews the picked
 * photo behind the chosen button style, and on OK downloads it to the call background file and
 * returns its path as unsplash_download_img_path.
 */
class WebPhotoActivity : AppCompatActivity() {
    lateinit var binding: ActivityWebPhotoBinding
    private lateinit var adapter: UnsplashAdapter
    private var pagingJob: Job? = null
    private var selectedPhoto: UnsplashPhotoResponse? = null
    /** The query shown, or null while the collection is shown. */
    private var searchQuery: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing and the inset padding are applied only on Tiramisu or later, so
        // older versions keep the default window layout.
        if (isTiramisuOrLater()) enableEdgeToEdge()
        binding = ActivityWebPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (isTiramisuOrLater()) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.main) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The padding keeps the content out from under the status and navigation bars.
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }
        FirebaseEvent.logEvent(this, "webPhoto_onCreate")
        // This must be set before the first paging load; a changed address drops the cached API
        // service.
        RetrofitInstance.baseUrl = getPrefs(this).unsplashBaseUrl

        // The preview shows the background and button style chosen on the custom call screen.
        val bgResId = intent.getIntExtra(SELECTED_BG_RES_ID, R.drawable.call_bg_1)
        if (bgResId == customBgId) {
            // The custom background is the same file that download later overwrites.
            binding.imageViewBackground.setImageURI(Uri.fromFile(File(FileUtils.getCallBgImagePath(this))))
        } else {
            binding.imageViewBackground.setImageResource(bgResId)
        }
        binding.ivBtn.setImageResource(intent.getIntExtra(SELECTED_BTN_RES_ID, R.drawable.call_btn_1))

        adapter = UnsplashAdapter(WebPhotoInvokeFunction(this, 0))
        adapter.addLoadStateListener(WebPhotoInvokeFunction(this, 1))
        binding.bgRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.bgRecyclerView.adapter = adapter

        binding.ivBack.setOnClickListener(WebPhotoClickListener(this, 0))
        binding.ivSearch.setOnClickListener(WebPhotoClickListener(this, 1))
        binding.btnOk.setOnClickListener(WebPhotoClickListener(this, 2))
        binding.etSearch.setOnEditorActionListener(WebPhotoEditorActionListener(this))

        binding.tvSearchTitle.setText(R.string.unsplash_photos)
        // The screen opens on the collection, with searchQuery still null.
        showPhotos { UnsplashPagingSource() }
    }

    private fun showPhotos(source: () -> PagingSource<Int, UnsplashPhotoResponse>) {
        // Cancelling the previous collector stops an old pager from submitting pages after the new
        // one starts.
        pagingJob?.cancel()
        // A selection belongs to the old list, so it is cleared along with it.
        selectedPhoto = null
        adapter.resetSelectedPosition()
        pagingJob = lifecycleScope.launch {
            // The factory builds a new source on each refresh, since a paging source can't be
            // reused once it is invalidated; collectLatest drops an unfinished submitData when a
            // new PagingData arrives.
            Pager(PagingConfig(pageSize = 10), pagingSourceFactory = source).flow
                .collectLatest { adapter.submitData(it) }
        }
    }

    /** Searches the typed words; an empty field goes back to the collection. */
    fun performSearch() {
        hideKeyboard()
        val connectivity = getSystemService(ConnectivityManager::class.java)
        // This checks only that some network is active, not that the API can be reached; load
        // errors are handled in onLoadStateChanged.
        if (connectivity?.activeNetwork == null) {
            showToast(R.string.cannot_search_img_without_internet)
            return
        }
        // Trimming makes a field of only spaces count as empty, so "  " returns to the collection.
        val query = binding.etSearch.text?.toString()?.trim().orEmpty()
        if (query.isEmpty()) {
            searchQuery = null
            binding.tvSearchTitle.setText(R.string.unsplash_photos)
            showPhotos { UnsplashPagingSource() }
        } else {
            searchQuery = query
            binding.tvSearchTitle.text = query
            val language = Locale.getDefault().language
            // The factory captures query and language, so every refresh of this list repeats the
            // same search.
            showPhotos { UnsplashSearchPagingSource(query, language) }
        }
    }

    /** Fetches the photo's file through its download location and writes it as the call background. */
    private suspend fun download(photo: UnsplashPhotoResponse): String = withContext(Dispatchers.IO) {
        // Two requests are made: the API call on the download location answers with the file
        // address, then a plain GET through the shared OkHttp client fetches the bytes.
        val file = RetrofitInstance.api.downloadImage(photo.links.downloadLocation)
        // use closes the response on every path, including the thrown errors.
        RetrofitInstance.client.newCall(Request.Builder().url(file.url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val bytes = response.body?.bytes() ?: throw IOException("empty body")
            // Decoding and re-encoding as JPEG at quality 90 stores the call background in one
            // format whatever the server sent; a body that is not an image fails here.
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IOException("not an image")
            val path = FileUtils.getCallBgImagePath(this@WebPhotoActivity)
            // Writing replaces the previous call background file at the same path.
            FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            path
        }
    }

    companion object {
        const val INITIAL_STATE = 0

        /** OK: download the picked photo and hand its path back. */
        @JvmStatic
        fun onActionClick(activity: WebPhotoActivity) {
            val photo = activity.selectedPhoto
            if (photo == null) {
                activity.showToast(R.string.choose_photo)
                return
            }
            // The button is disabled so a second tap can't start another download; it is enabled
            // again only on failure, since success finishes the screen.
            activity.binding.btnOk.isEnabled = false
            // lifecycleScope cancels the download if the activity is destroyed.
            activity.lifecycleScope.launch {
                try {
                    val path = activity.download(photo)
                    // The caller reads the file path from this extra.
                    activity.setResult(RESULT_OK, Intent().putExtra("unsplash_download_img_path", path))
                    activity.finish()
                } catch (e: Exception) {
                    activity.binding.btnOk.isEnabled = true
                    activity.showToast(R.string.download_failed)
                }
            }
        }

        /** A tapped photo becomes the preview's background. */
        @JvmStatic
        fun onPhotoSelected(activity: WebPhotoActivity, photo: UnsplashPhotoResponse) {
            activity.selectedPhoto = photo
            // Only the preview changes here; nothing is downloaded until OK.
            Glide.with(activity).load(photo.urls.regular).into(activity.binding.imageViewBackground)
        }

        /** Shimmer while the first page loads; a message when it fails or a search finds nothing. */
        @JvmStatic
        fun onLoadStateChanged(activity: WebPhotoActivity, loadStates: CombinedLoadStates) {
            val binding = activity.binding
            // Only the refresh state, that is the first page of a new list, drives the shimmer;
            // later pages load without it.
            when (loadStates.refresh) {
                is LoadState.Loading -> {
                    binding.shimmerLayout.show()
                    binding.shimmerLayout.startShimmer()
                    binding.bgRecyclerView.hide()
                }
                is LoadState.NotLoading -> {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.hide()
                    binding.bgRecyclerView.show()
                    // No results means that a search is showing, no further pages exist and the
                    // adapter holds no items; the collection never shows this toast.
                    if (activity.searchQuery != null && loadStates.append.endOfPaginationReached &&
                        activity.adapter.itemCount == 0
                    ) {
                        activity.showToast(R.string.no_img_found_for_your_search)
                    }
                }
                is LoadState.Error -> {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.hide()
                    // Any failure of the first page, not only a missing network, shows the
                    // no-internet message, and this branch does not show the list again.
                    activity.showToast(R.string.cannot_search_img_without_internet)
                }
            }
        }
    }
}
