/*
 * Typed references to the splash layout's views. Whatever builds it, inflate or another caller,
 * must pass a root that holds all four ids.
 */
package databinding

import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltario.neightyfive.R

/**
 * View binding of the splash layout; SplashViewProvider builds it too.
 */
class SplashBinding(val root: ConstraintLayout, val progressBar: ProgressBar, val update: TextView) {
    /**
     * The !! turns an absent view into a NullPointerException at construction, not later on first
     * use.
     */
    val reviewManualContainer: TextView = root.findViewById(R.id.reviewManualContainer)!!

    companion object {
        fun inflate(inflater: LayoutInflater): SplashBinding {
            val root = inflater.inflate(R.layout.fragment_splash, null, false) as ConstraintLayout
            return SplashBinding(root, root.findViewById(R.id.progressBar)!!, root.findViewById(R.id.update)!!)
        }
    }
}
