// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target.ads;

import com.my.target.g4_2;
import com.my.target.m_2;

public class BaseInterstitialAd {
    public void handleResult(g4_2 response, m_2 status) {
    }
}
