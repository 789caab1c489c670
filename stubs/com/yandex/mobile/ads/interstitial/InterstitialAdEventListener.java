// Stand-in for the Yandex Mobile Ads SDK's InterstitialAdEventListener: the events of a shown ad.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdError;

public interface InterstitialAdEventListener {
    void onAdShown();

    void onAdFailedToShow(AdError adError);

    void onAdDismissed();
}
