// Stand-in for AppCompat's menu presenter callback (MenuPresenter.Callback), as the merged copies call it.
package m;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
}
