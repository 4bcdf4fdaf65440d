/*
 * Holds the click listener MainActivity sets, which subclasses read back through
 * getFragmentClickedListener; the two abstract methods are what every tab must answer.
 */
package com.TelteVel.fragments

import androidx.fragment.app.Fragment
import com.TelteVel.Database.Contact
import com.TelteVel.interfaces.OnFragmentClickedListener

/**
 * The tabs of MainActivity. MainActivity hands each shown tab the current contacts and the search
 * text, and a listener the tab calls to hide or show the bars while items are selected.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Null until set, and again after null is passed, so callers use a safe call.
     */
    private var fragmentClickedListener: OnFragmentClickedListener? = null

    fun setFragmentClickedListener(listener: OnFragmentClickedListener?) {
        fragmentClickedListener = listener
    }

    fun getFragmentClickedListener(): OnFragmentClickedListener? = fragmentClickedListener

    abstract fun setContacts(arrayListContacts: ArrayList<Contact>)

    abstract fun onSearchQueryChanged(searchText: String)
}
