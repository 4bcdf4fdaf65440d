/*
 * Returns an action that deletes the name_info row with this id, closing the statement even if the
 * step throws.
 */
package com.TelteVel.Database

import androidx.sqlite.SQLiteConnection

fun NameInfoDeleter(id: Int): (SQLiteConnection) -> Unit = { connection ->
    val stmt = connection.prepare("DELETE FROM name_info WHERE id = ?")
    try {
        stmt.bindLong(1, id.toLong())
        stmt.step()
    } finally {
        stmt.close()
    }
}
