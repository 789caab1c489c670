// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target;

import android.content.Context;

public class d_2 {
    public interface a_2 {
        void a(Context context);
    }
}
