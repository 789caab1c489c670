// Stand-in for AppCompat's action menu presenter under its obfuscated name: only the members this project calls.
package androidx.appcompat.widget;

import m.j_2;
import m.u_2;

public class l_2 {
    public j_2 d;
    public u_2 f;
}
