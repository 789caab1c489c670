// Stand-in for the analytics SDK copy's pending-event buffer: only the members this project calls.
package app.content;

public class EventBuffer {
    public boolean isPending() {
        return false;
    }

    public void flush() {
    }
}
