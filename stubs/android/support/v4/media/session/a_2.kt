// Stand-in for a helper class under an obfuscated name: static members that the library copies call.
package android.support.v4.media.session

class a_2 {
    companion object {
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
