package com.TelteVel.Database

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity
data class PhoneNumber(
    @PrimaryKey val id: Int = 0,
    var data_id: Int,
    val contact_id: Int,
    val value: String,
    val type: Int,
    val label: String,
    val normalizedNumber: String,
    var isPrimary: Boolean = false,
    val newDataId: Int = 0,
    var isBlocked: Boolean = false,
) {
    /**
     * Declared outside the constructor, so copy(), toString() and componentN() leave it out and
     * every copy starts unselected.
     */
    var isSelected: Boolean = false

    // Equality ignores the row id, newDataId and the blocked and selected flags.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so null or any other type is never equal.
        if (javaClass != other?.javaClass) return false
        other as PhoneNumber
        if (data_id != other.data_id) return false
        if (contact_id != other.contact_id) return false
        if (value != other.value) return false
        if (type != other.type) return false
        if (label != other.label) return false
        if (normalizedNumber != other.normalizedNumber) return false
        return isPrimary == other.isPrimary
    }

    override fun hashCode(): Int {
        // Folds the fields with the multiplier 31, starting from data_id.
        var result = data_id
        result = 31 * result + contact_id
        result = 31 * result + value.hashCode()
        result = 31 * result + type
        result = 31 * result + label.hashCode()
        result = 31 * result + normalizedNumber.hashCode()
        result = 31 * result + isPrimary.hashCode()
        result = 31 * result + isBlocked.hashCode()
        return result
    }
}
