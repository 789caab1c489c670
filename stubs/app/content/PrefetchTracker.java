// Stand-in for the Tapjoy SDK's prefetch tracker: only the type this project names.
package app.content;

public class PrefetchTracker {
}
