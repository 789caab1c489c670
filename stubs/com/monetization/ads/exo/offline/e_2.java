// Stand-in for an internal of the Yandex ads SDK: only the members this project calls.
package com.monetization.ads.exo.offline;

public class e_2 {
    public static void a(e_2 target, long first, long second, long third) {
    }
}
