// Stand-in for the Yandex Mobile Ads SDK's InterstitialAd: showing it reports the ad as shown and then dismissed.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private InterstitialAdEventListener listener;

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        InterstitialAdEventListener current = listener;
        if (current == null) {
            return;
        }
        // Unlike the SDK, nothing is displayed and dismissal is posted at once.
        current.onAdShown();
        new Handler(Looper.getMainLooper()).post(current::onAdDismissed);
    }
}
