// Stand-in for AppCompat's action menu presenter under its obfuscated name: only the members this project calls.
package androidx.appcompat.widget;

import m.MenuBuilder;
import m.MenuPresenterCallback;

public class l_2 {
    public MenuBuilder menu;
    public MenuPresenterCallback callback;
}
