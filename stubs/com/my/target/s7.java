// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target;

import android.view.View;

public interface s7 {
    void onBannerClick(View view, int index);
}
