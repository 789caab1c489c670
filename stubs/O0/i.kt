// Stand-in for Volley's NetworkRequestCompleteListener (package-private there) under its obfuscated name.
package O0

import app.network.Request
import com.android.volley.Response

interface i {
    fun P(request: Request)

    fun Q(request: Request, response: Response<Any?>)
}
