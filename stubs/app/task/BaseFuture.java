// Stand-in for a concurrency library's abstract future (its stored value and the set/setFuture calls): only the members this project calls.
package app.task;

public class BaseFuture {
    public volatile Object value;

    public boolean isCancelled() {
        return false;
    }

    public boolean set(Object value) {
        return false;
    }

    public boolean setFuture(Task future) {
        return false;
    }
}
