/*
 * A Runnable for a pool thread: it opens one HTTP connection and streams the body to disk. Every
 * listener call is posted through the main executor, so listeners run only on the main thread. The
 * request is the shared state: status becomes 2 on start and 3 or 4 at the end, and the request
 * leaves DownloadManager's map whatever the outcome.
 */
package downloadqueue

import downloadrequest.DownloadRequest
import executors.ExecutorHolder
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetches the request's url with a GET into dirPath/fileName, reporting progress whenever the
 * percentage changes, then completion or the failure. A failed download leaves no file.
 */
class DownloadTask(private val request: DownloadRequest) : Runnable {
    private val main = ExecutorHolder.getInstance().executorSupplier.mainExecutor

    override fun run() {
        val file = File(request.dirPath, request.fileName)
        request.status = 2
        request.onStartListener?.let { main.execute { it() } }
        var connection: HttpURLConnection? = null
        try {
            connection = URL(request.url).openConnection() as HttpURLConnection
            connection.connectTimeout = request.connectTimeout
            connection.readTimeout = request.readTimeout
            request.userAgent?.let { connection.setRequestProperty("User-Agent", it) }
            // A status outside 200 to 299 goes down the same catch path as a network error.
            if (connection.responseCode !in 200..299) {
                throw IOException("HTTP " + connection.responseCode + " for " + request.url)
            }
            // This is -1 when the server sends no length. Per-chunk progress is then skipped, and
            // one final call reports the result.
            val total = connection.contentLengthLong
            // The result of mkdirs is ignored; if the folder still cannot be made, opening the
            // output stream throws and the error path runs.
            File(request.dirPath).mkdirs()
            var done = 0L
            // -1 never equals a real percentage, so the first chunk always reports.
            var percent = -1L
            connection.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        // Reports only when the whole percentage changes. A 10 MB body read in 8
                        // KB chunks takes at least 1280 reads but makes at most 101 calls.
                        if (total > 0 && done * 100 / total != percent) {
                            percent = done * 100 / total
                            progress(done, total)
                        }
                    }
                }
            }
            // With an unknown length, this single call passes the byte count as both values, which
            // reads as 100 percent.
            if (total <= 0) progress(done, done)
            request.status = 3
            main.execute { request.onDownloadListener?.onDownloadComplete(request.fileName) }
        } catch (e: Exception) {
            // Also runs when the file was never created, and delete then just returns false.
            file.delete()
            request.status = 4
            main.execute { request.onDownloadListener?.onError(e) }
        } finally {
            connection?.disconnect()
            // Runs on success and on failure, so the map holds only requests that are not
            // finished.
            DownloadManager.getInstance().requestMap.remove(request.downloadId)
        }
    }

    private fun progress(done: Long, total: Long) {
        val listener = request.onProgressListener ?: return
        main.execute { listener(done, total) }
    }
}
