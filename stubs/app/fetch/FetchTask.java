// Stand-in for the content SDK copy's listener task (one string): only the members this project calls.
package app.fetch;

import app.content.ObfuscatedHolder;

public final class FetchTask implements Runnable {
    public FetchTask(ObfuscatedHolder holder, String value) {
    }

    @Override
    public void run() {
    }
}
