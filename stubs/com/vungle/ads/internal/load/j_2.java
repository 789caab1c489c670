// Stand-in for an internal of the Vungle SDK: only the members this project calls.
package com.vungle.ads.internal.load;

import v4.AdLoadInfo;

public class j_2 {
    public static void a(k_2 loader, Throwable error, AdLoadInfo info) {
    }

    public static void b(k_2 loader, AdLoadInfo info, com.vungle.ads.internal.network.j_2 response) {
    }
}
