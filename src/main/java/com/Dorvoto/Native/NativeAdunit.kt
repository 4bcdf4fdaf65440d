/*
 * One ad unit; slab orders units, lower slabs being preferred when showing.
 */
package com.Dorvoto.Native

data class NativeAdunit(
    var id: String,
    var slab: Int,
    var adNetwork: Int,
    var sessionThreshold: Int = 0,
    var adunitCap: Int = -1
)
