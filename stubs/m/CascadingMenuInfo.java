// Stand-in for the cascading menu popup's per-menu record (CascadingMenuPopup.CascadingMenuInfo): only the members this project calls.
package m;

public class CascadingMenuInfo {
    public MenuBuilder menu;
}
