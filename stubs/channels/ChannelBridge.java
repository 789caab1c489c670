// Stand-in for a custom-tabs library's message channel bridge: only the members this project calls.
package channels;

import android.os.Bundle;

public class ChannelBridge {
    public Listener listener;

    public interface Listener {
        void onMessageChannelReady(Bundle extras);
    }
}
