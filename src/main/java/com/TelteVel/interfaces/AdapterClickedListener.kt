/*
 * Callbacks through which an adapter reports item clicks, clear requests and selection changes.
 */
package com.TelteVel.interfaces

interface AdapterClickedListener {
    fun onItemClicked(item: Any?)
    fun onClearRequested()

    fun onSelectionChanged(selected:Boolean)
}
