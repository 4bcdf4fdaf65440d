/*
 * Walks the app from its launcher activity to the screen it settles on. It registers the providers
 * the screens query and finds the launcher activity through the package manager. It then repeats:
 * run the main looper, take the next started activity from the current activity or the
 * application, and build it with its intent. When nothing is started it may press a labelled
 * button. At the end it prints the front screen's texts and those of any dialog still showing.
 */
package com.TelteVel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The host's part of a start (README: start command): launches the activity that the manifest's MAIN/LAUNCHER filter
 * names, follows the activities it starts, and prints the class and visible texts of the one left in front.
 * With -Dstart.press=Label[,Label...] it also presses, as a person would, a shown button with that text whenever the
 * screen in front starts nothing by itself (e.g. Continue through the intro).
 * Not part of the test run (surefire excludes it); run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Registers the platform's call-log, blocked-number and contacts providers under their
        // authorities, plus androidx.startup's provider. Screens that query them or rely on
        // startup initializers then get an answer.
        Robolectric.setupContentProvider(com.android.providers.contacts.CallLogProvider::class.java, android.provider.CallLog.AUTHORITY)
        Robolectric.setupContentProvider(com.android.providers.blockednumber.BlockedNumberProvider::class.java, android.provider.BlockedNumberContract.AUTHORITY)
        Robolectric.setupContentProvider(com.android.providers.contacts.ContactsProvider2::class.java, android.provider.ContactsContract.AUTHORITY)
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        // setPackage keeps the query to this app's own activities; if several match, the first one
        // returned is used.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launch, 0).firstOrNull()?.activityInfo
            ?: return fail("the manifest names no MAIN/LAUNCHER activity")
        // A launcher class that is not on the test classpath ends the run with a failure naming
        // it, instead of a ClassNotFoundException.
        val cls = try {
            Class.forName(info.name).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            return fail("launcher activity ${info.name} does not compile yet (see tools/left-out.txt)")
        }
        println("started: ${info.name}")
        // The class name is set on the launch intent so the activity gets the same intent a
        // launcher would send.
        var activity: Activity = Robolectric.buildActivity(cls, launch.setClassName(app, info.name)).setup().get()
        // An unset property gives one empty string, which the filter drops, so no button is ever
        // pressed. -Dstart.press=Continue,Allow gives two labels.
        val labels = System.getProperty("start.press").orEmpty().split(',').filter { it.isNotBlank() }
        var presses = 0
        // At most 30 hops, so a chain of screens that keeps starting activities still ends.
        for (hop in 0 until 30) {
            // Advances the main looper by up to five seconds, so delayed work such as a timer
            // fires before the check.
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
            // Activities started through the application context land on the application's queue,
            // so both queues are checked.
            val next = shadowOf(activity).peekNextStartedActivity() ?: shadowOf(app).peekNextStartedActivity()
            if (next == null) {
                val button = buttons(activity.window.decorView).firstOrNull { it.text.toString() in labels }
                // presses 0 to 19 go through and the check at 20 stops the walk, so at most 20
                // buttons are pressed in a run.
                if (button == null || presses++ >= 20) break
                println("pressed: ${button.text}")
                button.performClick()
                continue
            }
            // Takes the peeked intent off the same queue it came from, so the next hop does not
            // see it again.
            shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            // An intent with no component, or naming a class not on the classpath, ends the walk
            // and leaves the current screen as the one reported.
            val nextCls = next.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() } ?: break
            println("started: ${nextCls.name}")
            activity = Robolectric.buildActivity(nextCls.asSubclass(Activity::class.java), next).setup().get()
        }
        println("resumed: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  text: $it") }
        // The latest dialog is printed only while it is still showing.
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            println("dialog:")
            texts(dialog).forEach { println("  text: $it") }
        }
    }

    /**
     * Depth-first in child order, skipping any subtree that is not VISIBLE. A clickable TextView
     * counts as a button, so Buttons are included and the first label match in layout order wins.
     */
    private fun buttons(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view).filter { it.isClickable }
        view is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Same walk as buttons, collecting the non-blank texts of visible TextViews.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
