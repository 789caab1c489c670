/*
 * Turns a Boolean result into the next splash step, chosen by kind, through the fragment's shared
 * isPending and isStarted fields. Kind 3 handles the update check, and kind 0 sets isPending,
 * which ends ReadyWaitJob's polling. Kind 2 follows the first interstitial: false shows another ad
 * reported to kind 1. In kind 1, false shows a Yandex ad that finishes through SplashViewProvider
 * kind 1. In kinds 1 and 2, true navigates onward.
 */
package splash

import ads.InterstitialAdManager
import ads.YandexInterstitialManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.meltario.neightyfive.R
import com.meltario.neightyfive.splash.SplashFragment
import kotlinx.coroutines.launch

// kind selects which splash step this callback handles
internal class SplashCallback(
    private val fragment: SplashFragment,
    private val kind: Int,
) : (Boolean) -> Unit {
    override operator fun invoke(value: Boolean) {
        when (kind) {
            0 -> {
                value as Boolean
                fragment.isPending = true
            }
            1 -> {
                val isStarted: Boolean = value as Boolean
                // Kind 1 does nothing on a detached fragment, because requireActivity and
                // navigation need a host.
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
                fragment.isStarted = value as Boolean
                if (fragment.isStarted) {
                    fragment.navigateToNext()
                } else {
                    InterstitialAdManager.showInterstitialA(fragment.requireActivity(), SplashCallback(fragment, 1))
                }
            }
            else -> {
                // True means the parsed update status was false; it opens the update screen and
                // pops the splash fragment off the back stack. False starts the ad wait.
                val showFail: Boolean = value as Boolean
                if (showFail) {
                    val popupOptions = NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build()
                    fragment.findNavController().navigate(R.id.update, null, popupOptions)
                } else {
                    fragment.lifecycleScope.launch { LifecycleWaitJob(fragment).run() }
                }
            }
        }
        return Unit
    }
}
