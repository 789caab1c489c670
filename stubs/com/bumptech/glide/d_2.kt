// Stand-in for view binding's findChildViewById under an obfuscated name.
package com.bumptech.glide

import android.view.View

object d_2 {
    @JvmStatic
    fun y(id: Int, view: View): View? = view.findViewById(id)

    // An emoji library's sets of code point sequences, for the Java copy in ads/session.
    @JvmStatic
    fun D(): Set<IntArray> = emptySet()
}
