// Stand-in for Volley's HttpHeaderParser under its obfuscated name: hands on to the real one.
package h7

import a5.p_2
import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.toolbox.HttpHeaderParser

object l_2 {
    @JvmStatic
    fun T(defaultCharset: String, headers: Map<*, *>?): String =
        HttpHeaderParser.parseCharset(headers as Map<String, String>?, defaultCharset)

    @JvmStatic
    fun S(response: p_2): Cache.Entry? =
        HttpHeaderParser.parseCacheHeaders(NetworkResponse(response.c ?: ByteArray(0), response.d ?: emptyMap()))
}
