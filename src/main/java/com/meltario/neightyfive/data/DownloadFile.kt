/*
 * Gson-mapped download entry: stored file name, title shown in lists, and URL.
 */
package com.meltario.neightyfive.data

data class DownloadFile(
    val name: String,
    val title: String,
    val url: String,
)
