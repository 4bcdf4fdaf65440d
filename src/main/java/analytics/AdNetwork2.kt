/*
 * trackShow stores this value on the ad's record, and every log line for that ad prints it.
 */
package analytics

/** The ad network named in an ad event. */
enum class AdNetwork2 {
    AdMob,
    Max,
    IronSource
}
