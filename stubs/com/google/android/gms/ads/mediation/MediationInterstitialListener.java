// Stand-in for the Google Mobile Ads SDK's MediationInterstitialListener: the events an adapter forwards.
package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;

public interface MediationInterstitialListener {
    void onAdOpened(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);

    default void onAdFailedToLoad(MediationInterstitialAdapter adapter, AdError error) {
    }
}
