package com.meltario.neightyfive.data

import json.JsonName

/**
 * Only needSubs is mutable and has a default; the other fields come from the named keys.
 */
data class Mod(
    val id: Int,
    var needSubs: Boolean = false,
    @JsonName("title") val title: TextField,
    @JsonName("content") val content: TextField,
    @JsonName("jetpack_featured_media_url") val image: String,
    @JsonName("meta_box") val files: Files
)
