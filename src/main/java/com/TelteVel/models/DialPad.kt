/*
 * Dial pad entry model in which DialPad("x") sets name "x", empty strings, zeros and contactId -1.
 */
package com.TelteVel.models

data class DialPad(
    var name: String,
    var photoUri: String,
    var number: String,
    var type: Int,
    var callType: Int?,
    val startTS: Int?,
    val convertedName: String,
    var contactId: Int
) {
    constructor(str: String) : this(str, "", "", 0, 0, 0, "", -1)
}
