// Stand-in for a concurrency library's future marker value that holds a failure.
package app.task;

public final class Failure {
    public Throwable exception;
}
