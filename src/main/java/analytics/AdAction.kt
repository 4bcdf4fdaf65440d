/*
 * Names the user and lifecycle events logged against one shown ad.
 */
package analytics

/** What happened to a shown ad (recorded by its AdEventListener). */
enum class AdAction {
    Click,
    Dismiss,
    BackPress,
    HomePress,
    AdResume,
    AdPause
}
