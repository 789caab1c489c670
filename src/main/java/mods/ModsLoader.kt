/*
 * Starts the list request on each call. Because each load replaces modsState, observers must take
 * it after load.
 */
package mods

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ads.mediation.ActionCallback
import app.network.Request
import app.network.Volley
import app.state.ModListState
import com.meltario.neightyfive.R
import listeners.ModListErrorListener

/**
 * Asks the server for the mod list; the answer, or the failure, lands in modsState.
 */
object ModsLoader {

    /**
     * A new state per load, so a new home shows its placeholder rows until its own answer comes.
     */
    var modsState = MutableLiveData<ModListState>()
        private set

    /**
     * The list's address; null reads R.string.mods_url.
     */
    var url: String? = null

    fun load(context: Context) {
        // Replaced before the request is queued, so the listeners of this load write into the new
        // object.
        modsState = MutableLiveData()
        // ModListErrorListener takes the failure side, and ActionCallback takes the answer.
        Volley.newRequestQueue(context).add(Request(url ?: context.getString(R.string.mods_url), ActionCallback(), ModListErrorListener()))
    }
}
