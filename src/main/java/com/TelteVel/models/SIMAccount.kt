package com.TelteVel.models

import android.telecom.PhoneAccountHandle

/**
 * A call-capable phone account (one SIM), numbered from 1 in the order telecom lists them.
 */
data class SIMAccount(val id: Int, val handle: PhoneAccountHandle, val displayName: String)
