// Stand-in for AppCompat's menu item hover listener under its obfuscated name, as the merged copies call it.
package androidx.appcompat.widget;

import m.MenuBuilder;
import m.MenuItemImpl;

public interface F0_2 {
    void onItemHoverEnter(MenuBuilder menu, MenuItemImpl item);

    void onItemHoverExit(MenuBuilder menu, MenuItemImpl item);
}
