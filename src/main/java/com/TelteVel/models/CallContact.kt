/*
 * Serializable holder of a call's contact details, connect time and disconnect reason, with value
 * equality over all six fields.
 */
package com.TelteVel.models

import java.io.Serializable

class CallContact : Serializable {
    /**
     * All string fields are lateinit, and equals, hashCode and toString read every one of them, so
     * each must be set first or the call throws UninitializedPropertyAccessException.
     */
    lateinit var name: String
    lateinit var photoUri: String
    lateinit var number: String
    lateinit var numberLabel: String
    var connectTime: Long = 0L
    lateinit var disconnectReason: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CallContact) return false

        if (name != other.name) return false
        if (photoUri != other.photoUri) return false
        if (number != other.number) return false
        if (numberLabel != other.numberLabel) return false
        if (connectTime != other.connectTime) return false

        if (disconnectReason != other.disconnectReason) return false

        return true
    }

    /**
     * Folds the fields in the order equals checks them, multiplying by 31 each time, so contacts
     * that are equal under equals share a hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + photoUri.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + numberLabel.hashCode()

        result = 31 * result + connectTime.hashCode()

        result = 31 * result + disconnectReason.hashCode()

        return result
    }

    override fun toString(): String {
        return "CallContact(name=$name, photoUri=$photoUri, number=$number, numberLabel=$numberLabel, connectTime=$connectTime, disconnectReason=$disconnectReason)"
    }


}
