// Stand-in for the analytics SDK copy's event tracker: only the members this project calls.
package app.events;

import app.content.EventType;
import app.content.TrackedEvent;

public final class EventTracker {
    public TrackedEvent newEvent(EventType type, String name) {
        return null;
    }

    public void track(TrackedEvent event) {
    }
}
