/*
 * Gson model of one mod post: id, subscription flag, rendered title and content, featured image
 * URL, and downloadable files.
 */
package com.meltario.neightyfive.data

import com.google.gson.annotations.SerializedName

data class Mod(
    val id: Int,
    var needSubs: Boolean = false,
    @SerializedName("title") val title: TextField,
    @SerializedName("content") val content: TextField,
    @SerializedName("jetpack_featured_media_url") val image: String,
    @SerializedName("meta_box") val files: Files
)
