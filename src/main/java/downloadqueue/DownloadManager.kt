/*
 * A process-wide singleton shared by the queueing code and DownloadTask, which removes each
 * request from the map when it ends.
 */
package downloadqueue

import downloadrequest.DownloadRequest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The downloads under way by id, and the counter that numbers them in the order they were queued.
 */
class DownloadManager private constructor() {
    /**
     * A concurrent map, because tasks remove entries from pool threads while other threads may
     * add.
     */
    val requestMap: MutableMap<Int, DownloadRequest> = ConcurrentHashMap()
    val sequenceGenerator = AtomicInteger()

    companion object {
        private val instance = DownloadManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
