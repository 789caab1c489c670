package com.meltario.neightyfive.data

import json.JsonName

/**
 * Maps the download_files array; startDownload picks an entry by its index.
 */
data class Files(
    @JsonName("download_files") val all: List<DownloadFile>
)
