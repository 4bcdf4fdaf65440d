/*
 * Shows a dialog with a single go-pro button and, when it is tapped, closes the dialog and runs
 * the supplied CustomCallAction. Construction only inflates the binding. Creating and showing the
 * Dialog is handed to the activity's UI thread, and it is skipped if the activity is finishing or
 * destroyed.
 */
package com.TelteVel.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.TelteVel.R
import com.TelteVel.customCall.CustomCallActivity
import com.TelteVel.customCall.CustomCallAction
import com.TelteVel.databinding.DialogRedirectProAppBinding

class RedirectProAppDialog(activity: CustomCallActivity,
                           private val callback: CustomCallAction) {

    private var binding:DialogRedirectProAppBinding
    private var dialog: Dialog? = null
    init {
        val view=activity.layoutInflater.inflate(R.layout.dialog_redirect_pro_app,null,false)
        binding= DialogRedirectProAppBinding.bind(view)
        // runOnUiThread runs the block at once when already on the main thread and queues it
        // otherwise. Either way, the Dialog is built on the main thread.
        activity.runOnUiThread {
            showDialog(activity,this)
        }
    }

    private fun showDialog(activity: CustomCallActivity,dialogg: RedirectProAppDialog){
        // If the activity is going away, the dialog stays null and the button gets no listener, so
        // the callback cannot run.
        if (!activity.isFinishing && !activity.isDestroyed){
            dialogg.dialog= Dialog(activity,R.style.alertDialog)
            dialogg.dialog!!.setContentView(dialogg.binding.root)
            dialogg.dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogg.dialog!!.setCanceledOnTouchOutside(true)
            dialogg.dialog?.show()
            dialogg.binding.btnGoPro.setOnClickListener {
                onGoProClicked(dialogg)
            }
        }
    }

    companion object {
        @JvmStatic
        fun onGoProClicked(dialogg: RedirectProAppDialog) {
            if(dialogg.dialog != null){
                dialogg.dialog!!.dismiss()
            }
            // Runs after the dismiss step, whether or not a dialog was created.
            dialogg.callback.invoke()
        }
    }
}
