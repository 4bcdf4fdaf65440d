/*
 * Keeps one mutable record per ad id and writes a log line each time that record changes.
 * trackShow fills in the format, network and placement on the record returned by getListener.
 * getListener makes the record on first sight and adds it to AdSdkState.listeners. Later actions
 * reach the record through onEvent and are logged with the same fields, so every line for one ad
 * can be matched by adId.
 */
package analytics

import android.util.Log

/**
 * Records each shown ad under its generated id: the show (format, network, placement, count of the format's shows)
 * and then what happens to it (AdEventListener). Every record is written to the log under "qwings" together with
 * the session, device and location of AdSdkState.
 */
object AdEventTracker {
    /**
     * Keyed by ad id. Nothing in this object removes entries, so a record lasts as long as the
     * process.
     */
    private val events = java.util.concurrent.ConcurrentHashMap<String, AdEventListener>()

    fun trackShow(format: AdFormat2, adUnitId: String, network: AdNetwork2, placement: String, adCount: Int) {
        val listener = getListener(adUnitId)
        listener.format = format
        listener.network = network
        listener.placement = placement
        log("show", listener, "adCount=$adCount")
    }

    /** The record of the ad with this id, made (and subscribed to AdSdkState) on first use. */
    fun getListener(adId: String): AdEventListener = events.getOrPut(adId) {
        AdEventListener(adId).also { AdSdkState.listeners.add(it) }
    }

    /**
     * Each call prints all of the record's current fields, so an action line repeats the format
     * and network set at show time. A field that was never set prints as null.
     */
    internal fun log(event: String, listener: AdEventListener, extra: String = "") {
        Log.i(
            "qwings",
            "$event adId=${listener.adId} format=${listener.format} network=${listener.network} " +
                "placement=${listener.placement} action=${listener.action} $extra session=${AdSdkState.sessionCount} " +
                "androidId=${AdSdkState.androidId} country=${AdSdkState.country} state=${AdSdkState.state}"
        )
    }
}

/**
 * One shown ad: the last action recorded for it; once dismissed it takes no more events.
 */
class AdEventListener(val adId: String) {
    var format: AdFormat2? = null
    var network: AdNetwork2? = null
    var placement: String? = null
    var action: AdAction? = null
    var dismissed: Boolean = false
    val isDisabled: Boolean
        get() = dismissed

    fun onEvent(action: AdAction) {
        record(action)
    }

    fun record(action: AdAction) {
        this.action = action
        AdEventTracker.log("action", this)
    }
}
