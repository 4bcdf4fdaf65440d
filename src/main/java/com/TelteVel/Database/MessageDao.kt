/*
 * Room DAO for Message rows: inserts that replace on conflict, update and delete by entity, and
 * queries that clear or list the whole table.
 */
package com.TelteVel.Database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MessageDao {
    /**
     * REPLACE removes any row that has the same id before inserting the new one.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertMessage(message: Message)

    @Query("DELETE FROM Message")
    suspend fun deleteAllMessages()

    @Update
    suspend fun updateMessage(updateMessage: Message)

    @Query("SELECT * FROM Message")
    suspend fun getAllMessages(): List<Message>

    /**
     * Runs exactly the same query as getAllMessages.
     */
    @Query("SELECT * FROM Message")
    suspend fun getAll(): List<Message>

    @Delete
    suspend fun deleteMessage(message: Message)
}
