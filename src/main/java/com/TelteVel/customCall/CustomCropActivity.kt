/*
 * Lets the user crop an image passed as sourceUri. In fixed-ratio mode the crop is a circle-square
 * shape saved to the caller's destinationUri. Otherwise the crop ratio and output size match the
 * screen, and the result is written to the background file path from FileUtils. The done button
 * shows a progress fragment and runs a CropRequest. The crop callback then starts a SaveRequest,
 * whose callback removes the progress fragment and either finishes with RESULT_OK and the output
 * URI or shows a toast.
 */
package com.TelteVel.customCall

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.TelteVel.R
import com.TelteVel.cropView.CropImageView
import com.TelteVel.cropView.CropRequest
import com.TelteVel.cropView.LoadRequest
import com.TelteVel.cropView.SaveRequest
import com.TelteVel.cropView.callback.CropCallback
import com.TelteVel.cropView.callback.LoadCallback
import com.TelteVel.cropView.callback.SaveCallback
import com.TelteVel.databinding.ActivityCustomCropBinding
import com.TelteVel.utility.FirebaseEvent
import com.TelteVel.utility.isTiramisuOrLater
import com.TelteVel.utility.showToast
import java.io.File

class CustomCropActivity : AppCompatActivity() {
  /**
   * JPEG is used for both save paths; quality is set to 90 in onCreate.
   */
  private val compressFormat = Bitmap.CompressFormat.JPEG
  /**
   * Read from the "isFixAspectRatio" extra; it decides crop mode, output size and where the result
   * is saved.
   */
  private var isFixRatio:Boolean  = false
  /**
   * Read from the intent only in fixed-ratio mode and stays null otherwise.
   */
  private var destinationUri: Uri? = null
  private var sourceUri: Uri? = null

  /**
   * The same tag is used to add the progress fragment and to find it again for removal.
   */
  private val PROGRESS_DIALOG = "ProgressDialog"
  
