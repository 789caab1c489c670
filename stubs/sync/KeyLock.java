// Stand-in for the content SDK copy's keyed lock: only the members this project calls.
package sync;

public final class KeyLock {
    public KeyLock(int size) {
    }
}
