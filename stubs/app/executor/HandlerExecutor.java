// Stand-in for the content SDK copy's handler-backed task submitter: only the members this project calls.
package app.executor;

import android.os.Handler;

import app.content.TaskSubmitter;

public final class HandlerExecutor implements TaskSubmitter {
    public HandlerExecutor(Handler handler, int kind) {
    }

    @Override
    public boolean submit(Runnable task) {
        return false;
    }
}
