// Stand-in for AppCompat's menu item hover listener under its obfuscated name, as the merged copies call it.
package androidx.appcompat.widget;

import m.j_2;
import m.m_2;

public interface F0_2 {
    void e(j_2 menu, m_2 item);

    void l(j_2 menu, m_2 item);
}
