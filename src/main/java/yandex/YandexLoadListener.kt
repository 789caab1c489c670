/*
 * The completion listener for a Yandex interstitial load, writing the result into the shared
 * YandexInterstitialManager state.
 */
package yandex

import ads.YandexInterstitialManager
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener

/**
 * Kind 7 keeps a loaded Yandex interstitial for the next show; either way the load is no longer
 * pending.
 */
class YandexLoadListener(private val kind: Int) : InterstitialAdLoadListener {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        // The new ad replaces any ad stored before.
        YandexInterstitialManager.interstitial = interstitialAd
        YandexInterstitialManager.loading = false
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        // A failed load leaves any stored ad as it was, and clearing the flag lets a later load
        // start.
        YandexInterstitialManager.loading = false
    }
}
