// Stand-in for the Yandex Mobile Ads SDK's InterstitialAdLoader. There is no ad server here: a load
// always delivers a blank ad on the main thread.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;

public class InterstitialAdLoader {
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        InterstitialAdLoadListener current = listener;
        if (current != null) {
            // The configuration is ignored and every load succeeds here, while the SDK requests an
            // ad and may report failure.
            new Handler(Looper.getMainLooper()).post(() -> current.onAdLoaded(new InterstitialAd()));
        }
    }
}
