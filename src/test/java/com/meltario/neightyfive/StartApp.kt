/*
 * A run rather than a check: it drives MainActivity under Robolectric for a set time and saves one
 * screenshot.
 */
package com.meltario.neightyfive

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: Robolectric does the host's part for MainActivity (create, start,
 * resume, then the main looper runs for a while) and what the window shows is written to a PNG
 * file (target/screen.png, or the path in -Dscreen).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // -Dseconds sets the length, 10 by default. Each step advances the looper by 100 ms, so 10
        // seconds gives 100 steps.
        repeat(Integer.getInteger("seconds", 10) * 10) {
            // The short real sleep lets background threads, such as network and ad loading, make
            // progress between looper steps.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val view = activity.window.decorView
        // The bitmap takes the decor view's laid-out size. Native graphics mode is what makes draw
        // produce real pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value 100 has no effect.
        File(System.getProperty("screen", "target/screen.png")).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
