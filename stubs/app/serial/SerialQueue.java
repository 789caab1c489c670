// Stand-in for a serial task queue (a copy of a library's serial executor): only the members this project calls.
package app.serial;

public class SerialQueue {
    public Object pending;
    public Object active;

    public void scheduleNext() {
    }
}
