// Stand-in for Volley's NetworkResponse (c: body bytes, d: headers) and Response (a parsed result with its cache
// entry, or an error) under one obfuscated name.
package a5

import com.android.volley.Cache
import com.android.volley.VolleyError

class p_2 private constructor(
    @JvmField val c: ByteArray?,
    @JvmField val d: Map<String, String>?,
    val result: Any?,
    val cacheEntry: Cache.Entry?,
    val error: VolleyError?,
) {
    constructor(data: ByteArray?, headers: Map<String, String>?) : this(data, headers, null, null, null)

    constructor(result: Any?, cacheEntry: Cache.Entry?) : this(null, null, result, cacheEntry, null)

    constructor(error: VolleyError) : this(null, null, null, null, error)
}
