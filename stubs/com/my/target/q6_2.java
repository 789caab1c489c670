// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target;

import android.content.Context;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.banners.NativePromoBanner;

public final class q6_2 {
    private q6_2() {
    }

    public static void a(String url, NativeBanner banner, Context context) {
    }

    public static void a(String url, NativePromoBanner banner, Context context) {
    }
}
