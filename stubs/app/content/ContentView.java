// Stand-in for the content SDK copy's base of showable content: only the members this project calls.
package app.content;

import java.io.IOException;

public abstract class ContentView {
    public ContentInfo contentInfo;
    public boolean handled;
    public ContentActionHandler actionHandler;

    public boolean isEnabled() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public void preload() throws IOException {
    }

    public void release() throws IOException {
    }

    public void bind(ObfuscatedHolder holder) {
    }

    public void show(ObfuscatedHolder holder) {
    }

    public void clear() {
    }
}
