/*
 * Blocks the given number through the utility helper, then switches to the main thread to post
 * refresh event 1.
 */
package com.TelteVel.activity

import com.TelteVel.helpers.postRefreshIntEvent
import com.TelteVel.utility.blockNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CallDialogActivity.blockNumbers(numberToBlock: String) {
    blockNumber(numberToBlock)
    withContext(Dispatchers.Main) { postRefreshIntEvent(1) }
}
