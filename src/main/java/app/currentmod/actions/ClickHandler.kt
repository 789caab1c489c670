/*
 * Adapts a no-argument action to a Boolean result callback, so the caller's flow goes on the same
 * way whatever the ad outcome was.
 */
package app.currentmod.actions

import android.app.Activity

/**
 * The continuation of an interstitial shown before an action (kind 3): the action runs whether the
 * ad was shown or not.
 */
class ClickHandler(private val kind: Int, private val activity: Activity, private val action: () -> Any?) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        action.invoke()
    }
}
