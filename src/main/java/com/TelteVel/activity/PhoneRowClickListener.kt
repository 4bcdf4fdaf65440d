/*
 * Handles taps in one phone row of the contact editor, and the constructor used picks the
 * behaviour. The (binding, activity) order deletes or clears the row, and the (activity, binding)
 * order opens a popup of phone types. Each popup entry gets a DialogClickListener holding the
 * popup, the row's type field and its RadioItem, so picking an entry is handled there rather than
 * here.
 */
package com.TelteVel.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.TelteVel.R
import com.TelteVel.databinding.ListItemPhoneBinding
import com.TelteVel.extensions.hide
import com.TelteVel.models.RadioItem
import com.TelteVel.utility.refreshPhoneFields

/**
 * The private constructor keeps action codes internal; callers choose 0 or 1 only through the
 * argument order of the two public constructors.
 */
class PhoneRowClickListener private constructor(
    private val action: Int,
    private val activity: EditContactActivity,
    private val binding: ListItemPhoneBinding,
) : View.OnClickListener {

    constructor(
        activity: EditContactActivity,
        binding: ListItemPhoneBinding,
    ) : this(1, activity, binding)

    constructor(
        binding: ListItemPhoneBinding,
        activity: EditContactActivity,
    ) : this(0, activity, binding)

    override fun onClick(view: View?) {

        when (action) {

            0 -> {
                val parentLayout = binding.root

                with(activity) {

                    // Inside with(activity) a bare binding resolves to the activity's own binding,
                    // so this counts the children of the activity's phone container. parentLayout,
                    // taken before with, is this row's root. With more than one child the row is
                    // faded out and refreshPhoneFields runs; with one child or none the row stays
                    // and only its text is emptied.
                    if (binding.llPhoneNumber.childCount > 1) {
                        fadeOutAndRemove(
                            binding.llPhoneNumber,
                            parentLayout
                        )
                        refreshPhoneFields()
                    } else {

                        // The qualifier is needed here because the activity's binding would
                        // otherwise shadow the row's.
                        this@PhoneRowClickListener.binding.itemEditText.setText("")
                    }
                }
            }

            else -> {
                val phoneNumberEditText = binding.contactNumberType

                // Ids are listed in display order, not numeric order, so the popup shows the
                // mobile entry first; each id travels with its label into DialogClickListener.
                val radioItems = arrayOf(
                    RadioItem(
                        2,
                        activity.getString(R.string.mobile)
                    ),
                    RadioItem(1, activity.getString(R.string.home)),
                    RadioItem(3, activity.getString(R.string.work)),
                    RadioItem(
                        12,
                        activity.getString(R.string.main_number)
                    ),
                    RadioItem(
                        4,
                        activity.getString(R.string.work_fax)
                    ),
                    RadioItem(
                        5,
                        activity.getString(R.string.home_fax)
                    ),
                    RadioItem(
                        6,
                        activity.getString(R.string.pager)
                    ),
                    RadioItem(7, activity.getString(R.string.other)),
                )

                val list: MutableList<RadioItem> = radioItems.toMutableList()

                val btnAddAcc = view!!
                val context = btnAddAcc.context
                val layoutInflater = LayoutInflater.from(context)

                val popupView = layoutInflater.inflate(R.layout.popup_custom_layout, null)
                // The popup has wrap-content width, a fixed height of 1000 pixels, and is
                // focusable.
                val popupWindow = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1000,
                    true
                )

                val accountsLinearLayout =
                    popupView.findViewById<LinearLayout>(R.id.popup_layout)

                for (item in list) {
                    val accountView = layoutInflater.inflate(
                        R.layout.item_phone_storage, accountsLinearLayout, false
                    )

                    val ivImage = accountView.findViewById<AppCompatImageView>(R.id.iv_storage)
                    val tvMainTitle =
                        accountView.findViewById<AppCompatTextView>(R.id.tv_main_title)

                    tvMainTitle.text = item.title

                    // The storage icon in the reused item layout is hidden, leaving only the type
                    // title.
                    ivImage.hide()

                    accountView.setOnClickListener(
                        DialogClickListener(
                            popupWindow,
                            phoneNumberEditText,
                            item,
                            activity,
                            0
                        )
                    )

                    accountsLinearLayout.addView(accountView)
                }

                popupWindow.showAsDropDown(view)
            }
        }
    }
}
