/*
 * Supplies the string helpers behind a contact or dialer list: choosing a group index letter,
 * normalizing and trimming phone numbers, stripping accents and punctuation, and coloring search
 * matches in SpannableStrings. Each highlight function searches a cleaned copy of the text (digits
 * only, keypad digits, or text without accents and punctuation). It then walks the original text,
 * skipping the same characters, to map the match back to original positions. specialChars defines
 * what the cleaning drops and what the mapping loops skip, so the two must stay in agreement.
 */
package com.TelteVel.extensions

import android.os.Build
import android.telephony.PhoneNumberUtils
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import java.text.Normalizer

const val zero = 0

/**
 * Punctuation treated as skippable: removeSpecialChars drops it, the highlight mapping loops skip
 * it, and getIndexLetter sends a leading one to "&". Editing it changes cleaning and mapping
 * together.
 */
private val specialChars = setOf(
    '-', '*', '/', '\\', '(', ')', '[', ']', '{', '}', ':', ';', ',', '.', '<', '>', '?', '!', '\'', '"', '`', '~', '@', '#', '$', '%', '^', '&', '_', '='
)

/**
 * Returns "" for blank input and "&" for a leading special char, symbol or emoji. A leading digit
 * or '+' gives "#", and anything else gives the uppercased first letter without accents. Examples:
 * "  élan" gives "E", "+44 20" gives "#", "(home)" gives "&".
 */
fun String.getIndexLetter(): String {
    if (this.trim().isEmpty()) return ""

    val normalized = this.removeDiacritics().trim()
    if (normalized.isEmpty()) return ""
    val firstChar = normalized[0]

    var str = this.trim()
    if (str.isEmpty()) return ""
    if (str[0] in specialChars) return "&"

    // codePointAt reads a surrogate pair as one code point, so emoji outside the Basic
    // Multilingual Plane are classified whole.
    val codePoint = str.codePointAt(0)
    if (Character.getType(codePoint).toByte() == Character.OTHER_SYMBOL) {
        return "&"
    }

    val block = Character.UnicodeBlock.of(codePoint)
    // The SUPPLEMENTAL_SYMBOLS_AND_PICTOGRAPHS and SYMBOLS_AND_PICTOGRAPHS_EXTENDED_A block
    // constants are used only on UPSIDE_DOWN_CAKE or later. The other branch covers
    // U+1F900..U+1F9FF by number instead.
    val isEmojiOrSymbol = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        block in setOf(
            Character.UnicodeBlock.EMOTICONS,
            Character.UnicodeBlock.MISCELLANEOUS_SYMBOLS_AND_PICTOGRAPHS,
            Character.UnicodeBlock.TRANSPORT_AND_MAP_SYMBOLS,
            Character.UnicodeBlock.MISCELLANEOUS_SYMBOLS,
            Character.UnicodeBlock.DINGBATS,
            Character.UnicodeBlock.VARIATION_SELECTORS,
            Character.UnicodeBlock.SUPPLEMENTAL_SYMBOLS_AND_PICTOGRAPHS,
            Character.UnicodeBlock.SYMBOLS_AND_PICTOGRAPHS_EXTENDED_A
        )
    } else{
        block in setOf(
            Character.UnicodeBlock.EMOTICONS,
            Character.UnicodeBlock.MISCELLANEOUS_SYMBOLS_AND_PICTOGRAPHS,
            Character.UnicodeBlock.TRANSPORT_AND_MAP_SYMBOLS,
            Character.UnicodeBlock.MISCELLANEOUS_SYMBOLS,
            Character.UnicodeBlock.DINGBATS,
            Character.UnicodeBlock.VARIATION_SELECTORS
        ) || codePoint in 0x1F900..0x1F9FF
    }

    if (isEmojiOrSymbol) {
        return "&"
    }

    return when {
        // '+' is grouped with digits, so numbers saved in international form land under "#" rather
        // than under "+".
        firstChar.isDigit() || firstChar == '+' -> "#"
        else -> firstChar.uppercaseChar().toString()
    }
}

/**
 * Delegates to Android's PhoneNumberUtils, which keeps the dialable characters and turns keypad
 * letters into digits.
 */
fun String.normalizePhoneNumber(): String = PhoneNumberUtils.normalizeNumber(this)

