/*
 * Tracks the activity that most recently started or resumed. On each ON_START lifecycle event
 * while firstStart is false, it begins the interstitial chain on that activity with interstitial
 * B.
 */
package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Shows an interstitial when the app comes to the foreground, falling back to the
 * other interstitial and then to Yandex when one is not shown.
 */
public class ForegroundAdObserver() : Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public var currentActivity: Activity? = null
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        // Set only from started and resumed events and never cleared. onStart and AdShowOnStart
        // read it with !!, so an activity must have started before either one runs.
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }



    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // While the shared firstStart flag stays true, start events show nothing; this class only
        // reads the flag.
        if (firstStart) {
            return
        }
        InterstitialAdManager.showInterstitialB(
            currentActivity!!, AdShowOnStart(
                this,   0)
            )
    }
    public companion object{

        public var firstStart: Boolean = true
    }
}
