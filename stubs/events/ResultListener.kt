// Stand-in for Volley's Response.Listener (e1.k_2) under the name ActionCallback gives it: b hands the response to onModsLoaded.
package events

import e1.k_2

interface ResultListener : k_2<Any?> {
    fun onModsLoaded(mods: Any?)

    override fun b(response: Any?) = onModsLoaded(response)
}
