/*
 * Describes one HTTP request in one of two modes chosen by bodyType. Mode 0 decodes the response
 * with Gson into the class held in parser; mode 1 parses it into a JSONObject and delivers it
 * under a lock held in parser. The secondary constructors set the mode, while the primary one
 * leaves mode 0 with no parser. A request queue and a delegate are attached later: finish detaches
 * the request from the queue, the notify methods pass results to the delegate, and sequence orders
 * requests, so it must be set before any comparison. Debug marker logging runs only when
 * VolleyLog.DEBUG is on.
 */
package app.network

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.ads.mediation.ActionCallback
import com.android.volley.Cache
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.VolleyLog
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.meltario.neightyfive.data.ModList
import listeners.ModListErrorListener
import splash.UpdateCheckCallback
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.util.Collections
import java.util.Locale

public class Request(@JvmField val url: String?, @JvmField val responseFactory: Response.ErrorListener?) : Comparable<Any> {
    constructor(
        url: String?,
        listener: ActionCallback?,
        responseFactory: ModListErrorListener?
    ) : this(url, responseFactory) {
        // Gson mode; body stays null, so getHeaders2 returns an empty map.
        bodyType = 0
        parser = ModList::class.java
        body = null
        this.listener = listener
    }

    constructor(
        url: String?,
        listener: UpdateCheckCallback?,
        responseFactory: UpdateCheckCallback?
    ) : this(url, responseFactory) {
        // JSON mode; a fresh plain object becomes the lock deliverResponse synchronizes on, and a
        // null body makes getBody return null.
        bodyType = 1
        parser = Any()
        this.listener = listener
        body = null
    }

    @JvmField
    var listener: Response.Listener<out Any?>? = null

    // headers for the Gson request, request body string for the JSON request
    @JvmField
    var body: Any? = null

    // target class for the Gson request, lock object for the JSON request
    @JvmField
    var parser: Any? = null

    @JvmField
    var bodyType: Int = 0 // 0 = Gson request, 1 = JSON object request

    @JvmField
    val eventLog: MarkerLog? = if (VolleyLog.DEBUG) MarkerLog() else null

    @JvmField
    val lock = Any()

    @JvmField
    val defaultTrafficStatsTag: Int

    @JvmField
    val shouldCache = true

    @JvmField
    var canceled = false

    @JvmField
    var cacheEntry: Cache.Entry? = null

    @JvmField
    val method: Int = 0

    @JvmField
    val retryPolicy = DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

    @JvmField
    var delegate: NetworkRequestCompleteListener? = null

    @JvmField
    var requestQueue: RequestQueue? = null

    @JvmField
    var sequence: Int? = null

    /**
     * The traffic stats tag is the hash code of the URL host; a host that Uri reports as null
     * gives 0.
     */
    init {
        var parseHost: String? = ""
        if (!TextUtils.isEmpty(url)) {
            val uri: Uri? = Uri.parse(url)
            if (uri != null) {
                parseHost=uri.host
            }
        }
        this.defaultTrafficStatsTag = (parseHost?.hashCode() ?: 0)
    }

    fun addMarker(tag: String) {
        // eventLog is created only when VolleyLog.DEBUG was true at construction, so the !! depends on
        // the flag not turning on later.
        if (VolleyLog.DEBUG) {
            val threadId: Long = Thread.currentThread().id
            eventLog!!.add(threadId, tag)
        }
    }

    fun deliverResponse(response: Any?) {
       when (bodyType) {
            // Gson mode calls the listener directly, without taking any lock.
            0 -> (listener as Response.Listener<Any?>).onResponse(response)
            else -> {
                // read the listener under the JSON request's lock object
                val currentListener = synchronized(parser!!) { listener }
                (currentListener as Response.Listener<Any?>?)?.onResponse(response)
            }
        }
    }

