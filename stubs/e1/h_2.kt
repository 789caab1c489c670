// Stand-in for Volley's marker runnable: writes a request's end marker and log on the main thread.
package e1

import app.network.Request

class h_2(private val request: Request, private val tag: String, private val threadId: Long) : Runnable {
    override fun run() {
        request.eventLog!!.a(threadId, tag)
        request.eventLog!!.b(request.toString())
    }
}
