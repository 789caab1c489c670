/*
 * Installs activity lifecycle tracking once per process. init resolves the Application from any
 * Context, then, holding the tracker's lock, registers a single callbacks object that shares the
 * activityNames set. It seeds that set with the activity found at that moment and may start a
 * session when the content manager has it enabled and is connected.
 */
package app.content;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import app.task.TaskRunner;
import logging.SdkLog;
import ui.adunit.HexEncoder;

import java.util.HashSet;
import java.util.concurrent.CountDownLatch;

public final class ActivityTracker {
	public static final ActivityTracker INSTANCE = new ActivityTracker();

	/**
	 * Entries take the form class name, "@", identity hash, e.g. "MainActivity@12345"; the same
	 * set instance is passed to the callbacks.
	 */
	public final HashSet activityNames = new HashSet();
	public LifecycleCallbacks lifecycleCallbacks;
	public Application application;

	/**
	 * @param context current Context
	 */
	public static void init(Context context) {
		if (context == null) {
			return;
		}
		ActivityTracker tracker = INSTANCE;
		context = context.getApplicationContext();
		if (tracker.application == null) {
			try {
				if (context instanceof Application) {
					tracker.application = (Application) context;
				} else {
					// A task gets the tracker and this latch, and the calling thread blocks in
					// await until the latch is counted down.
					CountDownLatch latch = new CountDownLatch(1);
					HexEncoder.post(new TaskRunner(tracker, latch, 25, false));
					latch.await();
				}
			} catch (final Exception e) {
				SdkLog.log("Tapjoy.ActivityTracker", Log.getStackTraceString(e), Log.WARN);
			}

			// With no Application there is nothing to register with, so init returns and a later
			// call can try again.
			if (tracker.application == null) { // skip registration
				return;
			}
		}


		HashSet names;

		synchronized (tracker) {
			// Checking for null inside the lock means concurrent init calls register callbacks
			// only once.
			if (tracker.lifecycleCallbacks == null) {
				Activity currentActivity = ActivityTracker2.findActivity();
				if (currentActivity != null) {
					tracker.activityNames.add(currentActivity.getClass().getName() + "@" + System.identityHashCode(currentActivity));
				}

				names = tracker.activityNames;

				LifecycleCallbacks callbacks = new LifecycleCallbacks(names);
				tracker.lifecycleCallbacks = callbacks;
				tracker.application.registerActivityLifecycleCallbacks(callbacks);

				ContentManager contentManager = ContentManager.instance;
				if (contentManager.isEnabled("startSession") && contentManager.isConnected()) {
					CodecRegistry.startSession();
				}
			}
		}

	}

}
