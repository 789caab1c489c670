// Stand-in for Volley's Volley.newRequestQueue: a new queue for each caller.
package app.network

import android.content.Context

object Volley {
    /**
     * Volley's version also sets up a disk cache and starts the queue.
     */
    @JvmStatic
    fun newRequestQueue(context: Context): RequestQueue = RequestQueue()
}
