/*
 * Waits 5.5 seconds, then moves on if the fragment is already started; otherwise it shows an
 * interstitial whose result goes to a kind 2 SplashCallback.
 */
package splash

import ads.InterstitialAdManager
import com.meltario.neightyfive.splash.SplashFragment
import kotlinx.coroutines.delay

internal class AdDelayJob(private val fragment: SplashFragment) {
    suspend fun run() {
        delay(5500)
        if (!fragment.isStarted) {
            InterstitialAdManager.showInterstitialB(fragment.requireActivity(), SplashCallback(fragment, 2))
        } else {
            fragment.navigateToNext()
        }
    }
}
