/*
 * Helpers for the in-call screen. One maps a telecom audio route to a pair of string and icon
 * resources. The others load an image from a content URI and mask it into a circle:
 * loadCircularBitmap picks a loader by OS level and hands the result to toCircularBitmap.
 */
package com.TelteVel.callFun.utility

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.telecom.CallAudioState
import android.util.Size
import com.TelteVel.R
import com.TelteVel.utility.isQOrLater

/**
 * Returns (string resource, drawable resource); earpiece and wired-or-earpiece share the phone
 * label, and any unlisted route gets the unknown label with the phone icon.
 */
fun getAudioRouteDisplay(route: Int): Pair<Int, Int> {
  return when (route) {
    CallAudioState.ROUTE_BLUETOOTH -> {
      Pair(R.string.audio_route_bluetooth, R.drawable.ic_bluetooth_audio_white)
    }

    CallAudioState.ROUTE_EARPIECE, CallAudioState.ROUTE_WIRED_OR_EARPIECE -> {
      Pair(R.string.phone, R.drawable.ic_phone_white)
    }

    CallAudioState.ROUTE_WIRED_HEADSET -> {
      Pair(R.string.audio_route_wired_headset, R.drawable.ic_headset)
    }

    CallAudioState.ROUTE_SPEAKER -> {
      Pair(R.string.speaker, R.drawable.ic_speaker_unselect_white)
    }

    else -> {
      Pair(R.string.unknown, R.drawable.ic_phone_white)
    }
  }
}

fun loadCircularBitmap(
  context: Context,
  uriString: String?
): Bitmap? {
  // Null or empty strings skip loading entirely and return null.
  if (uriString != null && uriString.isNotEmpty()) {
    val uri = Uri.parse(uriString)
    try {
      val contentResolver = context.contentResolver
      // From Android Q, loadThumbnail scales the image to the small icon dimension; older releases
      // read the full-size bitmap through MediaStore.
      val picture = if (isQOrLater()) {
        val imageSize =
          context
            .resources
            .getDimension(R.dimen.small_icon_size)
            .toInt()
        contentResolver
          .loadThumbnail(
            uri,
            Size(imageSize, imageSize),
            null
          )
      } else {
        MediaStore
          .Images
          .Media
          .getBitmap(
            contentResolver,
            uri
          )
      }
      // Any exception thrown while loading or masking leads to the null return below.
      return toCircularBitmap(picture)
    } catch (e: Exception) {
    }
  }
  return null
}

fun toCircularBitmap(bitmap: Bitmap): Bitmap {
  // The output is square with sides equal to the source width, so the circle's diameter equals
  // that width.
  val output = Bitmap.createBitmap(bitmap.width, bitmap.width, Bitmap.Config.ARGB_8888)

  val canvas = Canvas(output)

  val paint = Paint()
  val rect = Rect(
    0,
    0,
    bitmap.width,
    bitmap.height
  )
  val roundPx = bitmap.width / 2f
  paint.isAntiAlias = true
  // Clears the canvas to fully transparent so pixels outside the circle stay transparent.
  canvas.drawARGB(
    0,
    0,
    0,
    0
  )
  canvas.drawCircle(
    roundPx,
    roundPx,
    roundPx,
    paint
  )

  // SRC_IN keeps bitmap pixels only where the circle was drawn, producing the round crop.
  paint.xfermode =
    PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
  canvas.drawBitmap(
    bitmap,
    rect,
    rect,
    paint
  )

  return output
}
