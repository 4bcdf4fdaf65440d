/*
 * Defaults let headers and the banner be built with only a title or nothing; only itemType can be
 * reassigned, while RecentCallHelper fills duplicateIds in place.
 */
package com.TelteVel.models

/**
 * One row of the recents list. itemType: 0 a day header (title), 2 a call, 4 the banner row (the default).
 * A call row stands for itself and for the calls in duplicateIds (the same number and type on the same day, in a
 * row); date is in seconds, callType a CallLog.Calls type, simId the 1-based SIM slot or -1, groupTitle the day.
 */
data class RecentCall(
    val id: Int = 0,
    val title: String = "",
    val number: String = "",
    val name: String = "",
    val photoUri: String = "",
    val date: Int = 0,
    val duration: Int = 0,
    val callType: Int = 0,
    val simId: Int = -1,
    val subtitle: String = "",
    val groupTitle: String = "",
    val isHidden: Boolean = false,
    val duplicateIds: ArrayList<Int> = arrayListOf(),
    var itemType: Int = 4
) {
    /**
     * equals covers itemType, so DiffUtil sees the row change.
     */
    fun markAsHeader() {
        itemType = 0
    }
}
