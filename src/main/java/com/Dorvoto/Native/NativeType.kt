/*
 * Three native sizes, each mapped to an integer value from 1 to 3.
 */
package com.Dorvoto.Native

enum class NativeType(val value: Int) {
    Native50(1),
    Native250(2),
    Native550(3)
}
