/*
 * A mutable bundle that the caller fills before queueing. DownloadTask then reads it and writes
 * its status from a pool thread. The connect timeout can come from the shared DownloadConfig
 * through the companion's helper.
 */
package downloadrequest

import downloadqueue.DownloadConfig
import java.util.concurrent.Future

/**
 * One file download: where from and to, its timeouts and listeners, and its place in
 * DownloadManager's queue. The listeners are called on the main thread.
 */
class DownloadRequest {
    var url = ""
    var dirPath = ""
    var fileName = ""
    var readTimeout = 0
    var connectTimeout = 0
    var userAgent: String? = null
    var onStartListener: (() -> Unit)? = null
    var onPauseListener: (() -> Unit)? = null
    var onCancelListener: (() -> Unit)? = null

    /** Bytes written so far and the whole length (-1 when the server does not say). */
    var onProgressListener: ((Long, Long) -> Unit)? = null
    var onDownloadListener: OnDownloadListener? = null
    /**
     * The key under which DownloadManager's map holds this request, and by which DownloadTask
     * removes it.
     */
    var downloadId = 0

    /** 1 queued, 2 running, 3 done, 4 failed. */
    var status = 0
    var sequenceNumber = 0
    var future: Future<*>? = null

    interface OnDownloadListener {
        fun onDownloadComplete(fileName: String)
        fun onError(error: Exception)
    }

    companion object {
        /** The configured connect timeout, 20 seconds when none is set. */
        @JvmStatic
        fun connectTimeoutFromConfig(): Int {
            val config = DownloadConfig.instance
            // Locking the class makes the check and the write one step, so two first callers do
            // not both write the default.
            synchronized(DownloadConfig::class.java) {
                if (config.connectTimeout == 0) {
                    // Only 0 is replaced, so a value set earlier in DownloadConfig is kept as it
                    // is.
                    config.connectTimeout = 20000
                }
            }
            return config.connectTimeout
        }
    }
}
