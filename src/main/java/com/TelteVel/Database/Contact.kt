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
        entityColumn = "parentId"
    )
    var phoneNumbers: List<PhoneNumber>
)  {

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
        val normalizedInput = normalizePhoneNumber(number)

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
                val normalizedPhoneNumber = normalizePhoneNumber(phoneNumber)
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
                if (normalizePhoneNumber(phoneNumber) == normalizedInput) {
                    return@any true
                }
                if (phoneNumber == normalizedInput) {
                    return@any true
                }

                return@any false
            }
    }

    fun getAccountName(): String = nameInfo.accountName

    fun getAccountType(): String = nameInfo.accountType

    fun getOrganization(): String = nameInfo.organization

    fun getContactId(): Int = nameInfo.contactId

    fun getDisplayName(): String = nameInfo.displayName

    fun getFirstName(): String = nameInfo.firstName

    val id: Int
        get() = nameInfo.id

    fun getLastName(): String = nameInfo.lastName

    fun getMiddleName(): String = nameInfo.middleName

    fun getPhotoUri(): String = nameInfo.photoUri

    fun getTitle(): String = nameInfo.prefix

    /**
     * Get the preferred phone number for this contact.
     * Returns the primary phone number if available, otherwise the first phone number.
     */
    fun getPreferredNumber(): String? {
        // This returns null only when the contact has no phone numbers.
        return phoneNumbers.find { it.isPrimary }?.normalizedNumber
            ?: phoneNumbers.firstOrNull()?.normalizedNumber
    }

    fun getSortOrder(): Int = nameInfo.starred

    fun getNote(): String = nameInfo.suffix

    fun getSurname(): String = nameInfo.surname

    fun setDisplayName(value: String) {
        nameInfo.displayName = value
    }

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
