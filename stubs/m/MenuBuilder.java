// Stand-in for AppCompat's menu builder (MenuBuilder): only the members this project calls.
package m;

public class MenuBuilder {
    public MenuBuilder getRootMenu() {
        return this;
    }

    /**
     * Does nothing here, unlike AppCompat's MenuBuilder, which closes the menu and notifies its
     * presenters.
     */
    public void close(boolean closeAllMenus) {
    }
}
