package ads

import android.app.Activity

/**
 * One step of the fallback chain. Slot 0 tries interstitialA after B was not shown, and slot 1
 * tries the Yandex ad after A was not shown.
 */
class AdShowOnStart : (Boolean) -> Unit {
    val slot: Int
    val  owner:ForegroundAdObserver
    constructor(  owner: ForegroundAdObserver ,
        slot:Int
    ) : super() {
        this.owner = owner
        this.slot= slot
    }

    override fun invoke(shown: Boolean) {
        val owner = owner
        val slot = slot
        when (slot){
            0-> {
                if (!shown) {
                    // currentActivity must be set by now, or the !! throws.
                    val activity1: Activity? = owner.currentActivity
                    InterstitialAdManager.showInterstitialA(
                        activity1!!, AdShowOnStart(
                            owner, 1))
                }
            }
            else-> {
                if (!shown) {
                    val host : Activity? = owner.currentActivity
                    YandexInterstitialManager.show(host!!,
                        AdAction(2) )
                }
            }
        }


    }
}
