// Stand-in for the Tapjoy SDK's error message holder (second copy): only the constructor this project uses.
package ui.adunit;

public class SdkError {
    public SdkError(int type, String message, int kind) {
    }
}
