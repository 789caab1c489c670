// Stand-in for the content SDK copy's error message holder: only the constructor this project uses.
package ui.adunit;

public class ContentError {
    public ContentError(int type, String message, int kind) {
    }
}
