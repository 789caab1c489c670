// Stand-in for an internal of the Mintegral SDK: only the members this project calls.
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

public class c_2 {
    public static c_2 m() {
        return null;
    }

    public Context c() {
        return null;
    }

    public String k() {
        return null;
    }
}
