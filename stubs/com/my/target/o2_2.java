// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target;

import java.util.concurrent.CountDownLatch;

public class o2_2 {
    public void a(boolean flag) {
    }

    public static void a(CountDownLatch latch, boolean flag) {
    }

    public interface b_2 {
        void a(boolean flag);
    }
}
