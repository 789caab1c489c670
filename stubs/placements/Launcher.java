// Stand-in for the Tapjoy SDK's activity launcher: only the member this project reads.
package placements;

import android.content.Context;

public class Launcher {
    public Context context;
}
