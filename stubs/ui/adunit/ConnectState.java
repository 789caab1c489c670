// Stand-in for the Tapjoy SDK's connection state: only the member this project calls.
package ui.adunit;

public final class ConnectState {
    public static void refresh(boolean force) {
    }
}
