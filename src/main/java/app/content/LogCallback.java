/*
 * Adapts bridge callbacks to a log writer, forwarding each result with its level.
 */
package app.content;

import ui.adunit.BridgeCallback;

public final class LogCallback extends BridgeCallback {

    public final LogWriter logger;

    public LogCallback(LogWriter logger) {
        this.logger = logger;
    }

    @Override
    public void onResult(int level, String content) {
        LogWriter.write(this.logger, level, content);
    }

    @Override
    public void onFinished() {
        // On finish the writer's state is set first, then finish is called.
        this.logger.setState(5);
        this.logger.finish();
    }

}
