/*
 * Turns results from download and dialog steps into screen updates. A success flag moves the
 * install status to UNPACK or FAIL, an Int progress value rewrites the progress text, and a dialog
 * result either shows an interstitial or re-enables the install button.
 */
package app.currentmod.actions

import ads.InterstitialAdManager
import com.meltario.neightyfive.R
import com.meltario.neightyfive.currentmod.CurrentModFragment
import com.afollestad.materialdialogs.MaterialDialog

/**
 * The result type depends on kind: 0 takes a Boolean, 1 an Int, and every other kind a
 * MaterialDialog. A mismatch throws ClassCastException.
 */
class CurrentModResultHandler(private val fragment: CurrentModFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when(kind){
            0 -> {
                if(result as Boolean){
                    fragment.viewModel.installStatus.post(InstallStatus.UNPACK)
                }else{
                    fragment.viewModel.installStatus.post(InstallStatus.FAIL)
                }
            }
            1 -> {
                val progress = result as Int
                // The Int is turned into text for the app_download_progress template; e.g. 42 is
                // inserted as "42".
                fragment.binding.value.current.text = fragment.getString(R.string.app_download_progress, progress.toString())
            }
            2 -> {
                val alertDialog = result as MaterialDialog
                val activity = fragment.requireActivity()
                val onDownloadRequested = CurrentModAction(fragment, 1)
                // When the shared loaded flag is true, the ad is shown with a ClickHandler
                // wrapping CurrentModAction 1. Otherwise the flag is set to true and the install
                // button is re-enabled at once.
                if (InterstitialAdManager.loaded) {
                    InterstitialAdManager.showInterstitialA(activity, ClickHandler(3, activity, onDownloadRequested))
                } else {
                    InterstitialAdManager.loaded = true
                    fragment.binding.value.installapk.isEnabled = true
                }
            }
            3 -> {
                val alertDialog = result as MaterialDialog
                fragment.binding.value.installapk.isEnabled = true
            }
            else -> {
                val alertDialog = result as MaterialDialog
                val activity = fragment.requireActivity()
                // This works like kind 2 but wraps CurrentModAction 0; both codes only re-enable
                // the install button.
                val onDownloadRequested = CurrentModAction(fragment, 0)
                if (InterstitialAdManager.loaded) {
                    InterstitialAdManager.showInterstitialA(activity, ClickHandler(3, activity, onDownloadRequested))
                } else {
                    InterstitialAdManager.loaded = true
                    fragment.binding.value.installapk.isEnabled = true
                }
            }
        }
    }
}
