// Stand-in for an internal of the myTarget SDK: only the members this project calls.
package com.my.target.nativeads.views;

public class PromoCardRecyclerView {
    public static void t(PromoCardRecyclerView view) {
    }
}
