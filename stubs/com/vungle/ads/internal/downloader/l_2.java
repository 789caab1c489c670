// Stand-in for an internal of the Vungle SDK: only the members this project calls.
package com.vungle.ads.internal.downloader;

public class l_2 {
    public static void a(l_2 downloader, n_2 request, i listener) {
    }
}
