// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target;

public class s4_2 {
    public void b() {
    }

    public interface b_2 {
        void b();
    }
}
