// Stand-in for the Google Mobile Ads SDK's Mintegral mediation adapter: only the members this project calls.
package com.google.ads.mediation.mintegral;

public class MintegralMediationAdapter {
    public static final String TAG = "MintegralMediationAdapter";
}
