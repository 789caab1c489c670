package splash

import ads.InterstitialAdManager
import ads.YandexInterstitialManager
import androidx.lifecycle.lifecycleScope
import com.meltario.neightyfive.splash.SplashFragment
import j0.B_2
import kotlinx.coroutines.launch
import w6.l_2

// kind selects which splash step this callback handles
internal class SplashCallback(
    private val fragment: SplashFragment,
    private val kind: Int,
) : l_2 {
    override operator fun invoke(value: Boolean) {
        when (kind) {
            0 -> {
                // Only checks that the value is a Boolean; any such value sets isPending, which
                // ends the polling in ReadyWaitJob.
                value as Boolean
                fragment.isPending = true
            }
            1 -> {
                // When not started, the Yandex interstitial is shown with provider kind 1, which
                // navigates afterwards.
                val isStarted: Boolean = value as Boolean
                if (fragment.isAdded) {
                    fragment.isStarted = isStarted
                    if (isStarted) {
                        fragment.navigateToNext()
                    } else {
                        YandexInterstitialManager.show(fragment.requireActivity(), SplashViewProvider(fragment, 1))
                    }
                }
            }
            2 -> {
                // Not started falls back to the first interstitial, which chains into kind 1.
                fragment.isStarted = value as Boolean
                if (fragment.isStarted) {
                    fragment.navigateToNext()
                } else {
                    InterstitialAdManager.showInterstitialA(fragment.requireActivity(), SplashCallback(fragment, 1))
                }
            }
            else -> {
                val showFail: Boolean = value as Boolean
                // False starts the lifecycle-bound wait that leads to the ad delay.
                if (showFail) {
                    val popupOptions = B_2(false, false, 2131362557, true, false, -1, -1, -1, -1)
                    android.support.v4.media.session.a_2.y(fragment).h(2131362649, popupOptions)
                } else {
                    fragment.lifecycleScope.launch { LifecycleWaitJob(fragment).run() }
                }
            }
        }
        return Unit
    }
}
