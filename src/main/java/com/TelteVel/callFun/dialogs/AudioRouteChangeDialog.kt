/*
 * Shows a bottom sheet of audio routes as radio rows, and it opens as soon as the object is
 * constructed. renderRoutes rebuilds every row from routeList and selectedRoute. updateRoutes
 * refills both, but only while the sheet is visible. Tapping a row sends that route through the
 * callback and closes the sheet. The list given to the constructor is cleared and refilled in
 * place, so the caller's list changes too.
 */
package com.TelteVel.callFun.dialogs

import android.graphics.Color
import com.TelteVel.R
import com.TelteVel.callFun.CallActivity
import com.TelteVel.callFun.utility.getAudioRouteDisplay
import com.TelteVel.databinding.DialogAudioItemChooseBinding
import com.TelteVel.databinding.ItemAudioRouteBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class AudioRouteChangeDialog(
    private val activity: CallActivity,
    private var routeList: MutableList<Int>,
    private var selectedRoute: Int?,
    private val callback: AudioRouteCallback
) {

    private val view = DialogAudioItemChooseBinding.inflate(activity.layoutInflater)
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var wasInit = false

    init {
        renderRoutes()
        bottomSheetDialog = BottomSheetDialog(activity, R.style.TransparentBottomSheetDialogTheme).apply {
            setContentView(view.root)
            window?.setNavigationBarColor(Color.TRANSPARENT)
            setCanceledOnTouchOutside(true)
            show()
        }
        wasInit = true
    }

    fun selectRoute(route: Int) {
        // A selection is ignored until the constructor has finished building and showing the
        // sheet.
        if (wasInit) {
            callback.onRouteSelected(route)
            bottomSheetDialog?.dismiss()
        }
    }

    fun dismiss() {
        if (bottomSheetDialog?.isShowing == true) {
            bottomSheetDialog?.dismiss()
        }
    }

    fun isShowing(): Boolean {
        return bottomSheetDialog?.isShowing ?: false
    }

    fun updateRoutes(routes: IntArray, selected: Int?) {
        // Once the sheet is dismissed, updates are dropped and the list stays as it was.
        if (bottomSheetDialog?.isShowing == true) {
            routeList.clear()
            routeList.addAll(routes.toList())
            selectedRoute = selected
            renderRoutes()
        }
    }

    fun renderRoutes() {
        // Old rows are removed first, so each render gives exactly one row per route and no
        // duplicates.
        view.lyNumbersHolder.removeAllViews()

        for (i in 0..<routeList.size) {
            val binding = ItemAudioRouteBinding.inflate(activity.layoutInflater, view.lyNumbersHolder, true)
            // The row's view id is its index in routeList.
            binding.lyAudioHolder.id = i

            val route = routeList[i]
            val (titleResId, iconResId) = getAudioRouteDisplay(route)

            binding.bottomSheetItemIcon.setImageResource(iconResId)
            binding.bottomSheetItemTitle.text = activity.getString(titleResId)
            // With selected null, every row stays unchecked; with selected 2 and routes [1, 2],
            // only the second row is checked.
            binding.radioButton.isChecked = selectedRoute != null && selectedRoute == route

            // Each listener captures its route value, not the index, so a later re-render does not
            // change what an old row reports.
            binding.lyAudioHolder.setOnClickListener {
                selectRoute(route)
            }
        }
    }

    interface AudioRouteCallback {
        fun onRouteSelected(route: Int)
    }
}
