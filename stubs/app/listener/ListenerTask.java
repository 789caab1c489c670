// Stand-in for the content SDK copy's listener task (a string and a listener): only the members this project calls.
package app.listener;

import app.content.Listener;
import app.content.ObfuscatedHolder;

public final class ListenerTask implements Runnable {
    public ListenerTask(ObfuscatedHolder holder, String value, Listener listener) {
    }

    @Override
    public void run() {
    }
}
