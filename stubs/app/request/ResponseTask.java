// Stand-in for the content SDK copy's listener task (two strings and a listener): only the members this project calls.
package app.request;

import app.content.Listener;
import app.content.ObfuscatedHolder;

public final class ResponseTask implements Runnable {
    public ResponseTask(ObfuscatedHolder holder, String first, String second, Listener listener, int kind) {
    }

    @Override
    public void run() {
    }
}
