// Stand-in for an internal of the Vungle SDK: only the members this project calls.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.d_2;
import com.vungle.ads.internal.downloader.n_2;
import java.io.File;

public class m_2 {
    public static void a(d_2 listener, n_2 request, File file) {
    }

    public static void b(File source, File target, File directory) {
    }
}
