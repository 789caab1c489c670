// Stand-in for a deferred task of the merged SDK copies (kind picks the call): only the constructor this project calls.
package app.task;

public class DeferredTask implements Runnable {
    public DeferredTask(Object owner, Object argument, Object item, Object extra, int kind) {
    }

    @Override
    public void run() {
    }
}
