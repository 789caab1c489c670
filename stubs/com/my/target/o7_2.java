// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target;

import android.content.Context;

public class o7_2 {
    public void a(z6_2 section, Context context) {
    }
}
