/*
 * Subclasses implement both methods; this class itself enforces no order between them.
 */
package ui.adunit;

/**
 * Abstract callback that receives a result and a completion notice.
 */
public abstract class BridgeCallback {
    public abstract void onFinished();

    public abstract void onResult(int number, String result);
}
