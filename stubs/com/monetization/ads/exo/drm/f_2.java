// Stand-in for an internal of the Yandex Mobile Ads SDK: only the members this project calls.
package com.monetization.ads.exo.drm;

public class f_2 {
    public static class a_2 {
        public static void d(a_2 dispatcher, f_2 listener, Exception error) {
        }
    }
}
