/*
 * The Application subclass, created before any activity. It hooks one ad observer into both the
 * per-activity callbacks and the process-wide lifecycle. It then creates the notification channel
 * and schedules the repeating broadcast that AlarmReceiver gets.
 */
package com.meltario.neightyfive

import ads.ForegroundAdObserver
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import com.meltario.neightyfive.utils.notification.AlarmReceiver

/**
 * Registers what the app needs before its first screen: the foreground ads observer, the
 * notification channel and the daily notification's alarm.
 */
class App : Application() {
    /**
     * One instance serves both registrations, so activity events and process start and stop reach
     * the same state.
     */
    private val foregroundAds = ForegroundAdObserver()

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(foregroundAds)
        ProcessLifecycleOwner.get().lifecycle.addObserver(foregroundAds)
        // Notification channels exist only from API 26, and older systems post without one.
        if (Build.VERSION.SDK_INT >= 26) {
            // The id channel_1 is the channel the daily notification is expected on; the test
            // asserts it.
            val channel = NotificationChannel("channel_1", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        // Request code 0 with the same intent yields an equal PendingIntent on every start, so
        // scheduling again replaces the earlier alarm instead of adding one. RTC does not wake a
        // sleeping device: the first fire is one day after start and later ones come about daily,
        // inexactly.
        val alarm = PendingIntent.getBroadcast(this, 0, Intent(this, AlarmReceiver::class.java), PendingIntent.FLAG_IMMUTABLE)
        (getSystemService(ALARM_SERVICE) as AlarmManager).setInexactRepeating(
            AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, alarm)
    }

    // Only an emulated process ends (the Robolectric host does, after each test): the process-wide
    // lifecycle then loses this app's observer.
    override fun onTerminate() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(foregroundAds)
        super.onTerminate()
    }
}
