// Stand-in for a layout kit's host view in the merged SDK copies.
package app.view;

public class DivViewHost {
}
