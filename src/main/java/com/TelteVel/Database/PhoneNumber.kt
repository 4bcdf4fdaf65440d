package com.TelteVel.Database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "phone_numbers")
data class PhoneNumber(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    // The raw contact id (name_info.id) the number belongs to in the cache.
    @ColumnInfo(name = "data_id") var dataId: Int,
    @ColumnInfo(name = "contact_id") val contactId: Int,
    val value: String,
    val type: Int,
    val label: String,
    val normalizedNumber: String,
    var isPrimary: Boolean = false,
    val newDataId: Int = 0,
    var isBlocked: Boolean = false,
) {
    /** A number of the contact editor: raw contact id, contact id, number, type, label. */
    constructor(
        dataId: Int, contactId: Int, value: String, type: Int, label: String, normalizedNumber: String,
        isPrimary: Boolean,
    ) : this(0, dataId, contactId, value, type, label, normalizedNumber, isPrimary)

    /** A number read from the provider; newDataId is its data row id (Phone._ID). */
    constructor(
        value: String, type: Int, label: String, normalizedNumber: String, isPrimary: Boolean, newDataId: Int,
    ) : this(0, 0, 0, value, type, label, normalizedNumber, isPrimary, newDataId)

    val number: String
        get() = value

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
        if (dataId != other.dataId) return false
        if (contactId != other.contactId) return false
        if (value != other.value) return false
        if (type != other.type) return false
        if (label != other.label) return false
        if (normalizedNumber != other.normalizedNumber) return false
        return isPrimary == other.isPrimary
    }

    override fun hashCode(): Int {
        // Folds the fields with the multiplier 31, starting from dataId.
        var result = dataId
        result = 31 * result + contactId
        result = 31 * result + value.hashCode()
        result = 31 * result + type
        result = 31 * result + label.hashCode()
        result = 31 * result + normalizedNumber.hashCode()
        result = 31 * result + isPrimary.hashCode()
        return result
    }
}
