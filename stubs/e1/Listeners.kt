// Stand-ins for Volley's Response.Listener (k_2) and Response.ErrorListener (j_2) under their obfuscated names.
package e1

interface k_2<T> {
    fun b(response: T)
}

interface j_2 {
    fun a()

    // The error with its response, for listeners that report its status code; the others take a().
    fun a(error: com.android.volley.VolleyError) = a()
}
