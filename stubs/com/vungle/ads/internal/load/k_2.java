// Stand-in for an internal of the Vungle SDK: only the members this project calls.
package com.vungle.ads.internal.load;

public class k_2 {
}
