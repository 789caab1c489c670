// Stand-in for an emoji library's helper under an obfuscated name: its sets of code point sequences, for the Java
// copy in ads/session.
package com.bumptech.glide

object d_2 {
    @JvmStatic
    fun D(): Set<IntArray> = emptySet()
}
