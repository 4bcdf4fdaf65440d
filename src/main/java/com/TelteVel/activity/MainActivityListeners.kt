/*
 * Gathers the main screen's toolbar menu, bottom navigation, activity-result and window-inset
 * callbacks into one object bound to MainActivity. Menu clicks open search, the contact filter
 * dialog or settings, and a navigation selection is passed to selectTab. The activity result
 * checks the call screening role. Insets are applied to the app bar, the fragment container and
 * the bottom bar.
 */
package com.TelteVel.activity

import android.app.role.RoleManager
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.TelteVel.R
import com.TelteVel.dialogs.FilterContactDialog
import com.TelteVel.utility.getPrefs
import com.TelteVel.utility.isQOrLater
import com.TelteVel.utility.showMessage
import com.google.android.material.navigation.NavigationBarView

class MainActivityListeners(private val activity: MainActivity) : Toolbar.OnMenuItemClickListener, NavigationBarView.OnItemSelectedListener,
	ActivityResultCallback<ActivityResult>, OnApplyWindowInsetsListener {
	override fun onMenuItemClick(impl: MenuItem): Boolean {
		// Returning false for an unknown id reports the click as not handled.
		return when (impl.itemId) {
			R.id.menu_search -> {
				activity.toggleSearchBar()
				true
			}
			R.id.menu_view_from -> {
				FilterContactDialog(activity, ActivityValueSupplier(activity, 0))
				true
			}
			R.id.menu_setting -> {
				activity.startActivity(Intent(activity, SettingsActivity::class.java))
				true
			}
			else -> false
		}
	}

	override fun onActivityResult(result: ActivityResult) {
		// The role check runs only on Q or later, where RoleManager exists; on older versions the
		// result is ignored.
		if (isQOrLater()) {
			val roleManager = activity.getSystemService(RoleManager::class.java)!!
			// If the call screening role is unavailable or not held, blocking unknown numbers is
			// turned off and the user is told the app must be the default.
			if (!CompatHelper.isCallScreeningRoleAvailable(roleManager) || !CompatHelper.isCallScreeningRoleHeld(roleManager)) {
				activity.getPrefs().disableBlockUnknownNumber()
				activity.showMessage(1, activity.getString(R.string.must_make_default_caller_id_app))
			}
		}
	}

	override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
		val insets: Insets = compat.getInsets(519)
		// The app bar is moved below the top inset through its margin, not its padding.
		activity.binding.appBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
			topMargin = insets.top
		}
		// With the floating action button visible, the container gets no bottom padding, while the
		// bottom bar always takes the full inset. For example, a 48 px bottom inset gives the
		// container 0 when the button shows and 48 when it does not.
		val bottomPadding = if (activity.binding.fabAction.visibility == View.VISIBLE) 0 else insets.bottom
		activity.binding.fragmentContainer.setPadding(
			activity.binding.fragmentContainer.paddingLeft,
			activity.binding.fragmentContainer.paddingTop,
			activity.binding.fragmentContainer.paddingRight, bottomPadding,
		)
		activity.binding.bottomBar.setPadding(
			activity.binding.bottomBar.paddingLeft,
			activity.binding.bottomBar.paddingTop,
			activity.binding.bottomBar.paddingRight,
			insets.bottom,
		)
		return compat
	}

	override fun onNavigationItemSelected(impl: MenuItem): Boolean = activity.selectTab(impl as MenuItemImpl)
}
