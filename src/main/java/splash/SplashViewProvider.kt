package splash

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltario.neightyfive.splash.SplashFragment
import databinding.FragmentSplashBinding
import w6.a_2

// kind 0 inflates the splash binding, any other kind continues to the next screen
internal class SplashViewProvider(
    private val fragment: SplashFragment,
    private val kind: Int,
) : a_2 {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Inflated with a null parent, so the view is not attached to any parent.
                val view: View = fragment.layoutInflater.inflate(2131558464, null, false)
                // Tracks the id of the first required view that is missing
                var id = 2131361885
                // Each id is recorded before its lookup, so the exception below names the first
                // lookup that returned null.
                if ((com.bumptech.glide.d_2.y(2131361885, view) as ImageView?) != null) {
                    id = 2131361886
                    if ((com.bumptech.glide.d_2.y(2131361886, view) as TextView?) != null) {
                        id = 2131362492
                        val progressBar = com.bumptech.glide.d_2.y(2131362492, view) as ProgressBar?
                        if (progressBar != null) {
                            id = 2131362649
                            val update = com.bumptech.glide.d_2.y(2131362649, view) as TextView?
                            if (update != null) {
                                // The root view is cast to ConstraintLayout; any other root type
                                // throws ClassCastException.
                                return FragmentSplashBinding(view as ConstraintLayout, progressBar, update)
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> {
                // Once the fragment is no longer added, a late call does nothing instead of
                // navigating.
                if (fragment.isAdded) {
                    fragment.isStarted = true
                    fragment.navigateToNext()
                }
                Unit
            }
        }
    }
}
