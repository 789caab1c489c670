// Stand-in for Volley's Volley.newRequestQueue under its obfuscated name: a new queue for each caller.
package r4

import android.content.Context
import e1.i

object v_2 {
    @JvmStatic
    fun I(context: Context): i = i()
}
