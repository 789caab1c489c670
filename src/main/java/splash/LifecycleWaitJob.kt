/*
 * Unless the fragment is already destroyed, runs a ReadyWaitJob every time the lifecycle reaches
 * STARTED and cancels it when the lifecycle drops below STARTED, until destruction.
 */
package splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.meltario.neightyfive.splash.SplashFragment

internal class LifecycleWaitJob(
    private val fragment: SplashFragment,
) {
    suspend fun run() {
        val lifecycle = fragment.lifecycle
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { ReadyWaitJob(fragment).run() }
        }
    }
}
