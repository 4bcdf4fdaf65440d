/*
 * Shows the user's favorite contacts in a list driven by FavContactViewModel. onCreateView
 * observes two LiveData streams: a change in favorite data re-runs the filter, and each filtered
 * result goes to updateList, which creates or updates the ContactsAdapter and switches between the
 * list and the empty view. Search text from the host is stored as the view model's filterText and
 * re-filters; hiding or showing the fragment clears a non-empty filter. Tapping a contact either
 * places a call, when the app is the default dialer, or opens the contact's details screen.
 * favViewModel is set only in onCreateView, so the methods using it with !! throw if called
 * earlier.
 */
package com.TelteVel.fragments

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.TelteVel.Database.Contact
import com.TelteVel.R
import com.TelteVel.activity.BaseActivity
import com.TelteVel.activity.ContactDetailsActivity
import com.TelteVel.adapter.ContactsAdapter
import com.TelteVel.callFun.extensions.startCallWithSimChoice
import com.TelteVel.databinding.FragmentFavoritesBinding
import com.TelteVel.dialogs.NumberChooseDialog
import com.TelteVel.extensions.hide
import com.TelteVel.extensions.isStarHashCode
import com.TelteVel.extensions.show
import com.TelteVel.interfaces.AdapterClickedListener
import com.TelteVel.utility.isDefaultDialer
import com.TelteVel.viewModels.FavContactViewModel
import com.TelteVel.viewModels.MyViewModelFactory

class FavoritesFragment : BaseFragment() {

    private lateinit var binding: FragmentFavoritesBinding

    private var favContactList: ArrayList<Contact> = arrayListOf()

    private var favViewModel: FavContactViewModel? = null

    private var previousFilterText: String? = null


    /**
     * Hash of the last rendered list; together with previousFilterText it lets updateList skip
     * redraws when neither the contents nor the filter changed.
     */
    private var oldHashCode = -1


    private val adapterClickListener = object : AdapterClickedListener{
        override fun onSelectionChanged(isItemSelected: Boolean) {
            // Passes selection state on to the host's listener, if one is set.
            getFragmentClickedListener()?.onFragmentClicked(isItemSelected)
        }

        override fun onItemClicked(any: Any?) {
            // Unchecked cast: a non-Contact argument throws ClassCastException.
            val item = any as Contact
            if (requireContext().isDefaultDialer()) {
                item.apply {
                    if (phoneNumbers.isNotEmpty()) {
                        if (phoneNumbers.size == 1) {
                            // Star/hash codes are dialed from the raw value; other numbers use
                            // normalizedNumber.
                            val isStarHashCode = phoneNumbers.first().value.isStarHashCode()
                            val number = if (isStarHashCode) {
                                phoneNumbers.first().value
                            } else {
                                phoneNumbers.first().normalizedNumber
                            }
                            requireActivity().startCallWithSimChoice(number)
                        } else {
                            // With several numbers the user picks one in the dialog, and its Any
                            // result is cast to String before dialing.
                            NumberChooseDialog(
                                requireActivity(),
                                phoneNumbers,
                                getString(R.string.choose_phone_number)
                            ) { number ->
                                requireActivity().startCallWithSimChoice(number as String)
                            }
                        }
                    } else {
                        Toast.makeText(
                            activity,
                            getString(R.string.no_phone_number_available),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
                // Without default-dialer status, the contact's details screen opens instead of a
                // call.
                val intent = Intent(activity, ContactDetailsActivity::class.java)
                intent.putExtra("Screen", "Contact")
                intent.putExtra("contact_id", item.contactId)
                (activity as BaseActivity).startActivity(intent)
            }
        }

        override fun onClearRequested() {

        }

    }

    /**
     * ArrayList.hashCode depends on the elements, so a new list instance with equal contacts and
     * the same filter is skipped entirely. The first render creates the adapter; later ones hand
     * the filter and list to updateContacts.
     */
    fun updateList(contacts: ArrayList<Contact>) {
        val filterText = favViewModel!!.filterText
        if (oldHashCode != contacts.hashCode() || previousFilterText != filterText) {
            favContactList = contacts

            if (binding.fragmentList.adapter == null) {
                // If activity is null, no adapter is set, yet the hash is still recorded below.
                activity?.let {

                    binding.fragmentList.adapter = ContactsAdapter(
                        activity = it as BaseActivity,
                        contacts = favContactList,
                        adapterClickListener = adapterClickListener,
                        isFavFragment = true
                    )
                }
                binding.fragmentList.scheduleLayoutAnimation()
            } else {
                (binding.fragmentList.adapter as ContactsAdapter).updateContacts(
                    filterText,
                    favContactList
                )
            }

            oldHashCode = favContactList.hashCode()
            if (previousFilterText != filterText) {
                // Jumps to the top only when the filter changed, not when only the data did.
                binding.fragmentList.scrollToPosition(0)
            }
            previousFilterText = filterText

            if (contacts.isNotEmpty()) {
                binding.llEmptyView.hide()
                binding.fragmentList.show()
            } else {
                binding.llEmptyView.show()
                binding.fragmentList.hide()
                binding.tv2.apply {
                    show()
                    text = requireContext().getString(R.string.no_any_fav_contact)
                    // Clears the underline bit by ANDing with its inverted mask.
                    paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                    setTextColor(requireActivity().getColor(R.color.sub_text_color))
                }
                binding.tv1.apply {
                    show()
                    text = requireActivity().getString(R.string.no_favorites)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                }
            }
        }
    }

    /**
     * Results arrive asynchronously through dataFilteredContacts, not as a return value used here.
     */
    fun refreshFavorites() = favViewModel!!.filterFavContact()

    override fun onSearchQueryChanged(searchText: String) {
        favViewModel?.filterText = searchText // set filter text
        // If favViewModel is null, the safe call above is skipped and this !! throws.
        favViewModel!!.filterFavContact()
    }

    override fun setContacts(arrayListContacts: ArrayList<Contact>) {
        // Hands the full contact list to the view model, which derives the favorites from it.
        favViewModel?.favoriteUpdateContactList(arrayListContacts)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentFavoritesBinding.inflate(inflater, container, false)


        favViewModel = ViewModelProvider(
            this,
            MyViewModelFactory(requireActivity().application)
        )[FavContactViewModel::class.java]

        // Reapplies the current filter whenever favorite data changes.
        favViewModel!!.favContactData.observe(viewLifecycleOwner) {
            refreshFavorites()
        }

        favViewModel!!.dataFilteredContacts.observe(viewLifecycleOwner) {
            // Unchecked cast: the observed value must be an ArrayList.
            updateList(it as ArrayList<Contact>)
        }

        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fires on both hide and show; an active search is reset to an empty filter, the list
        // re-filtered and scrolled to the top.
        if (favViewModel!!.filterText.isNotEmpty()) {
            favViewModel?.filterText = ""
            refreshFavorites()
            binding.fragmentList.scrollToPosition(0)
        }
    }


}
