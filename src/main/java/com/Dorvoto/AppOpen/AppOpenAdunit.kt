/*
 * Settings record for one ad unit; the manager sorts units by slab.
 */
package com.Dorvoto.AppOpen

data class AppOpenAdunit(
    val id: String,
    val slab: Int,
    val adNetwork: Int,
    val sessionThreshold: Int = 0,
    val adunitCap: Int = -1
)
