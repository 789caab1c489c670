// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target;

import android.content.Context;

public class z2_2 {
    public static void c(z2_2 owner, s5_2 section, Context context) {
    }
}
