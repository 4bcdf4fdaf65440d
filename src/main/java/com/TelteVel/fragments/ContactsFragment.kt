/*
 * Shows contacts in a RecyclerView, backed by a ContactViewModel created in onCreateView. Search
 * text from the host goes into the view model's filterText, then filterContact runs, and the view
 * model's dataFilteredContacts LiveData delivers the resulting list to updateContactList.
 * updateContactList redraws only when the list contents or the filter text have changed, and it
 * switches between the list and an empty-state view. Tapping an item opens ContactDetailsActivity,
 * and selection changes go to the fragment click listener. onSearchQueryChanged and
 * onHiddenChanged dereference conViewModel with !!, so they need onCreateView to have run first.
 */
package com.TelteVel.fragments

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.TelteVel.Database.Contact
import com.TelteVel.R
import com.TelteVel.activity.BaseActivity
import com.TelteVel.activity.ContactDetailsActivity
import com.TelteVel.adapter.ActionClickListener
import com.TelteVel.adapter.ContactsAdapter
import com.TelteVel.databinding.FragmentContactsBinding
import com.TelteVel.extensions.hide
import com.TelteVel.extensions.show
import com.TelteVel.interfaces.AdapterClickedListener
import com.TelteVel.viewModels.ContactViewModel
import com.TelteVel.viewModels.MyViewModelFactory

class ContactsFragment : BaseFragment() {
    private lateinit var binding: FragmentContactsBinding
    private var allContacts: ArrayList<Contact> = ArrayList()
    /**
     * Holds the hash of the last list applied. Because it starts at -1 and previousFilterText
     * starts at null, the first delivery always passes the change check.
     */
    private var oldHashCode = -1
    private var previousFilterText: String? = null
    private var conViewModel: ContactViewModel? = null

    /**
     * Sets the filter and then refilters; the new list comes back through the dataFilteredContacts
     * observer rather than being returned here.
     */
    override fun onSearchQueryChanged(searchText: String) {
        conViewModel?.filterText = searchText
        conViewModel!!.filterContact()
    }

    override fun setContacts(arrayListContacts: ArrayList<Contact>) {
        conViewModel?.updateGroupContactList(arrayListContacts)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentContactsBinding.inflate(inflater, container, false)

        val application = requireActivity().application
        val factory = MyViewModelFactory(application)
        conViewModel = ViewModelProvider(this, factory)[ContactViewModel::class.java]


        // Uses viewLifecycleOwner, so updates stop when this fragment's view is destroyed.
        conViewModel?.dataFilteredContacts?.observe(viewLifecycleOwner) {
            updateContactList(it)
        }
        return binding.root
    }


    private fun updateContactList(allContacts: ArrayList<Contact>) {
        val filterText = conViewModel!!.filterText
        // ArrayList.hashCode depends on contents, so a new list holding the same contacts under
        // the same filter skips all UI work.
        if (oldHashCode != allContacts.hashCode() || previousFilterText != filterText) {
            this.allContacts = allContacts
            val adapter: ContactsAdapter?
            if (binding.contactRecyclerView.adapter == null) {
                binding.contactRecyclerView.setItemViewCacheSize(10)
                // When the fragment has no activity, no adapter is built.
                adapter = if (activity != null) {
                    ContactsAdapter(
                        activity as BaseActivity,
                        ArrayList(),
                        adapterClickListener,
                        false
                    )
                } else {
                    null
                }

                // Play the layout animation when the list is first attached
                binding.contactRecyclerView.scheduleLayoutAnimation()
                binding.contactRecyclerView.adapter = adapter
            } else {
                adapter = binding.contactRecyclerView.adapter as ContactsAdapter
            }

            // The adapter gets the filter text along with the full list.
            adapter!!.updateContacts(filterText, this.allContacts)
            oldHashCode = this.allContacts.hashCode()
            // Only a change of filter text jumps back to the top; a content-only refresh keeps the
            // scroll position.
            if (previousFilterText != filterText) {
                binding.contactRecyclerView.scrollToPosition(0)
            }
            previousFilterText = filterText
            if (allContacts.isNotEmpty()) {
                binding.llEmptyView.hide()
                binding.contactRecyclerView.show()
            } else {
                // In the empty state, tv2 is underlined and clickable so it acts as a link.
                binding.contactRecyclerView.hide()
                binding.llEmptyView.show()
                binding.tv1.show()
                binding.tv2.show()
                binding.tv1.text = requireActivity().getString(R.string.no_contacts_found)
                binding.tv2.text = binding.tv2.context.getString(R.string.create_new_contact)
                binding.tv2.paintFlags = binding.tv2.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                binding.tv2.setOnClickListener(ActionClickListener(2, this))
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A leftover search is cleared whenever visibility toggles, so the full list shows again
        // from the top. An empty filter skips this step.
        if (conViewModel!!.filterText.isNotEmpty()) {
            conViewModel?.filterText = ""
            conViewModel!!.filterContact()
            binding.contactRecyclerView.scrollToPosition(0)
        }
    }

    private val adapterClickListener: AdapterClickedListener = object : AdapterClickedListener {
        override fun onSelectionChanged(aBoolean: Boolean) {
            getFragmentClickedListener()?.onFragmentClicked(aBoolean)
        }

        override fun onItemClicked(o: Any?) {
            // Assumes every clicked item is a Contact; any other type throws ClassCastException.
            val contact = o as Contact
            val intent = Intent(activity, ContactDetailsActivity::class.java)
            // The details screen receives the source screen tag and the contact's id.
            intent.putExtra("Screen", "Contact")
            intent.putExtra("contact_id", contact.contactId)
            (this@ContactsFragment.activity as BaseActivity).startActivity(intent)
        }

        override fun onClearRequested() {}
    }
}
