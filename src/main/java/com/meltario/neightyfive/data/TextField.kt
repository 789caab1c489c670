package com.meltario.neightyfive.data

import json.JsonName

/**
 * Holds rendered HTML, which the fragment shows through Html.fromHtml.
 */
data class TextField(
    @JsonName("rendered") val text: String,
)
