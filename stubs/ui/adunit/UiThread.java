// Stand-in for the Tapjoy SDK's main-thread helper: only the member this project calls.
package ui.adunit;

public final class UiThread {
    public static void post(Runnable runnable) {
    }
}
