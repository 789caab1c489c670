// Stand-in for a support library's view compat helper: only the member this project reads.
package views;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static WeakHashMap viewRegistry;
}
