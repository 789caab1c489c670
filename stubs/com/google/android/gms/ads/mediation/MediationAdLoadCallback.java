// Stand-in for the Google Mobile Ads SDK's MediationAdLoadCallback: only the members this project calls.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<A, C> {
    void onFailure(AdError adError);
}
