/*
 * Serves two unrelated callbacks, and each constructor argument is cast on use, so what it must
 * hold depends on the callback. As a completion listener for a Play review info request, it
 * launches the review flow or falls back to store and browser intents. As a cancel listener, it
 * ends a view animation and logs.
 */
package app.modlist

import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import android.view.View

import com.meltario.neightyfive.home.HomeFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

import androidx.fragment.app.g_2
import androidx.fragment.app.l_2
import androidx.fragment.app.s0_2

import androidx.core.os.CancellationSignal.OnCancelListener as CancelListener

class ReviewOrCancelHandler(
    val reviewManager: Any,
    val host: Any,
    val marketIntent: Any,
    val browserIntent: Any,
) : OnCompleteListener<ReviewInfo>, CancelListener {
    override fun onCancel() {
        // On this path the first argument must be the View and the others the l_2, g_2 and s0_2
        // values; any other type fails its cast.
        val controller = host as l_2
        val animationInfo = marketIntent as g_2
        val operation = browserIntent as s0_2
        val view = reviewManager as View
        view.clearAnimation()
        controller.a.endViewTransition(view)
        animationInfo.a()
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animation from operation $operation has been cancelled.")
        }
    }

    override fun onComplete(task: Task<ReviewInfo>) {
        val fragment = host as HomeFragment
        if (task.isSuccessful) {
            (reviewManager as ReviewManager).launchReviewFlow(fragment.requireActivity(), task.result)
        } else {
            // The store intent is tried first, then the browser one; if neither can be opened, the
            // failure is dropped without notice.
            try {
                fragment.requireActivity().startActivity(marketIntent as Intent)
            } catch (e1: ActivityNotFoundException) {
                try {
                    fragment.requireActivity().startActivity(browserIntent as Intent)
                } catch (e2: ActivityNotFoundException) {
                    // Neither the store nor a browser can open the page
                }
            }
        }
    }
}
