// Stand-in for a concurrency library's marker interface of futures whose failure can be read directly.
package failure;

public interface FailureAccess {
}
