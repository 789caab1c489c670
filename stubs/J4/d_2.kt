// Stand-in for Gson under its obfuscated name: c parses JSON into the given class with the real Gson.
package J4

import com.google.gson.Gson

class d_2 {
    fun c(type: Class<*>?, json: String): Any? = Gson().fromJson(json, type)
}
