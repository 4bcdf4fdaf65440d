/*
 * Base for activities that need to be the default dialer and to hold phone and call-log
 * permissions. On each start it offers the default-dialer dialog at most once per instance.
 * Otherwise it reports missing permissions through onPermissionNotGranted, and subclasses react
 * through the three abstract callbacks. Runtime results are routed by request code: 102 goes to
 * the action given to requestPermissionsWithAction, 103 to onPermissionGranted or
 * onPermissionDenied, and 105 to the callback given to requestPermissionsWithCallback. The
 * default-dialer request runs through setDefaultActionForResult, whose result comes back to
 * onDefaultDialerResult.
 */
package com.TelteVel.activity

import android.app.Activity
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.telecom.TelecomManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.TelteVel.R
import com.TelteVel.dialogs.PermissionRequestDialog
import com.TelteVel.utility.getPermission
import com.TelteVel.utility.hasCallLogPermission
import com.TelteVel.utility.hasPermissions
import com.TelteVel.utility.hasPhonePermission
import com.TelteVel.utility.isDefaultDialer
import com.TelteVel.utility.isQOrLater
import com.TelteVel.utility.showErrorToast
import com.TelteVel.utility.showToast
import com.TelteVel.utility.showToastRes

abstract class BaseActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_CODE = 0
        /**
         * On Q and later it launches the RoleManager request only when the dialer role exists and
         * is not yet held, so it does nothing if the app already has the role. Earlier versions
         * send the change-default-dialer intent naming this package, and a missing handler shows a
         * toast instead of crashing.
         */
        fun requestDefaultDialerRole(activity: BaseActivity) {
            if (isQOrLater()) {
                val roleManager = activity.getSystemService(RoleManager::class.java)!!
                if (roleManager.isRoleAvailable(RoleManager.ROLE_DIALER) && !roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
                    val intent =
                        roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
                    activity.setDefaultActionForResult.launch(intent)
                }
            } else {
                val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(
                        TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.packageName
                    )
                try {
                    activity.setDefaultActionForResult.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    activity.showToastRes(R.string.no_app_found)
                } catch (e: Exception) {
                    activity.showErrorToast(e)
                }
            }
        }

        /**
         * RESULT_OK clears isDialogShown so a later onStart can prompt again. A result of 0, which
         * is Activity.RESULT_CANCELED, shows the prompt again, so declining repeats the dialog.
         * Other codes are ignored.
         */
        fun onDefaultDialerResult(activity: BaseActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                activity.onPermissionGranted()
                activity.isDialogShown = false
            } else if (result.resultCode == DEFAULT_CODE) {
                activity.showDefaultDialerDialog(activity)
            }
        }

        /**
         * A string extra named phone wins. Otherwise the data extra must be a list whose first
         * item is ContentValues with data1: for example, data = [ContentValues{data1=12345}] gives
         * 12345. An empty list, a non-list or a missing data1 key gives null.
         */
        fun getPhoneFromIntent(intent: Intent): String? {
            return when {
                intent.extras?.containsKey("phone") == true -> intent.getStringExtra("phone")
                intent.extras?.containsKey("data") == true -> {
                    val extra = intent.extras!!.get("data")
                    if (extra != null) {
                        when (val newInt = (extra as? ArrayList<*>)?.firstOrNull()) {
                            is ContentValues -> if (newInt.containsKey("data1")) {
                                newInt.getAsString("data1")
                            } else {
                                null
                            }

                            else -> null
                        }
                    } else {
                        null
                    }
                }

                else -> null
            }
        }
    }

    /**
     * Pending action, invoked only when a result arrives with request code 102.
     */
    private var actionOnPermission: ((Boolean) -> Unit)? = null
    private var isAskPermissions = false
    /**
     * Pending action for requestPermissionsWithCallback, tied to the fixed request code 105.
     */
    private var callBackAction: ((Boolean) -> Unit)? = null
    /**
     * Subclasses can return false here to skip the default-dialer prompt in onStart.
     */
    open fun getShouldShowPermissionDialog(): Boolean {
        return shouldShowPermissionDialog
    }

    private val shouldShowPermissionDialog = true
    abstract fun onPermissionNotGranted()
    abstract fun onPermissionGranted()
    abstract fun onPermissionDenied()

    /**
     * If all permissions are already held, the action runs at once with true and no system request
     * is made. Otherwise it waits for a result under the given code, which must be 102 for the
     * action to be called.
     */
    fun requestPermissionsWithAction(
        permissions: Array<Int>,
        callback: Int,
        actionOnPermission: (granted: Boolean) -> Unit,
    ) {
        // Clearing first keeps an earlier pending action from firing for this request.
        this.actionOnPermission = null

        if (hasPermissions(this, permissions)) {
            actionOnPermission(true)
        } else {
            isAskPermissions = true
            this.actionOnPermission = actionOnPermission

            val permissionsArray = permissions.map { getPermission(it) }.toTypedArray()
            ActivityCompat.requestPermissions(this, permissionsArray, callback)
        }
    }

    fun requestPermissionsWithCallback(
        permissions: Array<Int>, action: (granted: Boolean) -> Unit,
    ) {
        this.callBackAction = null

        if (hasPermissions(this, permissions)) {
            action(true)
        } else {
            this.callBackAction = action

            val permissionsArray = permissions.map { getPermission(it) }.toTypedArray()
            ActivityCompat.requestPermissions(this, permissionsArray, 105)
        }
    }

    /**
     * Final, so subclasses receive results only through the stored actions and the abstract
     * callbacks.
     */
    final override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            102 -> {
                isAskPermissions = false
                // Only the first result decides: [GRANTED, DENIED] gives true, and an empty array
                // from an interrupted request gives false.
                val granted = grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED
                actionOnPermission?.invoke(granted)
            }

            103 -> {
                // Every requested permission must be granted, and an empty result counts as
                // denial.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    onPermissionGranted()
                } else {
                    val message = getString(R.string.contact_call_permission_alert)
                    showToast(message)
                    onPermissionDenied()
                }
            }

            105 -> {
                var granted =
                    grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                callBackAction?.let { it(granted) }
            }
        }
    }

    /**
     * The default-dialer prompt takes priority and returns early, so the phone and call-log check
     * runs only on starts where no prompt was shown.
     */
    final override fun onStart() {
        super.onStart()
        if (getShouldShowPermissionDialog()) {
            if (!isDefaultDialer(this) && !isDialogShown) {
                showDefaultDialerDialog(this)
                isDialogShown = true
                return
            }
        }
        if (!(hasPhonePermission(this) && hasCallLogPermission(this))) {
            onPermissionNotGranted()
        }
    }

    /**
     * Per-instance flag, so a recreated activity starts at false and can prompt again.
     */
    private var isDialogShown = false
    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    private val setDefaultActionForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onDefaultDialerResult(this, result)
        }

    /**
     * The positive button starts the role request, and the negative one calls onPermissionDenied.
     */
    fun showDefaultDialerDialog(context: BaseActivity) {
        val title = context.getString(R.string.permission_required)
        val subInfo = context.getString(R.string.permission_sub_info)
        val buttonPositive = context.getString(R.string.set_as_default)
        val buttonNegative = context.getString(R.string.cancel)
        PermissionRequestDialog(context,
            title,
            subInfo,
            buttonPositive,
            buttonNegative,
            {
                requestDefaultDialerRole(this)
            },
            {
                onPermissionDenied()
            })
    }

    /**
     * Same dialog shape as the default-dialer prompt, but the positive button invokes
     * BaseActivityTask with this activity and 2.
     */
    fun showPermissionDialog(context: BaseActivity) {
        val title = context.getString(R.string.permission_required)
        val desc = context.getString(R.string.permission_desc)
        val buttonPositive = context.getString(R.string.grant_permission)
        val buttonNegative = context.getString(R.string.cancel)
        PermissionRequestDialog(context,
            title,
            desc,
            buttonPositive,
            buttonNegative,
            {
                BaseActivityTask(this, 2).invoke()
            },
            {
                onPermissionDenied()
            })
    }
}
