/*
 * Pairs the inflated mod page root with typed references to its views, so the page uses fields
 * instead of lookups. The constructor's eight views come from the caller, while the five body
 * properties are looked up when the object is built. Any root passed in must therefore contain all
 * thirteen ids.
 */
package databinding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.meltario.neightyfive.R

/**
 * View binding of the mod page (fragment_current_mod). CurrentModAction builds it from the views
 * with pinned ids; the rest are found here.
 */
class CurrentModBinding(
    val root: ConstraintLayout,
    val title: TextView,
    val bannerFrame: FrameLayout,
    val installapk: Button,
    val icon: ImageView,
    val nameText: TextView,
    val modText: TextView,
    val current: TextView
) {
    /**
     * requireViewById throws IllegalArgumentException for an absent id. A layout without one fails
     * when the binding is built, not later when the view is used.
     */
    val useDark: Switch = ViewCompat.requireViewById(root, R.id.useDark)
    val seekBar: ProgressBar = ViewCompat.requireViewById(root, R.id.seekBar)
    val install: ImageView = ViewCompat.requireViewById(root, R.id.install)
    val errorIcon: ImageView = ViewCompat.requireViewById(root, R.id.errorIcon)
    val back: ImageView = ViewCompat.requireViewById(root, R.id.back)

    companion object {
        fun inflate(inflater: LayoutInflater): CurrentModBinding {
            // With no parent, the root's layout_width and layout_height cannot be resolved, so the
            // caller decides how root is attached.
            val root = inflater.inflate(R.layout.fragment_current_mod, null, false) as ConstraintLayout
            // The constructor views and the property views are all found under the same root.
            return CurrentModBinding(
                root, ViewCompat.requireViewById(root, R.id.title), ViewCompat.requireViewById(root, R.id.bannerFrame),
                ViewCompat.requireViewById(root, R.id.installapk), ViewCompat.requireViewById(root, R.id.icon),
                ViewCompat.requireViewById(root, R.id.nameText), ViewCompat.requireViewById(root, R.id.modText), ViewCompat.requireViewById(root, R.id.current)
            )
        }
    }
}
