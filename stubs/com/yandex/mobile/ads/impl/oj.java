// Stand-in for an internal of the Yandex ads SDK: only the members this project calls.
package com.yandex.mobile.ads.impl;

public class oj {
    public interface a_2 {
        void a(long first, long second, long third);
    }
}
