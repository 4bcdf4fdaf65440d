/*
 * Returns an action that runs sql once, binding id first and then each listed id.
 */
package com.TelteVel.Database

import androidx.sqlite.SQLiteConnection

fun IdListStatement(id: Int, sql: String, ids: List<Int>): (SQLiteConnection) -> Unit = { connection ->
    val stmt = connection.prepare(sql)
    try {
        stmt.bindLong(1, id.toLong())
        // Index 1 holds id, so ids[0] binds to 2.
        ids.forEachIndexed { idx, value -> stmt.bindInt(idx + 2, value) }
        stmt.step()
    } finally {
        stmt.close()
    }
}
