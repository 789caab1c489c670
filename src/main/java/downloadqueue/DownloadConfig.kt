/*
 * One process-wide holder of default timeouts, filled in lazily by DownloadRequest.
 */
package downloadqueue

/**
 * Timeouts shared by all downloads, in milliseconds; 0 until a caller sets its default.
 */
class DownloadConfig {
    var readTimeout = 0
    var connectTimeout = 0

    companion object {
        @JvmField
        val instance = DownloadConfig()
    }
}
