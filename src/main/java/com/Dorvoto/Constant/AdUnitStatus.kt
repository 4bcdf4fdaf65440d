/*
 * Enumerates ad unit states, each tied to an integer code 1 through 6.
 */
package com.Dorvoto.Constant

enum class AdUnitStatus(val value: Int) {
    Ideal(1),
    Requested(2),
    Loaded(3),
    Failed(4),
    TimeOut(5),
    Inflated(6)

}
