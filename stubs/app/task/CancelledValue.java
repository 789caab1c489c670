// Stand-in for a concurrency library's future marker value that records a cancellation.
package app.task;

public final class CancelledValue {
}
