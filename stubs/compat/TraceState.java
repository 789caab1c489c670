// Stand-in for a support library's trace compat holder: only the member this project reads.
package compat;

public final class TraceState {
    public static int version;
}
