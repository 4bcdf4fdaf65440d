package com.TelteVel.Database

import android.telephony.PhoneNumberUtils
import androidx.room.Embedded
import androidx.room.Relation
import com.TelteVel.extensions.normalizePhoneNumber
import kotlinx.serialization.Serializable

/**
 * Data class representing a contact with their phone numbers
 */
@Serializable
data class Contact(
    @Embedded val nameInfo: NameInfo,
    @Relation(
        parentColumn = "id",
        entityColumn = "data_id"
    )
    var phoneNumbers: ArrayList<PhoneNumber> = ArrayList()
)  {

    /** A contact read from the provider: contact id, raw contact id and the name row's values. */
    constructor(
        id: Int, rawId: Int, prefix: String, firstName: String, middleName: String, surname: String,
        suffix: String, photoUri: String, thumbnailUri: String, starred: Int, ringtone: String?,
        accountName: String, accountType: String,
    ) : this(
        NameInfo(
            rawId, id, prefix, firstName, middleName, surname, suffix, "", "", photoUri, thumbnailUri,
            ringtone ?: "", accountName, accountType, starred, "",
        )
    )

    /**
     * This is shared by every Contact, so setting it affects all instances at once.
     */
    companion object {
        // Whether names are shown starting with the surname
        var startWithSurname: Boolean = false
    }

    /**
     * Checks if the contact matches a given phone number.
     *
     * If the normalized input is empty, only an exact match is tried. Otherwise a match
     * is found by PhoneNumberUtils.compare() on normalized numbers or by exact comparison
     * of original and normalized numbers.
     */
    fun matchesNumber(number: String): Boolean {
        // Empty input never matches, even a contact whose stored number is empty, because this
        // returns before any comparison.
        if (number.isEmpty()) {
            return false
        }

        // Normalize input number first
        val normalizedInput = number.normalizePhoneNumber()

        // If normalized input is empty, fall back to an exact match
        if (normalizedInput.isEmpty()) {
            // Nothing normalized is left to compare, so the raw input is checked against the
            // stored normalized numbers as they are.
            return phoneNumbers
                .map { it.normalizedNumber }
                .any { phoneNumber ->
                    phoneNumber == number
                }
        }

        return phoneNumbers
            .map { it.normalizedNumber }
            .any { phoneNumber ->
                // Try fuzzy match using PhoneNumberUtils.compare first
                val normalizedPhoneNumber = phoneNumber.normalizePhoneNumber()
                // PhoneNumberUtils.compare() is a loose match, so numbers written in different
                // formats of the same number can still match here.
                if (PhoneNumberUtils.compare(normalizedPhoneNumber, normalizedInput)) {
                    return@any true
                }

                // Try exact match with the input
                if (phoneNumber == number) {
                    return@any true
                }

                // Try exact match with both normalized
                if (phoneNumber.normalizePhoneNumber() == normalizedInput) {
                    return@any true
                }
                if (phoneNumber == normalizedInput) {
                    return@any true
                }

                return@any false
            }
    }

    val accountName: String get() = nameInfo.accountName

    val accountType: String get() = nameInfo.accountType

    val contactId: Int get() = nameInfo.contactId

    var displayName: String
        get() = nameInfo.displayName
        set(value) {
            nameInfo.displayName = value
        }

    val firstName: String get() = nameInfo.firstName

    // The aggregated contact id (ContactsContract.Contacts._ID).
    val id: Int
        get() = nameInfo.contactId

    // The raw contact id, the key of the cache row.
    val nameId: Int get() = nameInfo.id

    // The name shown in lists, built by ContactsHelper.
    val middleName: String get() = nameInfo.displayName

    val phoneticLastName: String get() = nameInfo.middleName

    var companyName: String
        get() = nameInfo.company
        set(value) {
            nameInfo.company = value
        }

    var jobPosition: String
        get() = nameInfo.jobTitle
        set(value) {
            nameInfo.jobTitle = value
        }

    var ringtone: String
        get() = nameInfo.ringtone
        set(value) {
            nameInfo.ringtone = value
        }

    val numberLabel: String get() = phoneNumbers.firstOrNull()?.label ?: ""

    val photoUri: String get() = nameInfo.photoUri

    val title: String get() = nameInfo.prefix

    /**
     * Get the preferred phone number for this contact.
     * Returns the primary phone number if available, otherwise the first phone number.
     */
    val preferredNumber: String?
        // This returns null only when the contact has no phone numbers.
        get() = phoneNumbers.find { it.isPrimary }?.normalizedNumber
            ?: phoneNumbers.firstOrNull()?.normalizedNumber

    val sortOrder: Int get() = nameInfo.starred

    val note: String get() = nameInfo.suffix

    val surname: String get() = nameInfo.surname

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Contact
        // Comparing ids first rejects different contacts without comparing the whole nameInfo.
        if (nameInfo.id != other.nameInfo.id) return false
        if (nameInfo != other.nameInfo) return false
        return phoneNumbers == other.phoneNumbers
    }

    override fun hashCode(): Int {
        var result = nameInfo.id
        result = 31 * result + nameInfo.hashCode()
        // Phone numbers are hashed with their id reset
        result = 31 * result + phoneNumbers.map { it.copy(id = 0) }.hashCode()
        return result
    }
}
