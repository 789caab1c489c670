/*
 * Robolectric tests that pin three helper behaviours. StringNumber must have value equality and
 * matching hashes. ImageLayout must give its image view the stored width and height. TaskRunner's
 * loop must stop on interrupt.
 */
package app

import android.graphics.Bitmap
import app.content.StringNumber
import app.resources.ModItemBinding
import app.tasks.ImageLayout
import app.tasks.TaskRunner
import app.widgets.OverlayView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.ref.ReferenceQueue

@RunWith(RobolectricTestRunner::class)
class LibraryCopiesTest {
    @Test
    fun equalStringNumbersFindEachOtherInASet() {
        // Two instances built separately with equal text must be equal and hash alike, or the set
        // lookup fails.
        assertTrue(hashSetOf(StringNumber("12")).contains(StringNumber("12")))
    }

    @Test
    fun imageViewTakesTheStoredWidthAndHeight() {
        val context = RuntimeEnvironment.getApplication()
        val layout = ImageLayout(context, OverlayView(context))
        layout.imageBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        // The width and height values differ, so a swap of the two would fail the test.
        layout.width = 20
        layout.height = 10
        val params = layout.createImageView().layoutParams
        assertEquals(20, params.width)
        assertEquals(10, params.height)
    }

    @Test
    fun interruptedCleanupThreadEnds() {
        val cleanup = Thread(TaskRunner(ModItemBinding().apply { referenceQueue = ReferenceQueue<Any>() }, 16))
        // As a daemon, a thread that ignores the interrupt cannot keep the test JVM running.
        cleanup.isDaemon = true
        cleanup.start()
        cleanup.interrupt()
        // join gives up after two seconds instead of hanging, and the isAlive check then fails the
        // test.
        cleanup.join(2000)
        assertFalse(cleanup.isAlive)
    }
}
