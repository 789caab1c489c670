/*
 * Caches one Yandex interstitial and shows it unless the AdMob manager is already showing an ad.
 * With no cached ad, show starts a load and runs the action at once.
 */
package ads

import android.app.Activity
import android.content.Context
import app.content.ActionItemBinding
import com.meltario.neightyfive.R
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import yandex.YandexLoadListener

public object YandexInterstitialManager {


    public var interstitial: InterstitialAd? = null


    public var loading: Boolean = false


    public val adLoader: Lazy<Any?> = lazy(AdAction(1))


    public fun load(context: Context) {
        // A cached ad or a load in progress blocks a second request; the loading flag is set here,
        // and the result goes to YandexLoadListener(7).
        if (interstitial != null || loading) return
        loading = true
        val loader: InterstitialAdLoader = InterstitialAdLoader(context)
        loader.setAdLoadListener(YandexLoadListener(7))
        val unitId: String = context.getString(R.string.yandex_interstitial_unit)


        val adRequestConfiguration: AdRequestConfiguration = AdRequestConfiguration.Builder(unitId).build()
        loader.loadAd(adRequestConfiguration)
    }

    public fun show(activity: Activity, action: () -> Any?) {
        // Uses the AdMob isShowing flag, so it returns without running the action while an AdMob
        // ad is up.
        if (InterstitialAdManager.isShowing) {
            return
        }
        if (interstitial != null) {
            interstitial?.setAdEventListener(ActionItemBinding(10, action, activity))
            interstitial!!.show(activity)
        } else {
            load(activity)
            action.invoke()
        }
    }
}
