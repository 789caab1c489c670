/*
 * Immutable wrapper that keeps a reference to one content view.
 */
package app.content;

public final class ContentHolder {
    public final ContentView content;

    public ContentHolder(ContentView content) {
        this.content = content;
    }
}
