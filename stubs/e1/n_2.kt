// Stand-in for Volley's request event log (VolleyLog.MarkerLog, package-private there): markers are kept and logged
// when the request ends.
package e1

import android.util.Log

class n_2 {
    private val markers = ArrayList<String>()

    fun a(threadId: Long, tag: String) {
        markers.add("$tag ($threadId)")
    }

    fun b(header: String) {
        Log.d("Volley", header + " " + markers)
    }
}
