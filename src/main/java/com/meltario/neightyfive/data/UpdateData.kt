/*
 * Holds a status flag, a version that may be left out when constructing, and a URL.
 */
package com.meltario.neightyfive.data

data class UpdateData(
    val status: Boolean,
    val version: String = "",
    val url: String
)
