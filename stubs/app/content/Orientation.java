// Stand-in for the content SDK copy's placement orientation: only the members this project calls.
package app.content;

public enum Orientation {
    UNSPECIFIED,
    LANDSCAPE,
    PORTRAIT
}
