/*
 * Receives the result of one AdMob interstitial load. It stores the ad in the manager slot chosen
 * by the slot number, or clears that slot on failure, and then tells the continuation whether an
 * ad is now available.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback :
    InterstitialAdLoadCallback {
    val slot: Int
    val continuation: (Boolean) -> Unit
    constructor(
        slot: Int,
        continuation: (Boolean) -> Unit
    ) : super() {
        this.slot = slot
        this.continuation = continuation
    }


    override fun onAdLoaded(ad: InterstitialAd) {
        // Slot 0 fills interstitialA; every other value, such as 1, fills interstitialB.
        when (slot) {
            0 -> {
                InterstitialAdManager.interstitialA = ad
                continuation.invoke(true)
            }

            else -> {
                InterstitialAdManager.interstitialB = ad
                continuation.invoke(true)
            }
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        when (slot) {
            0 -> {
                InterstitialAdManager.interstitialA = null
                continuation.invoke(false)
            }

            else -> {
                InterstitialAdManager.interstitialB = null
                continuation.invoke(false)
            }
        }
    }
}
