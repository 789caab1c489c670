// Stand-in for a string helper of the resource hiding under an obfuscated name: it decodes nothing and hands the
// stored text on as it is.
package F6

object f_2 {
    @JvmStatic
    fun s0(kind: Int, text: String): String = text
}
