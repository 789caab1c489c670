// Stand-in for AppCompat's menu presenter callback under its obfuscated name, as the merged copies call it.
package m;

public interface u_2 {
    void a(j_2 menu, boolean allMenusAreClosing);

    boolean g(j_2 subMenu);
}