/**
 * NFD splits accented letters into a base letter plus combining marks, and the regex then deletes
 * the marks, so "Café" becomes "Cafe".
 */
fun String.removeDiacritics(): String = normalizeRegex.replace(
    Normalizer.normalize(this, Normalizer.Form.NFD), "")

private val normalizeRegex = "\\p{InCombiningDiacriticalMarks}+".toRegex()

/**
 * Drops whitespace and every char in specialChars and keeps everything else, including '+'. For
 * example, "(555) 12-3" becomes "555123".
 */
fun String.removeSpecialChars(): String {
    val result = StringBuilder()
    var i = 0
    while (i < this.length) {
        val c = this[i]
        if (!specialChars.contains(c) && !c.isWhitespace()) {
            result.append(c)
        }
        i++
    }
    return result.toString()
}

/**
 * Matches any string that starts with '*' and ends with '#', such as "*123#". The two-char "*#"
 * also matches.
 */
fun String.isStarHashCode() = Regex("^\\*.*#\$").matches(this)

/**
 * Strings containing anything beyond digits, + - ( ) space * # are returned unchanged, including
 * "", since the regex needs one char. Otherwise the last nine characters are kept with separators
 * counted, so "+1 (555) 123-4567" gives " 123-4567". Shorter input is returned whole because the
 * start index floors at 0.
 */
fun String.getLastNineDigits(): String  {
    return if (!this.matches(Regex("^[0-9+\\-\\)\\( *#]+\$"))) {
        this
    } else {
        val cleanPhone = this.removeDiacritics()
        val dynamicCount = maxOf(0, cleanPhone.length - 9)
        cleanPhone.substring(dynamicCount)
    }
}

/**
 * Colors matches in two passes. The first compares only the digits and '+' of both strings, so
 * separators in originalText fall inside the span. The second colors plain case-insensitive
 * substring matches. Example: "555-1234" searched with "51" gives the digits "5551234" with a hit
 * at 2, which maps to positions 2..4 and colors "5-1".
 */
