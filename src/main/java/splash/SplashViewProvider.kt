/*
 * Either builds the splash view binding or ends the Yandex ad step, depending on kind. Kind 0
 * inflates the layout without a parent and checks four views in a fixed order: logo,
 * reviewManualContainer, progressBar and update. It returns a SplashBinding only when all four
 * exist, and the binding keeps only the root, progressBar and update.
 */
package splash

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltario.neightyfive.R
import com.meltario.neightyfive.splash.SplashFragment
import databinding.SplashBinding

// kind 0 inflates the splash binding, any other kind continues to the next screen
internal class SplashViewProvider(
    private val fragment: SplashFragment,
    private val kind: Int,
) : () -> Any {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                val view: View = fragment.layoutInflater.inflate(R.layout.fragment_splash, null, false)
                // Tracks the id of the first required view that is missing
                var id = R.id.logo
                if (view.findViewById<ImageView>(R.id.logo) != null) {
                    id = R.id.reviewManualContainer
                    if (view.findViewById<TextView>(R.id.reviewManualContainer) != null) {
                        id = R.id.progressBar
                        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
                        if (progressBar != null) {
                            id = R.id.update
                            val update = view.findViewById<TextView>(R.id.update)
                            if (update != null) {
                                // The root must be a ConstraintLayout, or this cast throws.
                                return SplashBinding(view as ConstraintLayout, progressBar, update)
                            }
                        }
                    }
                }
                // For example, a layout with logo and reviewManualContainer but no progressBar
                // leaves id at R.id.progressBar, and the exception names that resource.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> {
                // Only an attached fragment is marked started and moved on, while Unit is returned
                // in both cases.
                if (fragment.isAdded) {
                    fragment.isStarted = true
                    fragment.navigateToNext()
                }
                Unit
            }
        }
    }
}
