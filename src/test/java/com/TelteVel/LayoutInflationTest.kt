/*
 * Checks that a generated view binding inflates item_separator from the packaged resources.
 * Inflating with attachToParent true must put the binding's root into the parent as its first
 * child, and the inner view must carry R.id.view.
 */
package com.TelteVel

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.TelteVel.databinding.ItemSeparatorBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {
    @Test
    fun bindingInflatesItsLayoutFromThePackagedResources() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val binding = ItemSeparatorBinding.inflate(LayoutInflater.from(context), parent, true)
        assertSame(binding.root, parent.getChildAt(0))
        assertEquals(R.id.view, binding.view.id)
        // The resource name shows that the layout id resolves under the app's own package.
        assertEquals("com.TelteVel:layout/item_separator", context.resources.getResourceName(R.layout.item_separator))
    }
}
