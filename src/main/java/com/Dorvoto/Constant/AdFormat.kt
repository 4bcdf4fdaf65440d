/*
 * Enumerates ad formats, each paired with a fixed integer code.
 */
package com.Dorvoto.Constant

enum class AdFormat(val value: Int) {
    Interstitial(1),
    Native(2),
    Banner(3),
    AppOpen(4)
}
