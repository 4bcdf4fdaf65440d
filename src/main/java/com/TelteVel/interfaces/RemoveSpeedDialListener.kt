/*
 * Callback that passes the integer id of a speed dial entry for removal.
 */
package com.TelteVel.interfaces

interface RemoveSpeedDialListener {
    fun onRemoveSpeedDial(id: Int)
}
