// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target.nativeads;

import com.my.target.m_2;
import com.my.target.v6;

public class NativeBannerAd {
    public static void a(NativeBannerAd ad, v6 response, m_2 status) {
    }
}
