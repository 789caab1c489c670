/*
 * Builds a centered ImageView whose size comes from width and height and whose picture comes from
 * imageBitmap, and moves contentView vertically while an inset animation runs. createImageView
 * casts context to Context, so it needs the constructor that stores one, and width, height and
 * imageBitmap must be set before the call. applyImeInsets interpolates contentView's translationY
 * between height and 0 using the animation's fraction.
 */
package app.tasks

import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.anim.Interpolation
import app.insets.FieldCodec
import app.insets.WindowInsetsCompat
import app.widgets.OverlayView

class ImageLayout {
  var context: Any? = null
  val contentView: View
  var imageBitmap: Any? = null
  var height = 0
  var width = 0

  constructor(context: Context, d: OverlayView) {
    this.context = context
    contentView = d
  }

  constructor(d: View) {
    imageBitmap = IntArray(2)
    contentView = d
  }

  fun createImageView(): ImageView {
    val photoView = ImageView(context as Context)
    val layoutParams = LinearLayout.LayoutParams(
      width,
      height
    )
    layoutParams.gravity = Gravity.CENTER
    photoView.layoutParams = layoutParams
    photoView.setImageBitmap(imageBitmap as Bitmap?)
    return photoView
  }

  fun applyImeInsets(
    insets: WindowInsetsCompat,
    animations: List<FieldCodec>,
  ) {
    for (animation in animations) {
      // Only the first animation whose typeMask has the 8 bit set drives the translation, and the
      // break ignores any later match; with no match, translationY is left as it was.
      if ((animation.impl.typeMask() and 8) != 0) {
        contentView.translationY = Interpolation.lerp(animation.impl.interpolatedFraction(), height, 0)
        break
      }
    }
  }
}
