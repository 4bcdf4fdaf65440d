/*
 * Cursor reads look the column up by name and throw IllegalArgumentException when the cursor has
 * no such column; toArrayList copies any collection into a new ArrayList.
 */
package com.TelteVel.extensions

import android.database.Cursor

// Helpers the contacts code uses on provider cursors and lists.

fun Cursor.getIntByColumn(columnName: String): Int = getInt(getColumnIndexOrThrow(columnName))

/** "" when the column holds NULL. */
fun Cursor.getStringOrEmpty(columnName: String): String = getString(getColumnIndexOrThrow(columnName)) ?: ""

fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)
