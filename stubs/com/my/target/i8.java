// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target;

import android.view.View;

public class i8 {
    public void a(View view, int index) {
    }
}
