/*
 * Holds the JSON "rendered" string, used for a mod's title and HTML content.
 */
package com.meltario.neightyfive.data

import com.google.gson.annotations.SerializedName

data class TextField(
    @SerializedName("rendered") val text: String,
)
