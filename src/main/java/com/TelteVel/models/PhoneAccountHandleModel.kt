/*
 * Plain strings only, so the model serializes without Android types.
 */
package com.TelteVel.models

import android.content.ComponentName
import android.telecom.PhoneAccountHandle

/**
 * The parts of a PhoneAccountHandle that BaseConfig keeps as JSON for the default SIM.
 */
data class PhoneAccountHandleModel(val packageName: String, val className: String, val id: String) {
    /**
     * The two-argument constructor gives the handle the current user.
     */
    fun toPhoneAccountHandle() = PhoneAccountHandle(ComponentName(packageName, className), id)
}
