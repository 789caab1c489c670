// Stand-in for an internal of the Mintegral SDK: only the members this project calls.
package com.mbridge.msdk.foundation.tools;

import android.content.Context;

public final class ai {
    private ai() {
    }

    public static int a(Context context, float dp) {
        return 0;
    }
}
