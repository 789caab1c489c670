// Stand-in for AppCompat's menu item (MenuItemImpl).
package m;

public class MenuItemImpl {
}