  /**
   * Disables itself and re-dispatches, so the dispatcher falls through to the default back
   * handling, which closes the activity.
   */
  private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      if (isEnabled) {
        isEnabled = false
        onBackPressedDispatcher.onBackPressed()
      }
    }
  }

  private val loadCallback: LoadCallback = object : LoadCallback {
    override fun onError(e: Exception) {}
  }

  private val saveCallback: SaveCallback = object : SaveCallback {
    override fun onSuccess(outputUri: Uri?) {
      dismissProgressDialog()
      // A result is set only on a successful save; on error the activity stays open so the user
      // can retry.
      setResult(RESULT_OK, Intent().setData(outputUri))
      finish()
    }

    override fun onError(e: Exception) {
      dismissProgressDialog()
      showToast(R.string.failed_to_save_image)
    }
  }

  fun dismissProgressDialog() {
    val fragment = supportFragmentManager.findFragmentByTag(PROGRESS_DIALOG)
    // The isAdded check means nothing is removed when the fragment is absent or not attached.
    if (fragment is ProgressDialogFragment &&
      fragment.isAdded
    ) {
      val ft =
        supportFragmentManager
          .beginTransaction()
      ft.remove(fragment)

      ft.commit()
    }
  }


  private val cropCallback: CropCallback = object : CropCallback {
    override fun onSuccess(cropped: Bitmap) {

      // Fixed-ratio crops go to the caller's URI; the other branch overwrites the single
      // background file under the app's files directory.
      if (isFixRatio) {
        val request = SaveRequest(
          binding.cropImageView,
          cropped
        )
        request.compressFormat(compressFormat)
        request.execute(destinationUri, saveCallback)
      } else {
        val call_bg_image =
          File(FileUtils.getCallBgImagePath(this@CustomCropActivity))
        val imageUri: Uri? = Uri.fromFile(call_bg_image)
        if (imageUri != null) {
          val request = SaveRequest(
            binding.cropImageView,
            cropped
          )
          request.compressFormat(compressFormat)
          request.execute(imageUri, saveCallback)
        }
      }
    }

    override fun onError(e: Exception) {
      dismissProgressDialog()
      showToast(R.string.failed_to_save_image)
    }
  }

  lateinit var binding: ActivityCustomCropBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if(isTiramisuOrLater()){
      enableEdgeToEdge()
    }
    binding = ActivityCustomCropBinding.inflate(layoutInflater)
    setContentView(binding.root)
    if(isTiramisuOrLater()){
      // On Tiramisu and later edge-to-edge is enabled, so the root view is padded top and bottom
      // by the system bar insets, with horizontal padding reset to zero.
      ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.updatePadding(
          left = 0,
          top = systemBars.top,
          right = 0,
          bottom = systemBars.bottom
        )
        insets
      }
    }

    FirebaseEvent.logEvent(this, "custCrop_onCreate")

    isFixRatio = intent.getBooleanExtra("isFixAspectRatio", false)

    if(isFixRatio){
      // The typed getParcelableExtra overload exists only from API 33, hence the version split;
      // sourceUri below is read the same way.
      if(isTiramisuOrLater()){
        destinationUri =
          intent.getParcelableExtra("destinationUri", Uri::class.java)
      }else {
        @Suppress("DEPRECATION")
        destinationUri =
          intent.getParcelableExtra("destinationUri")
      }
    }

    if(isTiramisuOrLater()){
      sourceUri =
        intent.getParcelableExtra("sourceUri", Uri::class.java)
    }else{
      @Suppress("DEPRECATION")
      sourceUri =
        intent.getParcelableExtra("sourceUri")
    }

    // Without a source image there is nothing to crop, so the activity closes at once after
    // showing a toast.
    if (sourceUri == null) {
      Toast
        .makeText(
          this,
          getString(R.string.crop_invalid_image_uris),
          Toast.LENGTH_SHORT
        )
        .show()
      finish()
      return
    }

    // The null check above returns early, so the non-null assertion cannot fail here.
    val loadRequest = LoadRequest(binding.cropImageView, sourceUri!!)
    loadRequest.prepare()
    loadRequest.execute(loadCallback)

    binding.cropImageView.setAnimationDuration(200)
    binding.cropImageView.setAnimationEnabled(true)
    binding.cropImageView.setInterpolator(AccelerateDecelerateInterpolator())
    binding.cropImageView.setCompressQuality(90)

    if (isFixRatio) {
      binding.cropImageView.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE)
      val (width, height) = Pair(android.R.attr.maxWidth, android.R.attr.maxHeight)
      binding.cropImageView.setOutputMaxSize(width, height)
    } else {
      val wm = getSystemService<WindowManager>(WindowManager::class.java)

      // Devices reporting a hinge angle sensor or the embedded feature use a fixed 1080x1920
      // target. Others take the current window bounds on API 30 and later, or the display's real
      // size before that. For example, a 1080x2400 window gives a 1080:2400 crop ratio and a
      // 1080x2400 output.
      val realSize =
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE) ||
          packageManager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED)
        ) {
          Pair(1080, 1920)
        } else if (Build.VERSION.SDK_INT >=
          Build.VERSION_CODES.R
        ) {
          wm.currentWindowMetrics
            .let {
              Pair(it.bounds.width(), it.bounds.height())
            }
        } else {
          wm.defaultDisplay.let {
            val point = Point()
            it.getRealSize(point)
            Pair(point.x, point.y)
          }
        }

      // Ratio and output dimensions come from the same pair, so the crop frame and the saved image
      // share one shape.
      binding.cropImageView.setCustomRatio(realSize.first, realSize.second)
      binding.cropImageView.setOutputWidth(realSize.first)
      binding.cropImageView.setOutputHeight(realSize.second)
    }
    
    // Registered with this activity as lifecycle owner, so it is removed when the activity is
    // destroyed.
    onBackPressedDispatcher.addCallback(this, backPressedCallback)

    binding
      .btnDone
      .setOnClickListener {
        // Places the progress fragment in the window's content container under the PROGRESS_DIALOG
        // tag, so dismissProgressDialog can find it when saving ends.
        val fragment: Fragment = ProgressDialogFragment()
        fragment.setArguments(Bundle())

        val ft = supportFragmentManager.beginTransaction()
        ft.replace(android.R.id.content, fragment, PROGRESS_DIALOG)
        ft.commit()
        // cropCallback receives the cropped bitmap and continues by saving it; crop errors remove
        // the progress fragment and show a toast.
        CropRequest(
          binding.cropImageView,
          sourceUri
        )
          .execute(cropCallback)
      }

    // Closes without setting a result.
    binding.ivBack.setOnClickListener {
      finish()
    }
  }

  companion object {

    const val DEFAULT_VALUE: Int = 0
  }
}
