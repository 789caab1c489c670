// Stand-in for Volley's request event log (VolleyLog.MarkerLog, package-private there): markers are kept and logged
// when the request ends.
package app.network

import android.util.Log

class MarkerLog {
    private val markers = ArrayList<String>()

    fun add(threadId: Long, tag: String) {
        // No elapsed times are kept, unlike Volley's MarkerLog.
        markers.add("$tag ($threadId)")
    }

    fun finish(header: String) {
        Log.d("Volley", header + " " + markers)
    }
}
