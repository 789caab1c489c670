// Stand-in for VolleyLog's message builder under its obfuscated name.
package e1

import java.util.Locale

object o_2 {
    @JvmStatic
    fun a(format: String, vararg args: Any?): String = String.format(Locale.US, format, *args)
}
