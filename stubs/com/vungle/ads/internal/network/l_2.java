// Stand-in for an internal of the Vungle SDK: only the members this project calls.
package com.vungle.ads.internal.network;

public class l_2 {
    public static void b(l_2 client, String url, String body) {
    }
}
