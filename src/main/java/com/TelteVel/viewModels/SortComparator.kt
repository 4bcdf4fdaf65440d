/*
 * Orders either map entries by their string keys or DialPad items by name, acting as a
 * two-argument compare function that returns negative, zero or positive. The sortMode given at
 * construction picks the expected type and rule. In every mode, an item whose key or index letter
 * passes isHashIndex goes after one that fails it. Ties on that test fall back to the collator.
 */
package com.TelteVel.viewModels

import com.TelteVel.extensions.getIndexLetter
import com.TelteVel.models.DialPad
import com.TelteVel.utility.isHashIndex
import java.text.Collator
import kotlin.jvm.functions.Function2

/**
 * Compares map entries by their string keys, or dial pad items by name,
 * using the given collator. Items with a hash index are placed last.
 */
class SortComparator(private val collator: Collator, private val sortMode: Int) : Function2<Any, Any, Int> {
    /**
     * Both arguments must match the mode's type, or the unchecked cast fails with
     * ClassCastException.
     */
    override fun invoke(obj1: Any, obj2: Any): Int {
        return when (sortMode) {
            0 -> {
                val pair1 = obj1 as Map.Entry<String, Any>
                val pair2 = obj2 as Map.Entry<String, Any>
                val firstIsHash = isHashIndex(pair1.key)
                val secondIsHash = isHashIndex(pair2.key)
                when {
                    // For example, a hash key against a non-hash key returns 1, so the hash entry
                    // sorts last.
                    firstIsHash && !secondIsHash -> 1
                    !firstIsHash && secondIsHash -> -1
                    else -> collator.compare(pair1.key, pair2.key)
                }
            }

            1 -> {
                val pair1 = obj1 as DialPad
                val pair2 = obj2 as DialPad
                // The hash test uses only the name's index letter, not the whole name.
                val firstIsHash = isHashIndex(pair1.name.getIndexLetter())
                val secondIsHash = isHashIndex(pair2.name.getIndexLetter())
                when {
                    firstIsHash && !secondIsHash -> 1
                    !firstIsHash && secondIsHash -> -1
                    else -> {
                        // If both items are considered equal according to collator, fallback to natural string comparison
                        val result = collator.compare(pair1.name, pair2.name)
                        if (result != 0) result else pair1.name.compareTo(pair2.name)
                    }
                }
            }

            2 -> {
                val pair1 = obj1 as Map.Entry<String, Any>
                val pair2 = obj2 as Map.Entry<String, Any>
                val firstIsHash = isHashIndex(pair1.key)
                val secondIsHash = isHashIndex(pair2.key)
                when {
                    firstIsHash && !secondIsHash -> 1
                    !firstIsHash && secondIsHash -> -1
                    else -> collator.compare(pair1.key, pair2.key)
                }
            }

            else -> {
                // Any sortMode other than 0, 1 or 2 lands here and orders map entries exactly as
                // modes 0 and 2 do.
                val pair1 = obj1 as Map.Entry<String, Any>
                val pair2 = obj2 as Map.Entry<String, Any>
                val firstIsHash = isHashIndex(pair1.key)
                val secondIsHash = isHashIndex(pair2.key)
                when {
                    firstIsHash && !secondIsHash -> 1
                    !firstIsHash && secondIsHash -> -1
                    else -> collator.compare(pair1.key, pair2.key)
                }
            }
        }
    }
}
