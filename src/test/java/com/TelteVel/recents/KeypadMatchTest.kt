/*
 * Seeds two outgoing call-log rows and runs DialPadViewModel's filter directly. fetchData must
 * finish first, which shows as dataDialPadList turning non-null. Each recentNames call then sets
 * filterText, runs NEWfilterDialPad and waits for a new list instance.
 */
package com.TelteVel.recents

import android.content.ContentValues
import android.provider.CallLog
import android.provider.CallLog.Calls
import com.TelteVel.viewModels.DialPadViewModel
import com.android.providers.contacts.CallLogProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The dialpad's T9 rule: typed digits match the keypad form of a name (accents dropped) and the number's digits. */
@RunWith(RobolectricTestRunner::class)
class KeypadMatchTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls up to 300 times, 10 ms apart, idling the main looper each round. It returns the first
     * non-null value or fails.
     */
    private fun <T> await(value: () -> T?): T {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    private fun recentNames(viewModel: DialPadViewModel, typed: String): List<String> {
        val before = viewModel.dataFilterDialPadList.value
        viewModel.filterText = typed
        viewModel.NEWfilterDialPad()
        // Waits for a list that is a different object from the previous one, so an earlier query's
        // result is never taken. Only entries with type 2 are kept.
        return await { viewModel.dataFilterDialPadList.value?.takeIf { it !== before } }
            .filter { it.type == 2 }.map { it.name }
    }

    @Test
    fun digitsMatchKeypadLettersOfNamesAndDigitsOfNumbers() {
        Robolectric.setupContentProvider(CallLogProvider::class.java, CallLog.AUTHORITY)
        listOf("555-0142" to "Émile Zola", "555-0199" to "Bob").forEachIndexed { i, (number, name) ->
            app.contentResolver.insert(Calls.CONTENT_URI, ContentValues().apply {
                put(Calls.NUMBER, number); put(Calls.CACHED_NAME, name)
                put(Calls.DATE, System.currentTimeMillis() - i * 60_000L); put(Calls.TYPE, Calls.OUTGOING_TYPE)
            })
        }
        val viewModel = DialPadViewModel(app)
        viewModel.fetchData()
        await { viewModel.dataDialPadList.value }

        // É drops to E, so "Émile" keys as E-M-I-L, 3-6-4-5. "Bob" is 2-6-2. "5550199" matches
        // only Bob's number digits, and "777" matches neither name nor number.
        assertEquals(listOf("Émile Zola"), recentNames(viewModel, "3645"))
        assertEquals(listOf("Bob"), recentNames(viewModel, "262"))
        assertEquals(listOf("Bob"), recentNames(viewModel, "5550199"))
        assertEquals(emptyList<String>(), recentNames(viewModel, "777"))
    }
}
