package app.task;

/**
 * Receives the outcome of a computation through one of its two methods.
 */
public interface ResultCallback
{
    /**
     * Called with result of a successful computation..
     *
     * @param result the result of the computation.
     */
    public void onSuccess(Object result);
    /**
     * Called when a computation fails due to a thrown exception or error.
     *
     * @param t the exception or error
     */
    public void onFailure(Throwable t);
}
