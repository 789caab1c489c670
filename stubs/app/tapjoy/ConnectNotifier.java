// Stand-in for the Tapjoy SDK's connect-status notifier: only the members this project calls.
package app.tapjoy;

public class ConnectNotifier {
    public Listener listener;

    public interface Listener {
        void onStatus(int status);
    }
}
