// Stand-in for Volley's RequestQueue under its obfuscated name: runs each app.network.Request as an HTTP GET off the
// main thread and delivers the parsed response, or the error, on the main thread.
package e1

import a5.p_2
import android.os.Handler
import android.os.Looper
import app.network.Request
import com.android.volley.NetworkResponse
import com.android.volley.ServerError
import com.android.volley.VolleyError
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class i {
    @JvmField
    val b: MutableSet<Request> = HashSet()

    @JvmField
    val j: MutableList<Any> = ArrayList()

    private var sequence = 0

    fun a(request: Request): Request {
        request.requestQueue = this
        synchronized(b) { b.add(request) }
        request.sequence = sequence++
        request.addMarker("add-to-queue")
        network.execute {
            val parsed = try {
                fetch(request.url!!).let { if (it.error != null) it else request.parseNetworkResponse(it) }
            } catch (e: IOException) {
                p_2(VolleyError(e))
            }
            Handler(Looper.getMainLooper()).post {
                if (parsed.error != null) request.responseFactory?.a(parsed.error) else request.deliverResponse(parsed.result)
                request.finish("done")
            }
        }
        return request
    }

    // Request events have no listeners here.
    fun b() {
    }

    // A status outside 2xx comes back as a ServerError that carries the status.
    private fun fetch(url: String): p_2 {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode !in 200..299) return p_2(ServerError(NetworkResponse(connection.responseCode, null, false, 0, emptyList())))
            val headers = connection.headerFields.filterKeys { it != null }.mapValues { it.value.first() }
            return p_2(connection.inputStream.use { it.readBytes() }, headers)
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        val network = Executors.newCachedThreadPool()
    }
}
