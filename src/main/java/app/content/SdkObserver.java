/*
 * Loading the class creates one SdkObserver and stores it in BaseSdkComponent.instance. Each
 * instance owns a fresh EventStore and a SessionState built with 0.
 */
package app.content;

import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

public final class SdkObserver extends BaseSdkComponent implements Observer {
    public static final int NONE;

    static {
        NONE = 0;
        BaseSdkComponent.instance = new SdkObserver();
    }

    public boolean enabled;
    public final EventStore store;
    public final SessionState state;

    public SdkObserver() {
        super();
        new HashMap<>();
        this.store = new EventStore();
        this.state = new SessionState(0);
    }

    @Override
    public final void update(Observable observable, Object arg) {
        if (SdkConfig.current != null) {

        }
    }
}
