// Stand-in for the analytics SDK copy's event dispatcher: only the members this project calls.
package app.content;

public class EventDispatcher {
    public Object sender;
    public Object buffer;

    public void dispatch(boolean flush) {
    }
}
