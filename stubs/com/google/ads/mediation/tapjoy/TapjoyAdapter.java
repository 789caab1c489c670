// Stand-in for the Tapjoy mediation adapter of the Google Mobile Ads SDK: only the members this project calls.
package com.google.ads.mediation.tapjoy;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import java.util.HashMap;

public class TapjoyAdapter implements MediationInterstitialAdapter {
    public static HashMap f;
    public String c;
    public MediationInterstitialListener e;
}
