// Stand-in for an internal of the Yandex ads SDK: only the members this project calls.
package com.yandex.mobile.ads.impl;

public class sg1 {
    public interface b_2 {
        void a(sg1 source, int value);
    }
}
