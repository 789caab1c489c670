// Stand-in for AppCompat's sub-menu builder (SubMenuBuilder): only the members this project calls.
package m;

/**
 * Has no getRootMenu override, so it returns this submenu, unlike AppCompat, which returns the
 * parent menu's root.
 */
public class SubMenuBuilder extends MenuBuilder {
    public MenuBuilder parentMenu;
    public MenuItemImpl item;
}
