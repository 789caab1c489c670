package splash

import com.meltario.neightyfive.splash.SplashFragment
import kotlinx.coroutines.delay

internal class ReadyWaitJob(
    private val fragment: SplashFragment,
) {
    suspend fun run() {
        // Polls every 100 ms until isPending is set.
        while (!fragment.isPending) {
            delay(100)
        }
        // Runs in this wait's scope, so a stop cancels the ad delay and the next start runs it anew.
        AdDelayJob(fragment).run()
    }
}
