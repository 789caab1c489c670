// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target;

import android.content.Context;

public class r2_2 {
    public void c(s5_2 section, Context context) {
    }
}
