// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target.nativeads;

import com.my.target.f7_2;
import com.my.target.m_2;

public class NativeAppwallAd {
    public static void a(NativeAppwallAd ad, f7_2 response, m_2 status) {
    }
}
