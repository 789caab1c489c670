// Stand-in for AppCompat's menu builder under its obfuscated name: only the members this project calls.
package m;

public class j_2 {
    public j_2 k() {
        return this;
    }

    public void c(boolean closeAllMenus) {
    }
}
