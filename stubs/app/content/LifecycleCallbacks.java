// Stand-in for the content SDK copy's activity lifecycle tracker: only the members this project calls.
package app.content;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;

public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public LifecycleCallbacks(HashSet activityNames) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
