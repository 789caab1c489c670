// Stand-in for the content SDK copy's content session task (kind 1: auto-close): only the members this project calls.
package app.content;

public final class ContentTask implements Runnable {
    public ContentTask(ContentSession session, int kind) {
    }

    @Override
    public void run() {
    }
}
