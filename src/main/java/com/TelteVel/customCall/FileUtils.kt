/*
 * Gives the one fixed path of the call background image, creating its "bg" folder under the app
 * files directory when missing.
 */
package com.TelteVel.customCall

import android.content.Context
import java.io.File

object FileUtils {

    @JvmStatic
    fun getCallBgImagePath(context: Context): String {
        val directory = File(context.filesDir, "bg")

        if (!directory.exists()) {
            directory.mkdirs()
        }

        val file = File(directory, "call_bg_image.jpg")
        return file.path
    }
}
