// Stand-in for a dispatcher's pending work item.
package pending;

public class PendingWork {
}
