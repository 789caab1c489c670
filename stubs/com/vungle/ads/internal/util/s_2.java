// Stand-in for an internal of the Vungle SDK: only the members this project calls.
package com.vungle.ads.internal.util;

import functions.ResultCallback;

public class s_2 {
    public static void a(String url, s_2 owner, ResultCallback callback) {
    }
}
