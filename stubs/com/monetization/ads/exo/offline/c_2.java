// Stand-in for an internal of the Yandex ads SDK: only the members this project calls.
package com.monetization.ads.exo.offline;

import com.yandex.mobile.ads.impl.sg1;

public class c_2 {
    public static void b(c_2 target, sg1 source, int value) {
    }
}
