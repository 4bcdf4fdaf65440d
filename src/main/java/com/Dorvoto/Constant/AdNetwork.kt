/*
 * Lists ad networks, each carrying its own integer code.
 */
package com.Dorvoto.Constant

enum class AdNetwork(val value: Int) {
    AdMob(1),
    Max(2),
    IronSource(3)

}
