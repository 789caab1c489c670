// Stand-in for an internal of the Yandex Mobile Ads SDK: only the members this project calls.
package com.monetization.ads.mediation.banner;

import android.view.View;

public class d_2 {
    public static void b(d_2 owner, View view, a_2 listener) {
    }

    public static class a_2 {
    }
}
