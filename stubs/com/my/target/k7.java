// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target;

public class k7 {
    public void a(boolean flag) {
    }
}
