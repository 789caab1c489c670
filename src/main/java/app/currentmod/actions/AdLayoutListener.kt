/*
 * Loads a banner ad once, on the first layout pass the view tree reports. It takes the ad unit ID
 * from the fragment's string resources and reuses the request held by InterstitialAdManager.
 */
package app.currentmod.actions

import ads.InterstitialAdManager
import android.view.ViewTreeObserver
import com.meltario.neightyfive.R
import com.meltario.neightyfive.currentmod.CurrentModFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlin.jvm.internal.Ref

class AdLayoutListener(private val layoutFlag: Ref.BooleanRef, private val adView: AdView, private val fragment: CurrentModFragment, private val adSize: AdSize) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // The shared flag is set before loading, so every later layout pass does nothing and the
        // ad loads at most once.
        if (!layoutFlag.element) {
            layoutFlag.element = true
            adView.adUnitId = fragment.getString(R.string.ad_banner_ad_unit)
            adView.adSize = adSize

            val adRequest = InterstitialAdManager.adRequest.value as AdRequest
            adView.loadAd(adRequest)
        }
    }
}
