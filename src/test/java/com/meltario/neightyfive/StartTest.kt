/*
 * Robolectric tests that start MainActivity as a fresh process would, then follow the splash,
 * update, foreground ad and daily notification paths. They watch the navigation host's destination
 * and the ad managers' stored interstitials. The ad managers and the process lifecycle are
 * process-wide, so each test resets the ad fields first and drives the process lifecycle directly.
 * Time passes only when the main looper is idled, which lets tests stop a delay at a chosen point.
 */
package com.meltario.neightyfive

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import ads.InterstitialAdManager
import ads.YandexInterstitialManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import app.network.Request
import app.network.Volley
import com.meltario.neightyfive.splash.SplashFragment
import com.meltario.neightyfive.update.UpdateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import splash.SplashCallback
import splash.UpdateCheckCallback
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var activity: MainActivity
    /**
     * The nav host comes from activity_main; the current screen is its primary navigation fragment
     * and the destination comes from its controller.
     */
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
    private val screen get() = navHost.childFragmentManager.primaryNavigationFragment
    /**
     * The !! makes a test fail at once if navigation has no destination yet.
     */
    private val destination get() = navHost.navController.currentDestination!!.id

    @Before
    fun newProcess() {
        // Static state can outlive a test in the same JVM, so a stored ad or showing flag from an
        // earlier test is cleared before each start.
        ads.ForegroundAdObserver.firstStart = true
        InterstitialAdManager.interstitialA = null
        InterstitialAdManager.interstitialB = null
        InterstitialAdManager.isShowing = false
        YandexInterstitialManager.interstitial = null
        YandexInterstitialManager.loading = false
    }

    /** The next test's app joins the process lifecycle as a new process would, before any splash. */
    @After
    fun endProcess() {
        ads.ForegroundAdObserver.firstStart = true
    }

    private fun start() {
        // setup runs create, start, postCreate, resume and visible, so the first screen is showing
        // when it returns.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun onlineSplashWaitsForTheAdsThenOpensHomeAndLeavesTheBackStack() {
        start()
        // The graph opens on the splash.
        assertEquals(R.id.splashFragment, destination)
        // The hidden endpoint fails, interstitial B loads, is shown after the delay and dismissed.
        idleUntil { destination == R.id.loadFragment }
        // No previous entry means the splash is gone from the back stack, so back leaves the app
        // from home.
        assertNull(navHost.navController.previousBackStackEntry)
        // firstStart is cleared by the time home opens.
        assertFalse(ads.ForegroundAdObserver.firstStart)
    }

    @Test
    fun aSplashStoppedDuringTheAdDelayWaitsItOutOnceMoreAfterItStarts() {
        // Offline sends no update request, so the test ends the check itself.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        val splash = screen as SplashFragment
        idleUntil(step = 0) { splash.isPending }
        SplashCallback(splash, 3).invoke(false)
        val looper = shadowOf(Looper.getMainLooper())
        // One second into the wait, the activity goes through stop and start.
        looper.idleFor(Duration.ofSeconds(1))
        controller.pause().stop().start().resume()
        // The splash is still shown 4.6 s after the restart, which the test takes as the delay
        // counting again rather than resuming; home comes only after more idling.
        looper.idleFor(Duration.ofMillis(4600))
        assertEquals(R.id.splashFragment, destination)
        idleUntil { destination == R.id.loadFragment }
    }

    @Test
    fun offlineSplashShowsTheUpdateViewAndTheToast() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // With no active network, the splash offers the update view and a toast without sending a
        // request.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        start()
        // idle runs only the work due now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, (screen as SplashFragment).binding.update.visibility)
        // The toast's text is expected to be R.string.toast.
        assertEquals(activity.getString(R.string.toast), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun updateAnswerOpensTheUpdateScreenWhoseButtonOpensTheStore() {
        // The test server answers /check with status false, version 2 and url u, and the test
        // expects this answer to lead to the update screen.
        val server = serve("/check" to """{"status": false, "version": "2", "url": "u"}""".toByteArray())
        start()
        val onFinished = SplashCallback(screen as SplashFragment, 3)
        // The request goes out with UpdateCheckCallback on both the success and error sides, both
        // ending in the same SplashCallback.
        Volley.newRequestQueue(activity).add(Request(server.url("/check"), UpdateCheckCallback(onFinished), UpdateCheckCallback(onFinished)))
        // The clock stands still, so the splash's own ad delay cannot end first.
        idleUntil(step = 0) { destination == R.id.update }
        // The server is stopped once the answer has arrived, before the click.
        server.stop(0)
        (screen as UpdateFragment).binding.reviewSubmit.performClick()
        // The click starts an activity instead of navigating, and the shadow records the intent
        // without opening anything.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The store address carries the app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.meltario.neightyfive", intent.dataString)
    }

    private fun comeBack() {
        // The cast lets the test drive the process lifecycle itself; stop then start is what the
        // observer gets when the app goes to the background and returns.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // idle lets the observer's posted work run before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun noForegroundAdWhileTheSplashShows() {
        start()
        // Waits until the splash has interstitial B ready.
        idleUntil { InterstitialAdManager.interstitialB != null }
        val b = InterstitialAdManager.interstitialB
        comeBack()
        // The same instance means B was not shown, since a shown ad is replaced, and the splash
        // stays on screen.
        assertTrue(b === InterstitialAdManager.interstitialB)
        assertEquals(R.id.splashFragment, destination)
    }

    @Test
    fun comingBackShowsInterstitialBElseAElseYandex() {
        start()
        idleUntil { destination == R.id.loadFragment }
        // A shown ad is dismissed, dropped and loaded anew.
        val b = InterstitialAdManager.interstitialB!!
        val a = InterstitialAdManager.interstitialA!!
        comeBack()
        // B came first, so it was shown and replaced, and A was left alone.
        assertNotSame(b, InterstitialAdManager.interstitialB)
        assertTrue(a === InterstitialAdManager.interstitialA)

        // With B gone, A is next in line.
        InterstitialAdManager.interstitialB = null
        comeBack()
        assertNotSame(a, InterstitialAdManager.interstitialA)
        // B is present again afterwards, so a new B was loaded along the way.
        assertNotNull(InterstitialAdManager.interstitialB)

        YandexInterstitialManager.load(activity)
        // idle lets the Yandex load's listener store the ad.
        shadowOf(Looper.getMainLooper()).idle()
        val yandex = YandexInterstitialManager.interstitial!!
        InterstitialAdManager.interstitialA = null
        InterstitialAdManager.interstitialB = null
        // With neither A nor B, the Yandex ad is shown, and a new one is loaded in its place.
        comeBack()
        assertNotSame(yandex, YandexInterstitialManager.interstitial)
        assertNotNull(YandexInterstitialManager.interstitial)
    }

    @Test
    fun dailyAlarmPostsANotificationThatOpensMainActivityOnlyWithThePermission() {
        val app = RuntimeEnvironment.getApplication()
        // App.onCreate scheduled this alarm when the test application started.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // send fires the PendingIntent as the alarm would, and idling delivers the broadcast.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        // With the permission denied, the broadcast leads to no notification.
        assertEquals(0, notifications.allNotifications.size)

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        // single also checks that exactly one notification exists, so the denied attempt left
        // nothing behind.
        val notification = notifications.allNotifications.single()
        assertEquals("channel_1", notification.channelId)
        // The text is one of the daily messages, but which one is not fixed.
        assertTrue(app.resources.getStringArray(R.array.messages_daily).contains(shadowOf(notification).contentText))
        // Tapping the notification is expected to open MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }
}
