// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target;

import android.content.Context;
import com.my.target.common.MyTargetConfig;

public class o1_2 {
    public void c(MyTargetConfig config, Context context) {
    }
}
