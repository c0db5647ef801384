/*
 * Two-state ad status, idle or loaded, each a singleton object.
 */
package app.ads.state

sealed class AdState {
    object Idle : AdState()
    object Loaded : AdState()
}
