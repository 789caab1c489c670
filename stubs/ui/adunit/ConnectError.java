// Stand-in for the Tapjoy SDK's error message holder: only the constructor this project uses.
package ui.adunit;

public class ConnectError {
    public ConnectError(int type, String message, int kind) {
    }
}
