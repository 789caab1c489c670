/*
 * Handles a pick from a MaterialDialog list for a mod. If the interstitial flag is set, an ad is
 * shown before the download starts; otherwise the flag is set and the download goes ahead,
 * possibly through an ad prompt.
 */
package app.currentmod.actions

import ads.InterstitialAdManager
import com.meltario.neightyfive.currentmod.CurrentModFragment
import com.meltario.neightyfive.data.Mod
import com.afollestad.materialdialogs.MaterialDialog

class InterstitialGate(private val fragment: CurrentModFragment, private val mod: Mod) : (MaterialDialog, Int, CharSequence) -> Unit {

    override fun invoke(dialog: MaterialDialog, which: Int, text: CharSequence) {
        val activity = fragment.requireActivity()
        // The picked item's index becomes the download position.
        val showPendingDownload = ModAction(fragment, mod, which, 0)
        val showFreshDownload = ModAction(fragment, mod, which, 1)
        if (InterstitialAdManager.loaded) {
            InterstitialAdManager.showInterstitialA(activity, ClickHandler(3, activity, showPendingDownload))
        } else {
            InterstitialAdManager.loaded = true
            showFreshDownload.invoke()
        }
    }
}
