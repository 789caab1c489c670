// Stand-in for Volley's marker runnable: writes a request's end marker and log on the main thread.
package app.network

class MarkerRunnable(private val request: Request, private val tag: String, private val threadId: Long) : Runnable {
    override fun run() {
        request.eventLog!!.add(threadId, tag)
        request.eventLog!!.finish(request.toString())
    }
}
