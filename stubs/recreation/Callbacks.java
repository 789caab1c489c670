// Stand-in for a support library's activity recreation callbacks: only the member this project reads.
package recreation;

import android.app.Application;

public abstract class Callbacks implements Application.ActivityLifecycleCallbacks {
    public Object owner;
}
