/*
 * Future that counts as cancelled exactly when its stored value is a CancelledValue; create()
 * builds an instance.
 */
package app.task;

public final class SettledFuture extends BaseFuture implements Settleable {

    public static SettledFuture create() {
        return new SettledFuture();
    }

    @Override
    public final boolean isCancelled() {
        return this.value instanceof CancelledValue;
    }
}
