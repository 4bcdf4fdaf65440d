/*
 * Declares an empty singleton object with no members in the utility package.
 */
package com.TelteVel.utility

object SystemBarUtils {
}
