// Stand-in for an ad SDK's result callback in the merged copies.
package functions;

public interface ResultCallback {
}
