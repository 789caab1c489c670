// Stand-in for the charset of the resource hiding under an obfuscated name.
package F6

object a_2 {
    @JvmField
    val a = Charsets.UTF_8
}
