// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target;

import android.content.Context;

public class t4_2 {
    public void a(Context context) {
    }
}
