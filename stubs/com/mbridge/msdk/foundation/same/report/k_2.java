// Stand-in for an internal of the Mintegral SDK: only the members this project calls.
package com.mbridge.msdk.foundation.same.report;

public class k_2 {
    public static class a_2 {
        public a_2(String key) {
        }

        public k_2 a() {
            return null;
        }
    }
}
