/*
 * Room queries over the contact tables: reading the whole cache, replacing it, partial updates and
 * deletes, and starring. Writes go table by table, and insertOrUpdateContacts copies the name
 * row's id into each phone, so phones stay tied to their name row.
 */
package com.TelteVel.Database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

/**
 * The contacts cache: one name_info row per raw contact and its phone_numbers rows (data_id is
 * the raw contact id). ContactFetcher shows it first and replaces it with the device's list.
 */
@Dao
interface ContactsDao {
    /**
     * Not suspend, so the query runs on the calling thread, and Room refuses it on the main
     * thread. Starred rows come first, and each group is sorted by first name.
     */
    @get:Query("SELECT * FROM name_info ORDER BY starred DESC, firstName ASC")
    val allContacts: List<Contact>

    /**
     * Copies into a new ArrayList, so callers may change the list they get.
     */
    fun getAll(): List<Contact> = ArrayList(allContacts)

    /**
     * REPLACE removes an existing row with the same primary key before inserting, so reinserting a
     * contact overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNameInfo(profile: NameInfo): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPhoneNumber(phone: PhoneNumber): Long

    @Delete
    suspend fun deletePhoneNumbers(phones: List<PhoneNumber>)

    @Update
    suspend fun updateNameInfo(nameInfo: NameInfo)

    @Update
    suspend fun updatePhoneNumber(phone: PhoneNumber)

    @Query("UPDATE name_info SET starred = :starred WHERE id IN (:contactIds)")
    suspend fun setStarred(contactIds: List<Long>, starred: Int)

    @Query("DELETE FROM name_info WHERE id = :id")
    suspend fun deleteContactById(id: Int)

    @Query("DELETE FROM name_info WHERE id IN (:ids)")
    suspend fun deleteContactsByIds(ids: List<Long>)

    @Query("DELETE FROM name_info")
    suspend fun deleteAllNameInfo()

    @Query("DELETE FROM phone_numbers")
    suspend fun deleteAllPhoneNumbers()

    /** Replaces the whole cache with the given list. */
    @Transaction
    suspend fun insertContacts(contactList: List<Contact>) {
        // Phones are cleared before names, all in one transaction, so a failure partway keeps the
        // old cache.
        deleteAllPhoneNumbers()
        deleteAllNameInfo()
        insertOrUpdateContacts(contactList)
    }

    suspend fun insertOrUpdateContacts(contactList: List<Contact>) {
        for (contact in contactList) {
            insertNameInfo(contact.nameInfo)
            for (phone in contact.phoneNumbers) {
                // Sets dataId on the caller's own phone objects before each insert, so those
                // objects are changed in place.
                phone.dataId = contact.nameInfo.id
                insertPhoneNumber(phone)
            }
        }
    }

    suspend fun setStarredContacts(contactIds: ArrayList<Long>, starred: Int) = setStarred(contactIds, starred)

    /**
     * Each Int widens to Long for the IN list. An empty list matches no rows.
     */
    suspend fun updateFavorites(nameIds: List<Int>, starred: Int) = setStarred(nameIds.map { it.toLong() }, starred)

    suspend fun deleteByRawIds(rawIds: List<Int>) = deleteContactsByIds(rawIds.map { it.toLong() })

    @Transaction
    suspend fun updateContacts(updatedContactList: List<Contact>) {
        updatedContactList.forEach { updateContact(it) }
    }

    @Transaction
    suspend fun deleteContacts(contactList: List<Contact>) {
        // Each contact's phones are removed by entity and its name row by id, all within one
        // transaction.
        contactList.forEach {
            deletePhoneNumbers(it.phoneNumbers)
            deleteContactById(it.nameInfo.id)
        }
    }

    @Transaction
    suspend fun updateContact(contact: Contact) {
        updateNameInfo(contact.nameInfo)
        contact.phoneNumbers.forEach { updatePhoneNumber(it) }
    }
}
