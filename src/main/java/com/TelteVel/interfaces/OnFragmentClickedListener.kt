/*
 * Single callback reporting whether a fragment was clicked, as a boolean.
 */
package com.TelteVel.interfaces

interface OnFragmentClickedListener{
    fun onFragmentClicked(isClicked : Boolean)
}