    fun finish(tag: String) {
        val queue = requestQueue
        if (queue != null) {
            // Take the queue's own lock before removing this request from its current requests.
            synchronized(queue.currentRequests) {
                queue.currentRequests.remove(this)
            }
            // Any registered finished listener makes finish throw, so the collection must stay
            // empty.
            synchronized(queue.finishedListeners) {
                val iterator = queue.finishedListeners.iterator()
                // finished-request listeners are not supported
                if (iterator.hasNext()) {
                    iterator.next()
                    throw NullPointerException()
                }
            }
            queue.sendRequestEvent()
        }

        // Debug markers are written only on the main thread. From another thread, the work is
        // posted there as a MarkerRunnable and this call returns; on the main thread, the tag is
        // added and the log is closed under this request's toString.
        if (VolleyLog.DEBUG) {
            val threadId = Thread.currentThread().id
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler(Looper.getMainLooper())
                    .post(MarkerRunnable(this@Request, tag, threadId))
                return
            }
            eventLog!!.add(threadId, tag)
            eventLog!!.finish(this.toString())
        }
    }

    /**
     * Orders by sequence in ascending order, so 3 against 5 gives -2; both sequences must be set
     * or !! throws.
     */
    public override fun compareTo(other: Any): Int {
        val right = other as Request
        return sequence!! - (right.sequence)!!
    }

    /**
     * JSON mode encodes the body string as UTF-8 bytes. A null body gives null, and an encoding
     * failure is logged and also gives null. Gson mode falls back to getPostBody, which returns no
     * body.
     */
    public fun getBody(): ByteArray? {
        when (bodyType) {
            1 -> {
                val s = body as String?
                val paramsEncoding = "utf-8"
                return s?.let {
                    try {
                        it.toByteArray(charset(paramsEncoding))
                    } catch (uee: UnsupportedEncodingException) {
                        Log.wtf(
                            "Volley", String.format(
                                Locale.US, "Unsupported Encoding while trying to get the bytes of %s using %s",
                                it, paramsEncoding
                            )
                        )
                        null
                    }
                }
            }

            else -> return getPostBody()
        }
    }
    
    public fun getPostBody(): ByteArray? { return null }

    /**
     * JSON mode sends a JSON content type; otherwise the form-encoded default applies.
     */
    public fun getBodyContentType(): String {
        when (bodyType) {
            1 -> return "application/json; charset=utf-8"
            else -> return getDefaultBodyContentType()
        }
    }

    public fun getDefaultBodyContentType(): String {
        return "application/x-www-form-urlencoded; charset=UTF-8"
    }

    /**
     * method is fixed at 0, so the key is the bare url; a method of 1 would give "1-" followed by
     * the url.
     */
    public fun getCacheKey(): String? {
        val url = this.url
        val method = this.method
        if (method != 0 && method != -1) {
            return method.toString() + "-" + url
        }
        return url
    }

    /**
     * Gson mode takes its headers from body as a map, using an empty map when none was set; JSON
     * mode has no headers.
     */
    public fun getHeaders2(): Map<String, String>? {
        when (bodyType) {
            0 -> {
                val headers = body as Map<String, String>?
                return headers ?: Collections.emptyMap<String, String>()
            }
            else -> return getDefaultHeaders()
        }
    }

    public fun getDefaultHeaders(): Map<String, String>? {
        return Collections.emptyMap<String, String>()
    }

    /**
     * Only JSON mode has body bytes; the other mode yields null.
     */
    public fun getBodyBytes(): ByteArray? {
        when (bodyType) {
            1 -> return getBody()
            else -> return getDefaultBody()
        }
    }

    public fun getDefaultBody(): ByteArray? { return null }

    /**
     * Read under lock, the same lock that setDelegate and the notify methods use.
     */
    fun isCanceled(): Boolean {
        synchronized(lock) {
            return canceled
        }
    }

    // only takes and releases the lock
    fun ensureNotCanceled() {
        synchronized(lock) {
        }
    }

    /**
     * Tells the delegate that no usable response arrived. As in notifyResponse, the delegate is
     * read under lock and called after the lock is released.
     */
    fun notifyDelivered() {
        val currentDelegate = synchronized(lock) { delegate }
        currentDelegate?.onNoUsableResponseReceived(this)
    }

    fun notifyResponse(response: Response<Any?>) {
        val currentDelegate = synchronized(lock) { delegate }
        currentDelegate?.onResponseReceived(this, response)
    }

    /**
     * Decoding or parsing failures come back as a failed Response instead of being thrown.
     */
    fun parseNetworkResponse(response: NetworkResponse): Response<Any?> {
        when (bodyType) {
              0 -> { // Gson into the target class
                // parseCharset is given ISO-8859-1 here and utf-8 in JSON mode. A null body decodes as
                // an empty string.
                return try {
                    val json = String(
                        response.data ?: ByteArray(0),
                        charset(HttpHeaderParser.parseCharset(response.headers, "ISO-8859-1"))
                    )
                    // parser must hold a Class here. A JSON syntax error becomes a ParseError
                    // response, and the cache entry comes from the response headers.
                    val result = Gson().fromJson(json, parser as Class<*>?)
                    Response.success(
                        result, HttpHeaderParser.parseCacheHeaders(response)
                    )
                } catch (uee: UnsupportedEncodingException) {
                    Response.error(ParseError(uee))
                } catch (je: JsonSyntaxException) {
                    Response.error(ParseError(je))
                }
            }
            else -> { // JSON
                return try {
                    // Unlike Gson mode, a null response body throws.
                    val jsonString = java.lang.String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8")).toString()
                    // Text that is not a JSON object, such as an array, ends in a JSONException
                    // and a ParseError response.
                    Response.success(JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response))
                } catch (je: UnsupportedEncodingException) {
                    Response.error(ParseError(je))
                } catch (je: JSONException) {
                    Response.error(ParseError(je))
                }
            }
        }
    }

    /**
     * The event code is ignored; only the queue is notified, if one is attached.
     */
    fun onRetry(event: Int) {
        requestQueue?.sendRequestEvent()
    }

    fun setDelegate(delegate: NetworkRequestCompleteListener?) {
        synchronized(lock) {
            this.delegate = delegate
        }
    }

    /**
     * For example, url u, tag 255 and sequence 7 give "[ ] u 0xff NORMAL 7"; an unset sequence
     * prints as null.
     */
    public override fun toString(): String {
        val trafficStatsTag = "0x" + Integer.toHexString(defaultTrafficStatsTag)
        val sb = StringBuilder("[ ] ")
        ensureNotCanceled()
        sb.append(url)
        sb.append(" ")
        sb.append(trafficStatsTag)
        sb.append(" ")
        sb.append("NORMAL")
        sb.append(" ")
        sb.append(sequence)
        return sb.toString()
    }
}
