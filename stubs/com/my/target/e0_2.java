// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target;

public class e0_2 {
    public void g() {
    }

    public static class e_2 {
        public interface a_2 {
        }
    }
}
