// Stand-in for Volley's Request.NetworkRequestCompleteListener (package-private there).
package app.network

import com.android.volley.Response

interface NetworkRequestCompleteListener {
    fun onNoUsableResponseReceived(request: Request)

    fun onResponseReceived(request: Request, response: Response<Any?>)
}
