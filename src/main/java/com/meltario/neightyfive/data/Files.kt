/*
 * Wraps the JSON download_files array, which the fragment reads as files.all.
 */
package com.meltario.neightyfive.data

import com.google.gson.annotations.SerializedName

data class Files(
    @SerializedName("download_files") val all: List<DownloadFile>
)
