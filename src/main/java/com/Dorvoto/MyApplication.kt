/*
 * Application entry point that sets up shared ad state and watches every activity in the process.
 * onCreate updates and reads the session count, copies the stored country and state into
 * AdSdkState, and starts an asynchronous public IP lookup while both are still unknown. It then
 * registers itself for activity lifecycle callbacks and starts AppClearService. Each created
 * activity gets its window callback wrapped, so back-key and touch releases reach
 * Dorvoto.onInteraction and every call still reaches the original callback. Resume, pause and
 * back-press events go to the enabled AdSdkState listeners only when AdSdkState.isEnabled is set
 * and the activity's string form lacks the app's package name.
 */
package com.Dorvoto

import adcore.IpLookupCallback
import analytics.AdAction
import analytics.AdSdkState
import android.annotation.TargetApi
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import com.Dorvoto.Utility.Preference
import lookup.LookupCallback
import net.HttpClientHolder
import okhttp3.Request

class MyApplication : Application(), Application.ActivityLifecycleCallbacks {
    /**
     * Set by startAppClearService. onActivityResumed retries the start while this is false.
     */
    var isServiceStarted = false
    override fun onCreate() {
        super.onCreate()
        // The count is updated before it is read, so the value stored in AdSdkState reflects this
        // launch's update.
        Dorvoto.updateSessionCount(applicationContext)
        // The non-null assertion throws during startup if the platform returns no ANDROID_ID.
        val androidId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)!!
        val mTotalSessionCount: Int
        mTotalSessionCount = Preference.getSession_count(applicationContext)
        AdSdkState.appPackage = applicationContext.packageName
        val app_context = applicationContext
        // Copies the stored country and state into AdSdkState. It runs once right away and is also
        // handed to LookupCallback, so the lookup path can copy them again.
        val markAppInitializedCall = {
            AdSdkState.country = com.Dorvoto.Qwings.Preference.getCountry(app_context)
            AdSdkState.state = com.Dorvoto.Qwings.Preference.getState(app_context)
        }
        markAppInitializedCall.invoke()
        // Resolve the location from the public IP while country and state are still unknown
        if (com.Dorvoto.Qwings.Preference.getCountry(app_context) == "UNK"
            && com.Dorvoto.Qwings.Preference.getState(app_context) == "UNK"
        ) {
            // The request is enqueued on the shared OkHttp client and onCreate does not wait for
            // it. Until the lookup finishes, AdSdkState keeps the unknown values.
            val clientHolder = HttpClientHolder.getInstance()
            val request: Request = Request.Builder()
                .url("https://api.ipify.org?format=json")
                .build()
            clientHolder.client.newCall(request)
                .enqueue(IpLookupCallback(LookupCallback(clientHolder, app_context, markAppInitializedCall, 0)))
        }
        AdSdkState.sessionCount = mTotalSessionCount
        AdSdkState.androidId = androidId
        // Registering itself is what routes every activity of the process into the callbacks
        // below, including activities from other packages.
        registerActivityLifecycleCallbacks(this)
        startAppClearService()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android does not call onTerminate on production devices, so this unregister only runs in
        // emulated processes.
        unregisterActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // The current callback is captured before it is replaced, so the wrapper can forward to
        // it. The assertion throws if the window has no callback.
        val callback = activity.window.callback!!
        // The same activity is passed as both arguments, so previousAct always refers to the
        // activity whose window is wrapped.
        windowCallBack(activity, activity, callback)
    }

    override fun onActivityStarted(activity: Activity) {
        Dorvoto.onActivityStarted(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        if (!isServiceStarted) startAppClearService()
        if (AdSdkState.isEnabled) {
            // Activity.toString normally gives the class name plus a hash, for example
            // org.other.SomeActivity@1a2b. That string does not contain the app package, so
            // listeners get AdResume, while the app's own activities are skipped.
            if (!activity.toString().contains(AdSdkState.appPackage)) {
                for (listner in AdSdkState.listeners) {
                    if (!listner.isDisabled) {
                        listner.onEvent(AdAction.AdResume)
                    }
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (AdSdkState.isEnabled) {
            // Same package filter as onActivityResumed, so only activities outside the app package
            // produce AdPause.
            if (!activity.toString().contains(AdSdkState.appPackage)) {
                for (listner in AdSdkState.listeners) {
                    if (!listner.isDisabled) {
                        listner.onEvent(AdAction.AdPause)
                    }
                }
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * startService can throw, for example when background service starts are not allowed. The flag
     * then stays false and the next resume tries again.
     */
    private fun startAppClearService() {
        try {
            val intent = Intent(this, AppClearService::class.java)
            startService(intent)
            isServiceStarted = true
        } catch (e: Exception) {
            isServiceStarted = false
        }
    }

    private fun windowCallBack(
        currentAct: Activity,
        previousAct: Activity,
        defaultCallback: Window.Callback
    ) {
        // This replaces the window's whole callback, so every Window.Callback method has to be
        // implemented. All of them forward to defaultCallback to keep normal window behavior.
        currentAct.window.callback = object : Window.Callback {
            override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
                // Only the back key's release is handled specially. Its press and all other keys
                // go straight to the original callback.
                return if (event != null && event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_BACK) {
                    if (AdSdkState.isEnabled) {
                        if (!previousAct.toString().contains(AdSdkState.appPackage)) {
                            for (listner in AdSdkState.listeners) {
                                if (!listner.isDisabled) {
                                    listner.onEvent(AdAction.BackPress)
                                }
                            }
                        }
                    }
                    Dorvoto.onInteraction(previousAct)
                    // The back event is still delivered after listeners and interaction tracking
                    // run, so back navigation behaves as before.
                    defaultCallback.dispatchKeyEvent(event)
                } else {
                    defaultCallback.dispatchKeyEvent(event)
                }
            }

            override fun onPanelClosed(featureId: Int, menu: Menu) {
                defaultCallback.onPanelClosed(featureId, menu)
            }

            override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
                return defaultCallback.onMenuOpened(featureId, menu)
            }

            override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean {
                return defaultCallback.dispatchKeyShortcutEvent(event)
            }

            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                // Only the release of a touch counts as an interaction. Every touch event is still
                // forwarded unchanged.
                if (event.action == MotionEvent.ACTION_UP) {
                    Dorvoto.onInteraction(previousAct)
                }
                return defaultCallback.dispatchTouchEvent(event)
            }

            override fun dispatchTrackballEvent(event: MotionEvent?): Boolean {
                return defaultCallback.dispatchTrackballEvent(event)
            }

            override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean {
                return defaultCallback.dispatchGenericMotionEvent(event)
            }

            override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
                return defaultCallback.dispatchPopulateAccessibilityEvent(event)
            }

            override fun onCreatePanelView(featureId: Int): View? {
                return defaultCallback.onCreatePanelView(featureId)
            }

            override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
                return defaultCallback.onCreatePanelMenu(featureId, menu)
            }

            override fun onPreparePanel(
                featureId: Int,
                view: View?,
                menu: Menu
            ): Boolean {
                return defaultCallback.onPreparePanel(featureId, view, menu)
            }

            override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
                return defaultCallback.onMenuItemSelected(featureId, item)
            }

            override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) {
                defaultCallback.onWindowAttributesChanged(attrs)
            }

            override fun onContentChanged() {
                defaultCallback.onContentChanged()
            }

            override fun onWindowFocusChanged(hasFocus: Boolean) {
                // Focus is forwarded first, so the activity receives it whatever the listener loop
                // does.
                defaultCallback.onWindowFocusChanged(hasFocus)
                if (AdSdkState.isEnabled) {
                    if (!previousAct.toString().contains(AdSdkState.appPackage)) {
                        // Focus changes only touch the listeners, no event is sent
                        for (listner in AdSdkState.listeners) {
                            if (hasFocus) {
                                listner.isDisabled
                            } else {
                                listner.isDisabled
                            }
                        }
                    }
                }
            }

            override fun onAttachedToWindow() {
                defaultCallback.onAttachedToWindow()
            }

            override fun onDetachedFromWindow() {
                defaultCallback.onDetachedFromWindow()
            }

            override fun onSearchRequested(): Boolean {
                return defaultCallback.onSearchRequested()
            }

            // These overloads exist only from API 23. The annotation marks that for lint, and the
            // framework calls them only on such devices.
            @TargetApi(Build.VERSION_CODES.M)
            override fun onSearchRequested(searchEvent: SearchEvent?): Boolean {
                return defaultCallback.onSearchRequested(searchEvent)
            }

            override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? {
                return defaultCallback.onWindowStartingActionMode(callback)
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onWindowStartingActionMode(
                callback: ActionMode.Callback?,
                type: Int
            ): ActionMode? {
                return defaultCallback.onWindowStartingActionMode(callback, type)
            }

            override fun onActionModeStarted(mode: ActionMode?) {
                defaultCallback.onActionModeStarted(mode)
            }

            override fun onActionModeFinished(mode: ActionMode?) {
                // Action mode end is forwarded unchanged, the last of the pass-through methods.
                defaultCallback.onActionModeFinished((mode))
            }
        }
    }
}
