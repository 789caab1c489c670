// Stand-in for the analytics SDK copy's event builder: only the members this project calls.
package app.content;

public final class TrackedEvent {
    public Long duration;
    public String data;
    public String key;
}
