/*
 * Serves as the continuation after an interstitial show attempt: if no ad was shown, slot 0 tries
 * interstitial A and passes itself on as slot 1, and any other slot falls back to the Yandex
 * interstitial.
 */
package ads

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
        when (slot){
            0-> {
                if (!shown) {
                    InterstitialAdManager.showInterstitialA(
                        owner.currentActivity!!, AdShowOnStart(
                            owner, 1))
                }
            }
            else-> {
                if (!shown) {
                    YandexInterstitialManager.show(owner.currentActivity!!,
                        AdAction(2) )
                }
            }
        }


    }
}
