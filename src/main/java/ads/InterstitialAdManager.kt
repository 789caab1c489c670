/*
 * Holds two cached AdMob interstitials, A and B, and a shared isShowing flag. The load methods
 * report true at once when an ad is already cached; otherwise they hand the continuation to an
 * InterstitialLoadCallback. The show methods attach an InterstitialShowCallback, which empties the
 * slot after use. If the slot is empty, they start a load and report false so the caller can fall
 * back.
 */
package ads

import android.app.Activity
import android.content.Context
import callbacks.ContinueAction
import com.meltario.neightyfive.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

object  InterstitialAdManager {

    public var interstitialA: InterstitialAd? = null

    public var interstitialB: InterstitialAd? = null
    public var isShowing = false
    public var loaded: Boolean = false


    /**
     * Built once on first use and cast to AdRequest on every load, so its initializer must produce
     * an AdRequest.
     */
    public val adRequest: Lazy<Any?> = lazy(AdAction(0))


    public fun loadInterstitialA(context: Context, continuation: (Boolean) -> Unit) {
        if (interstitialA != null) {
            continuation.invoke(true)
            return
        }
        InterstitialAd.load(context, context.getString(R.string.interstitial_a_unit), adRequest.value as AdRequest,

            InterstitialLoadCallback( 0, continuation))
    }


    public fun loadInterstitialB(context: Context, continuation: (Boolean) -> Unit) {
        if (interstitialB != null) {
            continuation.invoke(true)
            return
        }
        InterstitialAd.load(
            context, context.getString(R.string.interstitial_b_unit), adRequest.value as AdRequest,

            InterstitialLoadCallback( 1, continuation)

        )
    }

    public fun showInterstitialA(activity: Activity, continuation: (Boolean) -> Unit){
        // While an ad is on screen, the call returns without invoking the continuation, so a
        // fallback chain stops here.
        if (isShowing) {
            return
        }
        if (interstitialA != null) {
            interstitialA!!.fullScreenContentCallback = InterstitialShowCallback(activity, continuation, slot = 0 )
            interstitialA!!.show(activity)
        } else {
            // The refill result goes to a separate callback; the caller hears false at once rather
            // than waiting for the load.
            loadInterstitialA( activity, ContinueAction(3))
            continuation.invoke(false)
        }
    }


    public fun showInterstitialB(activity: Activity, continuation: (Boolean) -> Unit){
        if (isShowing) {
            return
        }
        if (interstitialB != null) {
            interstitialB!!.fullScreenContentCallback = InterstitialShowCallback(activity, continuation, slot = 1)
            interstitialB!!.show(activity)
        } else {
            loadInterstitialB( activity, ContinueAction(3))
            continuation.invoke(false)
        }
    }



}
