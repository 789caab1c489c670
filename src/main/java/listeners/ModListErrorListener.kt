package listeners

import app.state.ModListState
import com.android.volley.VolleyError
import e1.j_2
import mods.ModsLoader

/**
 * The list request's error side: the home shows the mod_list_error toast with the failed
 * request's HTTP status, or 0 when no answer came.
 */
class ModListErrorListener : j_2 {
    override fun a() = a(VolleyError())

    override fun a(error: VolleyError) {
        ModsLoader.modsState.setValue(ModListState(null, error.networkResponse?.statusCode ?: 0))
    }
}
