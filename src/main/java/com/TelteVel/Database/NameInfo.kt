/*
 * Room entity and kotlinx-serializable data class for one name row, where every
 * primary-constructor property is a column. itemViewType is declared in the class body, so the
 * data class leaves it out of equals, hashCode, copy and the componentN functions: two rows that
 * differ only in view type compare equal.
 */
package com.TelteVel.Database

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * One raw contact's name row of the contacts cache (table name_info). id is the raw contact id,
 * contactId the aggregated contact id. itemViewType is not stored: 1 is a contact row, 0 a
 * section title, 3 the "other" row and 4 a banner.
 */
@Serializable
@Entity(tableName = "name_info")
data class NameInfo(
    @PrimaryKey var id: Int,
    var contactId: Int,
    var prefix: String,
    var firstName: String,
    var middleName: String,
    var surname: String,
    var suffix: String,
    var company: String,
    var jobTitle: String,
    var photoUri: String,
    var thumbnailUri: String,
    var ringtone: String,
    var accountName: String,
    var accountType: String,
    var starred: Int,
    var displayName: String,
) {
    @Ignore
    var itemViewType: Int = 1

    /** A list row that is not a contact: a section title, the "other" row or a banner. */
    constructor(title: String, viewType: Int) :
        this(0, 0, "", title, "", "", "", "", "", "", "", "", "", "", 0, title) {
        // The title fills both firstName and displayName, and every other field is empty or 0. For
        // example, NameInfo("A", 0) gives a section-title row whose first and display names are
        // "A".
        itemViewType = viewType
    }

    /** The form the contact editor builds; the thumbnail, star and display name are left empty. */
    constructor(
        id: Int, contactId: Int, prefix: String, firstName: String, middleName: String, surname: String,
        suffix: String, company: String, jobTitle: String, photoUri: String, ringtone: String?,
        accountName: String?, accountType: String? = "",
    ) : this(
        id, contactId, prefix, firstName, middleName, surname, suffix, company, jobTitle, photoUri, "",
        ringtone ?: "", accountName ?: "", accountType ?: "", 0, "",
    )

    /**
     * type and isFavorite are read-only aliases of itemViewType and starred; isFavorite stays the
     * raw Int, not a Boolean.
     */
    val type: Int
        get() = itemViewType

    val isFavorite: Int
        get() = starred
}
