// Stand-in for an internal of the Mintegral SDK: only the members this project calls.
package com.mbridge.msdk.c;

public class h_2 {
    public g_2 b(String appId) {
        return null;
    }
}
