/*
 * Shows the dialog at once and fills the list later. The contact sources and the ignored set are
 * read on the IO dispatcher, then the adapter is created on the main thread with every source that
 * is not ignored checked. Sources are matched everywhere by getNameWithType. OK turns the
 * adapter's checked keys back into an ignored set, saves it, dismisses the dialog and runs
 * callback; cancel only dismisses.
 */
package com.TelteVel.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatActivity
import app.dialogs.events.FilterContactClickListener
import com.TelteVel.R
import com.TelteVel.adapter.FilterContactSourcesAdapter
import com.TelteVel.databinding.DialogFilterContactSourcesBinding
import com.TelteVel.helpers.ContactsHelper
import com.TelteVel.models.ContactSource
import com.TelteVel.utility.config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The "view from" dialog: lists the contact sources with a checkbox each. OK stores the unchecked
 * ones as the ignored sources and runs callback so the contacts are loaded again.
 */
class FilterContactDialog(val activity: AppCompatActivity, private val callback: () -> Unit) {
    private val binding = DialogFilterContactSourcesBinding.inflate(activity.layoutInflater, null, false)
    private val dialog = Dialog(activity, R.style.alertDialog)
    private var sources: List<ContactSource> = emptyList()
    private var adapter: FilterContactSourcesAdapter? = null

    init {
        binding.tvOk.setOnClickListener(FilterContactClickListener(this, 0))
        binding.tvCancel.setOnClickListener(FilterContactClickListener(this, 1))
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        CoroutineScope(Dispatchers.IO).launch {
            val found = ContactsHelper(activity).getContactSources().toList()
            val ignored = activity.config.getIgnoredContactSources()
            // Example: sources A, B and C with ignored {B} start with A and C checked.
            val selected = found.map { it.getNameWithType() }.filterNot { ignored.contains(it) }.toHashSet()
            withContext(Dispatchers.Main) {
                sources = found
                adapter = FilterContactSourcesAdapter(found, selected)
                binding.filterContactSourcesList.adapter = adapter
            }
        }
    }

    companion object {
        @JvmStatic
        fun onPositiveClick(dialog: FilterContactDialog) {
            // Before the list has loaded there is no adapter, so OK only dismisses and keeps the
            // stored setting.
            val selected = dialog.adapter?.selectedKeys ?: return dialog.dialog.dismiss()
            // The new ignored set holds only the sources found now; a previously ignored source
            // that no longer exists is dropped from it.
            val ignored = dialog.sources.map { it.getNameWithType() }.filterNot { selected.contains(it) }.toHashSet()
            dialog.activity.config.setIgnoredContactSources(ignored)
            dialog.dialog.dismiss()
            // callback runs after the setting is saved, so a reload sees the new filter.
            dialog.callback()
        }

        @JvmStatic
        fun onNegativeClick(dialog: FilterContactDialog) {
            dialog.dialog.dismiss()
        }
    }
}
