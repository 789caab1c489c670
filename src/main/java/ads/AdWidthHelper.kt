/*
 * Converts a pixel width into the dp width an adaptive banner is sized by.
 */
package ads

import android.app.Activity
import android.view.View

/**
 * The width in dp for an adaptive banner: the frame's width, or the screen's while the frame is not
 * laid out yet.
 */
object AdWidthHelper {
    fun adWidth(activity: Activity, frame: View): Int {
        val metrics = activity.resources.displayMetrics
        val width = if (frame.width > 0) frame.width else metrics.widthPixels
        // Dividing by density turns pixels into dp and toInt truncates: 1080 px at density 2.75
        // gives 392.
        return (width / metrics.density).toInt()
    }
}
