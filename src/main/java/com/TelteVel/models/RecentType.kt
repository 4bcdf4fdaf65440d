package com.TelteVel.models

/**
 * One chip of the recents type filter: its position, its label and the CallLog.Calls type it keeps (0 keeps all).
 */
data class RecentType(val id: Int, val title: String, val typeId: Int)
