// Stand-in for the Google Mobile Ads SDK's MediationInterstitialAdapter (an interstitial mediation adapter).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
