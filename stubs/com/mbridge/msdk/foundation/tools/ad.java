// Stand-in for an internal of the Mintegral SDK: only the members this project calls.
package com.mbridge.msdk.foundation.tools;

public final class ad {
    private ad() {
    }

    public static void a(String tag, String message) {
    }

    public static void b(String tag, String message) {
    }
}
