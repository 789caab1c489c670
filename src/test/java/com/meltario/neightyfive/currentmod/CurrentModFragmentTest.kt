/*
 * Robolectric tests of the mod page. open puts a mod with three files into the static
 * CurrentModFragment.currentMod and points external storage at a shared temp folder. It then
 * builds MainActivity and navigates to the page. pick presses the download button and chooses a
 * row in the list dialog. download also waits for viewModel.currentStatus to reach a status. Each
 * test instance gets its own local server, which stop closes afterwards.
 */
package com.meltario.neightyfive.currentmod

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import app.currentmod.actions.InstallStatus
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.list.PlainListDialogAdapter
import com.afollestad.materialdialogs.list.getListAdapter
import com.meltario.neightyfive.MainActivity
import com.meltario.neightyfive.R
import com.meltario.neightyfive.data.DownloadFile
import com.meltario.neightyfive.data.Files
import com.meltario.neightyfive.data.Mod
import com.meltario.neightyfive.data.TextField
import com.meltario.neightyfive.idleUntil
import com.meltario.neightyfive.serve
import com.meltario.neightyfive.url
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.io.path.createTempDirectory
import java.nio.file.Path

@RunWith(RobolectricTestRunner::class)
class CurrentModFragmentTest {
    /**
     * Image bytes served at /i.png. The mod uses them both as its icon and as the img inside its
     * text.
     */
    private val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0)
    /**
     * 30000 bytes from it.toByte(), so values wrap from 127 to -128 again and again, and the saved
     * file must match byte for byte.
     */
    private val pack = ByteArray(30000) { it.toByte() }
    private val server = serve("/a.zip" to "zip".toByteArray(), "/b.mcpack" to pack, "/i.png" to png)

    @After
    fun stop() = server.stop(0)

    companion object {
        val storage: Path = createTempDirectory("storage")
    }

    /** The mod page as the home list opens it. */
    private fun open(): CurrentModFragment {
        // Index 0 is a .zip. Index 1 is an .mcpack whose name has a space, a dash and dots. Index
        // 2 points at /gone, which the server answers with 404.
        val files = listOf(DownloadFile("Pack one.zip", "One", server.url("/a.zip")),
            DownloadFile("My Mod-v1.2.mcpack", "Two", server.url("/b.mcpack")), DownloadFile("gone.mcpack", "Gone", server.url("/gone")))
        // The mod text holds an img with the same URL as the icon, so the page must load an image
        // inside its text as well.
        CurrentModFragment.currentMod = Mod(1, false, TextField("Cool mod"),
            TextField("<p>Some <b>text</b><img src=\"${server.url("/i.png")}\"></p>"), server.url("/i.png"), Files(files))
        // As on a device, the public folders lie in external storage; one folder for all tests, as
        // FileProvider keeps the roots it has read.
        ShadowEnvironment.setExternalStorageDirectory(storage)
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Navigation.findNavController(activity, R.id.navHost).navigate(R.id.currentModFragment)
        // Idling lets the navigation transaction commit before the fragment is looked up through
        // the nav host.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment as CurrentModFragment
    }

    /** Presses the download button and picks the file at index from the list. */
    private fun pick(page: CurrentModFragment, index: Int) {
        // The list dialog appears asynchronously, so the click is followed by a wait until it is
        // showing.
        page.binding.value.installapk.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ((ShadowDialog.getLatestDialog() as MaterialDialog).getListAdapter() as PlainListDialogAdapter).itemClicked(index)
    }

    /** Picks the file at index and waits for the download to reach status. */
    private fun download(page: CurrentModFragment, index: Int, status: InstallStatus) {
        pick(page, index)
        // The wait ends through idleUntil's assertion if the status never comes, after 20 seconds
        // of real time.
        idleUntil { page.viewModel.currentStatus.value == status }
    }

    /**
     * Collects the text of every TextView under view, depth first. It is used to read what a
     * dialog shows.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun showsTitleTextAndIcon() {
        val page = open().binding.value
        assertEquals("Cool mod", page.title.text.toString())
        // The HTML renders as "Some text" with its tags gone, and the img becomes the single
        // ImageSpan read next.
        assertTrue(page.modText.text.startsWith("Some text"))
        val image = (page.modText.text as Spanned).getSpans(0, page.modText.length(), ImageSpan::class.java).single()
        // Both images come over HTTP. The span's bounds get a positive width only once its
        // drawable has been filled in, so the wait covers both downloads.
        idleUntil { page.icon.drawable != null && image.drawable.bounds.width() > 0 }
    }

    @Test
    fun downloadsThePickedFileAndOffersItToTheGame() {
        val page = open()
        download(page, 1, InstallStatus.INSTALL)
        // The name "My Mod-v1.2.mcpack" must be saved as "My_Mod_v1_2.mcpack": the space, the dash
        // and the dot inside "1.2" become underscores, while the extension's dot stays.
        val file = File(page.viewModel.externalFilePath, "My_Mod_v1_2.mcpack")
        assertArrayEquals(pack, file.readBytes())
        // With all 30000 bytes in, the progress text ends at 100%.
        assertEquals(page.getString(R.string.crudetext) + " 100%", page.binding.value.current.text.toString())
        // The started activity carries the game's intent in EXTRA_INTENT, as a chooser does.
        val game = shadowOf(page.requireActivity()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.mojang.minecraftpe", game.`package`)
        // The game is handed a content URI, and reading it through the content resolver must give
        // the saved file's bytes.
        assertArrayEquals(file.readBytes(), page.requireContext().contentResolver.openInputStream(game.data!!)!!.readBytes())
    }

    @Test
    fun withoutTheGameShowsMalformedAbi() {
        val page = open()
        // checkActivities(true) makes starting an intent that no activity resolves fail. With the
        // game absent, the page must show the malformedabi toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        download(page, 1, InstallStatus.INSTALL)
        assertEquals(page.getString(R.string.malformedabi), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failedDownloadSetsErrorAndEnablesTheButton() {
        val page = open()
        // Index 2 points at /gone, so the download gets a 404 and must end in ERROR with the
        // button usable again.
        download(page, 2, InstallStatus.ERROR)
        assertTrue(page.binding.value.installapk.isEnabled)
    }

    @Test
    fun installDialogExplainsTheFile() {
        val page = open()
        // The .zip file stops at UNPACK, whose dialog explains the data pack. Setting INSTALL by
        // hand then switches the same button to the other explanation.
        download(page, 0, InstallStatus.UNPACK)
        page.binding.value.install.performClick()
        idleUntil { texts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(
            listOf(page.getString(R.string.datapacktitle), page.getString(R.string.datapackdesc))) }
        page.viewModel.setStatus(InstallStatus.INSTALL)
        page.binding.value.install.performClick()
        idleUntil { texts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(
            listOf(page.getString(R.string.tretitle), page.getString(R.string.tredesc))) }
    }

    @Test
    fun withAnAdLinkThePromptOpensItAndTheDownloadGoesOn() {
        // With no interstitial loaded and an ad link set, picking a file must first show a prompt.
        ads.InterstitialAdManager.loaded = false
        ui.adunit.AppSettings.adLink = "https://ads.example/offer"
        try {
            val page = open()
            pick(page, 1)
            idleUntil { ShadowDialog.getLatestDialog() is android.app.AlertDialog }
            (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            // The positive button must open the ad link, and the download must still go on to
            // INSTALL.
            idleUntil { shadowOf(page.requireActivity()).nextStartedActivity?.dataString == "https://ads.example/offer" }
            idleUntil { page.viewModel.currentStatus.value == InstallStatus.INSTALL }
        } finally {
            // The link is reset in finally because AppSettings.adLink is static: a leftover link
            // would reach later tests even after a failure.
            ui.adunit.AppSettings.adLink = null
        }
    }

    @Test
    fun aRecreatedViewHoldsOneBanner() {
        val page = open()
        // Detaching and attaching destroys and rebuilds the view while keeping the fragment. A
        // second banner added on rebuild would make childCount 2.
        page.parentFragmentManager.beginTransaction().detach(page).commitNow()
        page.parentFragmentManager.beginTransaction().attach(page).commitNow()
        assertEquals(1, page.binding.value.bannerFrame.childCount)
    }

    @Test
    fun darkSwitchStateIsKept() {
        // Each open() builds a new activity, so the second page's checked state must come from
        // what the first click stored.
        open().binding.value.useDark.performClick()
        assertTrue(open().binding.value.useDark.isChecked)
    }
}
