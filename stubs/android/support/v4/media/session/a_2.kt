// Stand-in for a helper under an obfuscated name: a fragment's NavController (y, then h navigates) and the
// last parsed update answer (a_5).
package android.support.v4.media.session

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.meltario.neightyfive.data.UpdateData

class a_2(private val controller: NavController) {
    fun h(destination: Int, options: NavOptions?) {
        controller.navigate(destination, null, options)
    }

    companion object {
        @JvmField
        var a_5: UpdateData? = null

        @JvmStatic
        fun y(fragment: Fragment): a_2 = a_2(NavHostFragment.findNavController(fragment))

        // A mediation adapter's error for an initialisation failure (code and message).
        @JvmStatic
        fun u(code: Int, message: String?): com.google.android.gms.ads.AdError = com.google.android.gms.ads.AdError(code, message)

        // A completed future's result (futures' getDone), for the Java copies in app/task.
        @JvmStatic
        @Throws(java.util.concurrent.ExecutionException::class)
        fun H(future: app.task.Task): Any? = null

        // Why a view is hidden from ad measurement, or null, for the Java copies in ads/session.
        @JvmStatic
        fun a(view: android.view.View): String? = null
    }
}