fun highlightDigitMatches(color: Int, originalText: String, searchText: String): SpannableString {
    val spannable = SpannableString(originalText)
    if (searchText.isEmpty()) return spannable

    val originalDigitsStr = buildString {
        for (i in originalText.indices) {
            val c = originalText[i]
            if (c.isDigit() || c == '+') append(c)
        }
    }
    val searchDigitsStr = buildString {
        for (i in searchText.indices) {
            val c = searchText[i]
            if (c.isDigit() || c == '+') append(c)
        }
    }

    if (searchDigitsStr.isNotEmpty()) {
        // Entry k holds the position in originalText of the k-th kept char, which turns an index
        // into originalDigitsStr back into a text position.
        val originalDigitIndices = buildList {
            for (i in originalText.indices) {
                val c = originalText[i]
                if (c.isDigit() || c == '+') add(i)
            }
        }

        var index = originalDigitsStr.indexOf(searchDigitsStr)
        while (index >= 0) {
            val endDigitIndex = index + searchDigitsStr.length
            val startOriginalIndex = originalDigitIndices.getOrNull(index) ?: break
            val endOriginalIndex = originalDigitIndices.getOrNull(endDigitIndex - 1) ?: break

            spannable.setSpan(
                ForegroundColorSpan(color),
                startOriginalIndex,
                endOriginalIndex + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Restarting at index + 1 lets overlapping hits each get a span, so "11" in "111" is
            // colored twice.
            index = originalDigitsStr.indexOf(searchDigitsStr, index + 1)
        }
    }

    var searchPos = originalText.indexOf(searchText, ignoreCase = true)
    while (searchPos >= 0) {
        spannable.setSpan(
            ForegroundColorSpan(color),
            searchPos,
            searchPos + searchText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Advancing past the whole match makes this pass non-overlapping.
        searchPos = originalText.indexOf(searchText, startIndex = searchPos + searchText.length, ignoreCase = true)
    }

    return spannable
}

/**
 * Colors the first place where textToHighlight, given as keypad digits, matches the text typed on
 * a keypad. For example, "Jo Ann" is cleaned to "JoAnn" and converted to "56266". A search for
 * "626" hits kept chars 1..3, which map back to the span "o An".
 */
fun highlightKeypadMatch(color: Int, text: String, textToHighlight: String): SpannableString {
    val spannableString = SpannableString(text)
    val cleanedText = text.removeDiacritics().removeSpecialChars()
    val convertedText = PhoneNumberUtils.convertKeypadLettersToDigits(cleanedText)

    // An empty textToHighlight passes this check, but end - 1 is then -1, so spanEnd stays -1 and
    // no span is set.
    if (!convertedText.contains(textToHighlight)) return spannableString

    val start = convertedText.indexOf(textToHighlight, ignoreCase = true)
    val end = start + textToHighlight.length

    // Map the match in the cleaned text back to positions in the original text
    var digitCount = 0
    var spanStart = -1
    var spanEnd = -1
    var i = 0

    while (i < text.length) {
        // This skip test mirrors removeSpecialChars, which keeps digitCount equal to the index in
        // cleanedText.
        if (!text[i].isWhitespace() && text[i] !in specialChars) {
            if (digitCount == start) spanStart = i
            if (digitCount == end - 1) {
                spanEnd = i + 1
                break
            }
            digitCount++
        }
        i++
    }

    if (spanStart in 0..<spanEnd) {
        try {
            spannableString.setSpan(
                ForegroundColorSpan(color),
                spanStart,
                spanEnd,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        } catch (_: Exception) {}
    }

    return spannableString
}

/**
 * Whitespace and accents are stripped from the search and it is lowercased. If the search holds
 * punctuation, the text keeps its punctuation and loses only whitespace. Otherwise the text also
 * loses specialChars, so searching "nnm" finds "Ann-Marie" through "annmarie", and the span maps
 * back to "nn-M".
 */
fun highlightTextMatch(color: Int, text: String, textToHighlight: String): SpannableString {
    val spannableString = SpannableString(text)
    if (textToHighlight.isEmpty()) return spannableString

    val searchText = removeWhitespace(Normalizer.normalize(textToHighlight.removeDiacritics(), Normalizer.Form.NFC)).lowercase()
    if (searchText.isEmpty()) return spannableString

    val hasSpecialChars = searchText.any { it in specialChars }
    val processedText = if (hasSpecialChars) {
        removeWhitespace(Normalizer.normalize(text.removeDiacritics(), Normalizer.Form.NFC)).lowercase()
    } else {
        Normalizer.normalize(text.removeDiacritics(), Normalizer.Form.NFC).removeSpecialChars().lowercase()
    }

    var matchPos = processedText.indexOf(searchText, 0, ignoreCase = true)
    if (matchPos == -1) return spannableString

    var pos = 0
    // Each full match found at pos moves matchPos to the next occurrence via indexOf. The two
    // advance in step, so every occurrence is colored, overlapping ones included.
    while (pos < processedText.length && matchPos >= 0) {
        if (processedText[pos] == searchText[0]) {
            var isValidMatch = true
            for (j in searchText.indices) {
                if (j + pos < 0 || j + pos >= processedText.length || processedText[j + pos] != searchText[j]) {
                    isValidMatch = false
                    break
                }
            }

            if (isValidMatch) {
                // Map the match in the processed text back to positions in the original text
                var spanStart = -1
                var spanEnd = -1
                var charIndex = 0

                for (i in text.indices) {
                    // The chars skipped here must be the same ones removed when building
                    // processedText, or charIndex drifts from matchPos.
                    if (hasSpecialChars) {
                        if (text[i].isWhitespace()) continue
                    } else {
                        if (text[i].isWhitespace() || text[i] in specialChars) continue
                    }

                    if (charIndex == matchPos) {
                        spanStart = i
                    }
                    if (charIndex == (matchPos + searchText.length - 1)) {
                        spanEnd = i + 1
                        break
                    }
                    charIndex++
                }

                if (spanStart in 0..<spanEnd) {
                    try {
                        spannableString.setSpan(
                            ForegroundColorSpan(color),
                            spanStart,
                            spanEnd,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    } catch (_: IndexOutOfBoundsException) {}
                }

                matchPos = processedText.indexOf(searchText, matchPos + 1, ignoreCase = false)
            }
        }
        pos++
    }

    return spannableString
}

/**
 * Drops every char for which isWhitespace is true and keeps the rest in order.
 */
fun removeWhitespace(str: String): String {
    val result = StringBuilder()
    var i = 0
    while (i < str.length) {
        if (!str[i].isWhitespace()) {
            result.append(str[i])
        }
        i++
    }
    return result.toString()
}
