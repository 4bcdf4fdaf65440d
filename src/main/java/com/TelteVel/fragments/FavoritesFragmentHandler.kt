/*
 * Adapts FavoritesFragment actions to one function type, where the type code fixed at construction
 * decides whether a call refreshes favorites, replaces the shown list with the given contacts, or
 * dials a number.
 */
package com.TelteVel.fragments

import com.TelteVel.callFun.extensions.startCallWithSimChoice
import com.TelteVel.Database.Contact

// Routes FavoritesFragment callbacks by type
class FavoritesFragmentHandler(
    private val fragment: FavoritesFragment,
    private val type: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (type) {
            0 -> {
                value as ArrayList<*>
                fragment.refreshFavorites()
            }

            1 -> {
                val status = value as ArrayList<Contact>
                fragment.updateList(status)
            }

            else -> {
                // Every type other than 0 or 1 takes the value as a phone number, so a non-String
                // value makes this cast throw.
                val phoneNumber = value as String
                fragment.requireActivity().startCallWithSimChoice(phoneNumber)
            }
        }
    }
}
