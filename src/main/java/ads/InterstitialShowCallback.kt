/*
 * Follows one full-screen interstitial through show, dismissal and failure. Slots 0 and 1 stand
 * for the manager's ads A and B: showing sets the shared isShowing flag, dismissal clears the slot
 * and the flag, starts a refill and reports true, and failure clears the slot and reports false.
 * Slot 2 forwards events to a mediation listener together with its adapter.
 */
package ads

import android.app.Activity
import callbacks.ContinueAction
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.mediation.MediationInterstitialListener

class InterstitialShowCallback  : FullScreenContentCallback {


    /**
     * Untyped, so one set of fields serves both constructors; each branch casts them back to the
     * types its slot was built with.
     */
    val activity: Any?
    val callback: Any?
    val slot: Int

    constructor(
        activity: Activity,
        callback: (Boolean) -> Unit,
        slot: Int ) : super() {
        this.activity = activity
        this.callback = callback
        this.slot = slot
    }

    /**
     * Mediation form: the fixed slot 2 sends events to the listener's methods instead of the
     * manager.
     */
    constructor(
        adapter: AbstractAdViewAdapter,
        listener: MediationInterstitialListener
    ) : super() {
        this.activity = adapter
        this.callback = listener
        this.slot = 2
    }

    override fun onAdDismissedFullScreenContent() {
        when (slot) {
            0 -> {
                InterstitialAdManager.interstitialA = null
                // isShowing is cleared before the refill and the continuation, because the show
                // methods return silently while it is set.
                InterstitialAdManager.isShowing = false
                InterstitialAdManager.loadInterstitialA(activity as Activity, ContinueAction(4))

                (callback as (Boolean) -> Unit).invoke(true)
            }

            1 -> {
                InterstitialAdManager.interstitialB = null
                InterstitialAdManager.isShowing = false
                InterstitialAdManager.loadInterstitialB(activity as Activity, ContinueAction(4))
                (callback as (Boolean) -> Unit).invoke(true)
            }

            else -> {
                (callback as MediationInterstitialListener).onAdClosed(activity as AbstractAdViewAdapter)
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (slot) {
            // The ad leaves its slot, so a later show call loads a new one.
            0 -> {
                InterstitialAdManager.interstitialA = null
                (callback as (Boolean) -> Unit).invoke(false)
            }

            1 -> {
                InterstitialAdManager.interstitialB = null
                (callback as (Boolean) -> Unit).invoke(false)
            }

            else -> {
                // The mediation slot only calls the base class here and does not notify the
                // listener.
                super.onAdFailedToShowFullScreenContent(adError)
            }
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (slot) {
            0 -> {
                InterstitialAdManager.isShowing = true
            }

            1 -> {
                InterstitialAdManager.isShowing = true
            }

            else -> {
                (callback as MediationInterstitialListener).onAdOpened(activity as AbstractAdViewAdapter)
            }
        }
    }
}
