// Stand-in for an internal of the Vungle SDK: only the members this project calls.
package com.vungle.ads.internal.downloader;

public class n_2 {
}
