/*
 * Pairs a style id with the drawable resource shown for it.
 */
package com.TelteVel.customCall

class CallBtnStyleModel(val id: Int, val resourceId: Int) {
  private var isSelected = false
}
