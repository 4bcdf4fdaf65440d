@file:JvmName("ContextKt")
@file:JvmMultifileClass

package com.TelteVel.utility

import android.content.Context
import com.TelteVel.Database.AppDatabase
import com.TelteVel.Database.MessageDao

// ---------------------------------------------------------------------------------------------
// Quick decline messages: the Message table of the app's Room database.
// ---------------------------------------------------------------------------------------------

fun Context.messageDao(): MessageDao = AppDatabase.getInstance(this).messageDao()
