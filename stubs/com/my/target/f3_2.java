// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target;

public class f3_2 {
    public interface b_2 {
        void a();
    }
}
