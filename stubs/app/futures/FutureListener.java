// Stand-in for a worker's listener on its delegate's future: only the members this project calls.
package app.futures;

public class FutureListener implements Runnable {
    public FutureListener(Object owner, Object future, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
