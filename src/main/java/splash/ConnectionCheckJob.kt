/*
 * Checks the network before the update check. With a network, it hides the update control, shows
 * the progress bar and queues a Volley request. The request's success and error listeners both
 * wrap the same kind 3 SplashCallback. Without a network, it shows the update control and a toast,
 * and nothing more happens until something runs this job again.
 */
package splash

import android.content.Context
import android.net.ConnectivityManager
import android.util.Base64
import android.view.View
import android.widget.Toast
import com.meltario.neightyfive.R
import com.meltario.neightyfive.splash.SplashFragment
import app.network.Request
import app.network.Volley

internal class ConnectionCheckJob(private val fragment: SplashFragment) {
    suspend fun run() {
        val systemService = fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = systemService.activeNetworkInfo
        // A null activeNetworkInfo means no network is active, and it takes the same offline
        // branch as a network that is neither connected nor connecting.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
            fragment.binding.update.visibility = View.GONE
            fragment.binding.progressBar.visibility = View.VISIBLE
            val context = fragment.requireContext()
            // Kind 3 reaches SplashCallback's else branch: true opens the update screen, and false
            // starts the lifecycle wait that leads to the ads.
            val onFinished = SplashCallback(fragment, 3)
            // The endpoint is kept encoded in the resources
            Volley.newRequestQueue(context).add(
                Request(
                    String(Base64.decode(F6.f_2.s0(3, context.getString(R.string.url)), 8), F6.a_2.a).substring(3) +
                        "com.example.shaders",
                    UpdateCheckCallback(onFinished),
                    UpdateCheckCallback(onFinished)))
        } else {
            fragment.binding.update.visibility = View.VISIBLE
            fragment.binding.progressBar.visibility = View.GONE
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.toast), Toast.LENGTH_SHORT).show()
        }
    }
}
