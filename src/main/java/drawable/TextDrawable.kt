/*
 * Draws one text label centered in its bounds, shifted by the label's measured offsets and the
 * config's offsets. It sizes itself from the config and from the bounds of the last draw.
 */
package drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import style.DrawableConfig
import kotlin.math.abs

class TextDrawable(val layout: DrawableConfig) : Drawable() {

    val label = TextLabel(layout)

    val textBounds = RectF()

    override fun draw(canvas: Canvas) {
        val bounds = textBounds
        bounds.set(getBounds())

        val centerX = bounds.centerX()
        val centerY = bounds.centerY()

        val text = label.text
        if (text != null) {
            val x = centerX - label.textOffsetX
            val config = label.config
            canvas.drawText(text, x + config.offsetX, centerY + label.textOffsetY + config.offsetY, label.paint)
        }
    }

    /**
     * Alpha and color filter are ignored; the paint is left unchanged.
     */
    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getIntrinsicHeight(): Int{
        val layoutHeight =layout.baseHeight
        // For example, baseHeight 20 and offsetY -4 give 24.
        val calculatedHeight = abs(layout.offsetY) + layoutHeight
        return calculatedHeight.toInt()
    }

    override fun getIntrinsicWidth(): Int{
        // textBounds is filled only by draw, so before the first draw the width is just
        // abs(offsetX).
        val calculatedWidth = textBounds.width()+ abs(layout.offsetX)
        return calculatedWidth.toInt()
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
