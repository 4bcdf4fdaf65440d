/*
 * Plain mutable globals that the tracker reads each time it writes a log line. Country and state
 * stay UNK until something assigns them.
 */
package analytics

/**
 * Process-wide state of the ad event tracking: whether it is on (the config's enableQwings), the app and device it
 * runs for, and the listeners of the shown full-screen ads that receive the activity and key events.
 */
object AdSdkState {
    /**
     * Volatile, so a write on one thread is seen by readers on others without a lock.
     */
    @Volatile
    var isEnabled: Boolean = false
    var appPackage: String = ""
    var androidId: String? = null
    var sessionCount: Int = 0
    var country: String = "UNK"
    var state: String = "UNK"
    /**
     * Copy-on-write, so the list can be iterated while records are added from other threads.
     */
    val listeners: MutableList<AdEventListener> = java.util.concurrent.CopyOnWriteArrayList()
}
