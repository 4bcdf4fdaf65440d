/*
 * trackShow stores this value on the ad's record, and every log line for that ad prints it.
 */
package analytics

/** The ad format named in an ad event. */
enum class AdFormat2 {
    Interstitial,
    AppOpen,
    Banner,
    Native
}
