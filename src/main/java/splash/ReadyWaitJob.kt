package splash

import androidx.lifecycle.lifecycleScope
import com.meltario.neightyfive.splash.SplashFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ReadyWaitJob(
    private val fragment: SplashFragment,
) {
    suspend fun run() {
        // Polls every 100 ms until isPending is set.
        while (!fragment.isPending) {
            delay(100)
        }
        // Launched on lifecycleScope, so the ad delay survives cancellation of this loop.
        fragment.lifecycleScope.launch { AdDelayJob(fragment).run() }
    }
}
