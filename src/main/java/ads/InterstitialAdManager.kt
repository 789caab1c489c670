package ads

import android.app.Activity
import android.content.Context
import callbacks.ContinueAction
import com.meltario.neightyfive.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Two independent interstitial slots. isShowing is shared with YandexInterstitialManager as the
 * single guard.
 */
object  InterstitialAdManager {

    public var interstitialA: InterstitialAd? = null

    public var interstitialB: InterstitialAd? = null
    public var isShowing = false
    public var loaded: Boolean = false


    /**
     * Built on first use and reused for every load.
     */
    public val adRequest: Lazy<Any?> = lazy(AdAction(0))


    public fun loadInterstitialA(context: Context, continuoation: (Boolean) -> Unit) {
        // An ad is already cached, so report success without a new request.
        if (interstitialA != null) {
            continuoation.invoke(true)
            return
        }
        InterstitialAd.load(context, context.getString(R.string.interstitial_a_unit), adRequest.value as AdRequest,

            InterstitialLoadCallback( 0, continuoation))
    }


    public fun loadInterstitialB(context: Context, continuoation: (Boolean) -> Unit) {
        if (interstitialB != null) {
            continuoation.invoke(true)
            return
        }
        InterstitialAd.load(
            context, context.getString(R.string.interstitial_b_unit), adRequest.value as AdRequest,

            InterstitialLoadCallback( 1, continuoation)

        )
    }

    public fun showInterstitialA(activity: Activity, continuoation: (Boolean) -> Unit){
        // While any ad is on screen the call is dropped and the continuation is never invoked.
        if (isShowing) {
            return
        }
        if (interstitialA != null) {
            interstitialA!!.fullScreenContentCallback = InterstitialShowCallback(activity, continuoation, slot = 0 )
            interstitialA!!.show(activity)
        } else {
            // Nothing cached: start a load for next time and report false now, so the caller can
            // fall back.
            loadInterstitialA( activity, ContinueAction(3))
            continuoation.invoke(false)
        }
    }


    public fun showInterstitialB(activity: Activity, continuoation: (Boolean) -> Unit){
        if (isShowing) {
            return
        }
        if (interstitialB != null) {
            interstitialB!!.fullScreenContentCallback = InterstitialShowCallback(activity, continuoation, slot = 1)
            interstitialB!!.show(activity)
        } else {
            loadInterstitialB( activity, ContinueAction(3))
            continuoation.invoke(false)
        }
    }



}
