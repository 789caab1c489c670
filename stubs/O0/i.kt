// Stand-in for Volley's NetworkRequestCompleteListener under its obfuscated name.
package O0

import a5.p_2
import app.network.Request

interface i {
    fun P(request: Request)

    fun Q(request: Request, response: p_2)
}
