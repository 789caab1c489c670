// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target;

public final class ja {
    private ja() {
    }

    public static void a(String message) {
    }

    public static void b(String message) {
    }
}
