/*
 * Volley calls this on the main thread when the list request fails. It publishes a state with no
 * list.
 */
package listeners

import app.state.ModListState
import com.android.volley.Response
import com.android.volley.VolleyError
import mods.ModsLoader

/**
 * The list request's error side: the home shows the mod_list_error toast with the failed
 * request's HTTP status, or 0 when no answer came.
 */
class ModListErrorListener : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // networkResponse is null for timeouts and lost connections, which gives code 0.
        ModsLoader.modsState.setValue(ModListState(null, error.networkResponse?.statusCode ?: 0))
    }
}
