/*
 * Robolectric tests of the home list. start serves a JSON array of mods from a local server, held
 * back by an optional latch, and sets the static ModsLoader.url to it. It then starts MainActivity
 * and waits for the load destination. The list first shows PlaceholderAdapter rows, then
 * ModListAdapter rows once the body arrives. After each test, ModsLoader.url and AppSettings.url
 * are reset, since they are static and outlive the activity.
 */
package com.meltario.neightyfive.home

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.RatingBar
import ads.InterstitialAdManager
import androidx.navigation.fragment.NavHostFragment
import app.modlist.ActionViewHolder
import app.modlist.ModListAdapter
import app.modlist.ModViewHolder
import app.modlist.PlaceholderAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.meltario.neightyfive.MainActivity
import com.meltario.neightyfive.R
import com.meltario.neightyfive.currentmod.CurrentModFragment
import com.meltario.neightyfive.idleUntil
import com.meltario.neightyfive.serve
import com.meltario.neightyfive.url
import com.sun.net.httpserver.HttpServer
import mods.ModsLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.adunit.AppSettings
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var server: HttpServer
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * These are getters, read afresh on each use, because recreate replaces the activity and every
     * fragment in it.
     */
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
    private val recycler get() = (navHost.childFragmentManager.primaryNavigationFragment as HomeFragment).binding.recyclerView

    /**
     * mods(3) gives three objects with ids 1 to 3 and titles "Mod 1" to "Mod 3". Each has empty
     * download_files, and all are joined into one JSON array.
     */
    private fun mods(count: Int) = (1..count).joinToString(",", "[", "]") {
        """{"id":$it,"title":{"rendered":"Mod $it"},"content":{"rendered":"<p>$it</p>"},"jetpack_featured_media_url":"","meta_box":{"download_files":[]}}"""
    }

    /** Starts the app with the list server answering [body] at /mods.json once [gate] opens, and waits for the home. */
    private fun start(body: String, path: String = "/mods.json", gate: CountDownLatch = CountDownLatch(0)) {
        // With no files, serve answers every path with 404. The more specific /mods.json context
        // added next is the only one that answers.
        server = serve()
        server.createContext("/mods.json") { exchange ->
            gate.await()
            exchange.sendResponseHeaders(200, body.length.toLong())
            exchange.responseBody.write(body.toByteArray())
            exchange.close()
        }
        // Any path other than /mods.json falls to the catch-all context and gets a 404.
        ModsLoader.url = server.url(path)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // Waiting only for loadFragment, and not for the list, leaves each test free to watch the
        // loading state.
        idleUntil { navHost.navController.currentDestination?.id == R.id.loadFragment }
    }

    private fun startWithList(count: Int = 3) {
        start(mods(count))
        idleUntil { recycler.adapter is ModListAdapter && recycler.childCount > 0 }
    }

    private fun click(position: Int) {
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Clicks run at once, but dialogs and navigation are posted to the main looper, so it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun rate(stars: Float): Intent {
        click(0)
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        ((dialog.getCustomView() as ViewGroup).getChildAt(0) as RatingBar).rating = stars
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // This is the intent the positive button launched, or null if it launched none.
        return shadowOf(activity).nextStartedActivity
    }

    @After
    fun stop() {
        server.stop(0)
        ModsLoader.url = null
        AppSettings.url = ""
    }

    @Test
    fun placeholderRowsShowUntilTheListArrives() {
        // A count of 1 keeps the response waiting, so the three placeholder rows must stay until
        // countDown.
        val gate = CountDownLatch(1)
        start(mods(3), gate = gate)
        idleUntil { recycler.childCount == 3 }
        assertTrue(recycler.adapter is PlaceholderAdapter)
        gate.countDown()
        idleUntil { recycler.adapter is ModListAdapter && recycler.childCount == 3 }
        val titles = (0 until 3).map { (recycler.findViewHolderForAdapterPosition(it) as ModViewHolder).binding.title.text }
        assertEquals(listOf("Mod 1", "Mod 2", "Mod 3"), titles)
    }

    @Test
    fun everyOtherModFromTheFirstNeedsASubscription() {
        startWithList(4)
        // With 4 mods the flags are true, false, true, false: the first and third mods, ids 1 and
        // 3, need a subscription.
        assertEquals(listOf(true, false, true, false), ModsLoader.modsState.value!!.modList!!.map { it.needSubs })
    }

    @Test
    fun emptyListShowsTheErrorToastWith900() {
        start("[]")
        // An empty array counts as a failure and is reported with code 900.
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.mod_list_error, "900") }
    }

    @Test
    fun failedRequestShowsTheErrorToastWithItsCode() {
        start(mods(3), path = "/missing.json")
        // The 404 from the unserved path must appear as the code in the toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.mod_list_error, "404") }
    }

    @Test
    fun firstClickShowsTheRatingPromptThenAClickPassesAnInterstitialAndOpensTheMod() {
        startWithList()
        click(1)
        val prompt = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(prompt.isShowing)
        // The prompt is declined here, and this instance must be used up by the next click.
        prompt.getActionButton(WhichButton.NEGATIVE).performClick()
        val ad = InterstitialAdManager.interstitialA!!
        click(1)
        idleUntil { navHost.navController.currentDestination?.id == R.id.currentModFragment }
        // assertNotSame shows the second click used up the interstitial and a new one took its
        // place.
        assertNotSame(ad, InterstitialAdManager.interstitialA)
        assertEquals("Mod 2", CurrentModFragment.currentMod!!.title.text)
    }

    @Test
    fun aDeclinedRatingPromptStaysOffAfterTheActivityIsRecreated() {
        startWithList()
        click(1)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
        // recreate keeps the application and its stored settings, so the declined prompt must stay
        // off for the new activity.
        activity = controller.recreate().get()
        idleUntil { recycler.adapter is ModListAdapter && recycler.childCount > 0 }
        click(1)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        idleUntil { navHost.navController.currentDestination?.id == R.id.currentModFragment }
    }

    @Test
    fun threeStarsOpenTheMarket() {
        startWithList()
        // Three stars must lead to the market scheme with the app's own package.
        assertEquals("market://details?id=com.meltario.neightyfive", rate(3f).dataString)
    }

    @Test
    fun threeStarsOpenTheWebWhenNoAppTakesMarket() {
        // Only the web address is given a handler, a fake browser. With checkActivities(true), the
        // market intent then finds no activity and rating must fall back to the web.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.meltario.neightyfive"))
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        startWithList()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).addResolveInfoForIntent(web, browser)
        shadowOf(app).checkActivities(true)
        assertEquals(web.dataString, rate(4f).dataString)
    }

    @Test
    fun withAnInfoUrlRowOneIsTheInfoEntryAndOpensIt() {
        AppSettings.url = "https://example.org/more"
        startWithList()
        // A set AppSettings.url inserts an action row at position 1, so 3 mods give 4 rows.
        assertTrue(recycler.findViewHolderForAdapterPosition(1) is ActionViewHolder)
        assertEquals(4, recycler.adapter!!.itemCount)
        click(1)
        assertEquals(AppSettings.url, shadowOf(activity).nextStartedActivity.dataString)
    }
}
