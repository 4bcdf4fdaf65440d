/*
 * Holds one speed-dial slot, where a number that is blank or only whitespace counts as no number.
 */
package com.TelteVel.models

data class SpeedDial(val id: Int, var number: String, var displayName: String) {
    fun hasNumber() = number.trim().isNotEmpty()
}
