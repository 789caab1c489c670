// Stand-in for Volley's RequestQueue: runs each app.network.Request as an HTTP GET off the main thread and delivers
// the parsed response, or the error, on the main thread.
package app.network

import android.os.Handler
import android.os.Looper
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.VolleyError
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class RequestQueue {
    @JvmField
    val currentRequests: MutableSet<Request> = HashSet()

    @JvmField
    val finishedListeners: MutableList<Any> = ArrayList()

    private var sequence = 0

    fun add(request: Request): Request {
        request.requestQueue = this
        synchronized(currentRequests) { currentRequests.add(request) }
        request.sequence = sequence++
        request.addMarker("add-to-queue")
        // Unlike Volley, this stub has no cache and no retry policy: each request is tried once on
        // a cached thread pool.
        network.execute {
            val parsed = try {
                request.parseNetworkResponse(fetch(request.url!!))
            } catch (e: VolleyError) {
                Response.error(e)
            } catch (e: IOException) {
                Response.error(VolleyError(e))
            }
            Handler(Looper.getMainLooper()).post {
                if (parsed.error != null) request.responseFactory?.onErrorResponse(parsed.error) else request.deliverResponse(parsed.result)
                request.finish("done")
            }
        }
        return request
    }

    // Request events have no listeners here.
    fun sendRequestEvent() {
    }

    // A status outside 2xx comes back as a ServerError that carries the status.
    private fun fetch(url: String): NetworkResponse {
        // Always a GET without the request's headers or body, unlike Volley.
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode !in 200..299) throw ServerError(NetworkResponse(connection.responseCode, null, false, 0, emptyList()))
            val headers = connection.headerFields.filterKeys { it != null }.mapValues { it.value.first() }
            return NetworkResponse(connection.inputStream.use { it.readBytes() }, headers)
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        val network = Executors.newCachedThreadPool()
    }
}
