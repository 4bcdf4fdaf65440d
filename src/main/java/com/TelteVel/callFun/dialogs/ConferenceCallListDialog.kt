/*
 * Shows a bottom sheet of conference participants, each with a name, a contact image and an end
 * button, and it opens as soon as the object is constructed. Tapping an enabled end button passes
 * that row's call and info pair to the callback. The sheet is not dismissed after the tap; the
 * caller decides what happens next. updateItems replaces the list and rebuilds all rows, whether
 * the sheet is showing or not.
 */
package com.TelteVel.callFun.dialogs

import android.graphics.Color
import android.telecom.Call
import com.TelteVel.R
import com.TelteVel.callFun.CallActivity
import com.TelteVel.callFun.model.CallInfo
import com.TelteVel.databinding.DialogAudioItemChooseBinding
import com.TelteVel.databinding.ItemConferenceCallBinding
import com.TelteVel.utility.loadContactImage
import com.google.android.material.bottomsheet.BottomSheetDialog

class ConferenceCallListDialog(
    private val activity: CallActivity,
    private var items: List<Pair<Call, CallInfo>>,
    private val callback: (Pair<Call, CallInfo>) -> Unit
) {

    private val view = DialogAudioItemChooseBinding.inflate(activity.layoutInflater)
    private var dialog: BottomSheetDialog? = null
    private var wasInit = false

    init {
        renderItems()
        dialog = BottomSheetDialog(activity,R.style.TransparentBottomSheetDialogTheme).apply {
            setContentView(view.root)
            window?.setNavigationBarColor(Color.TRANSPARENT)
            setCanceledOnTouchOutside(true)
            show()
        }
        wasInit = true;
    }

    fun selectItem(index: Int) {
        // This reads the current items by index. Rows are rebuilt on every update, so a row's
        // index matches the list that built it.
        if (wasInit) { callback(items[index]) }
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun isShowing() = dialog?.isShowing ?: false

    fun renderItems() {
        view.lyNumbersHolder.removeAllViews()

        for (i in 0..<items.size) {
            val binding = ItemConferenceCallBinding.inflate(activity.layoutInflater, view.lyNumbersHolder, true)
            // The row frame's view id is set to its position in the list.
            binding.itemContactFrame.id = i
            binding.itemConferenceCallName.setText(items[i].second.name)
            loadContactImage(activity, items[i].second.thumb, binding.itemConferenceCallImage, items[i].second.name, 150, 48)

            binding.itemConferenceCallEnd.setOnClickListener {
                selectItem(i)
            }

            // The end button only works for calls that can be disconnected from the conference
            val call = items[i].first
            // This is a bitmask test. If the capabilities include the disconnect-from-conference
            // bit, the AND is nonzero and the button is enabled; otherwise the AND is 0 and the
            // button is disabled and dimmed.
            if ((call.details.callCapabilities and Call.Details.CAPABILITY_DISCONNECT_FROM_CONFERENCE) != 0) {
                binding.itemConferenceCallEnd.apply {
                    isEnabled = true
                    alpha = 1f
                }
            } else {
                binding.itemConferenceCallEnd.apply {
                    isEnabled = false
                    alpha = 0.5f
                }
            }
        }
    }

    /**
     * The reference is replaced rather than filled in place, so the caller's old list is left
     * untouched.
     */
    fun updateItems(list: List<Pair<Call, CallInfo>>) {
        items = list
        renderItems()
    }
}
