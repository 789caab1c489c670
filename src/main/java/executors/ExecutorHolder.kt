/*
 * Created once, on the first call to getInstance. Callers reach both executors through
 * getInstance().executorSupplier.
 */
package executors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The executors the downloads use: a small pool for the transfers and the main thread for their
 * listeners.
 */
class ExecutorHolder private constructor() {
    val executorSupplier = ExecutorSupplier()

    class ExecutorSupplier {
        // With two threads, at most two transfers run at once and later ones wait in the pool's
        // queue.
        val downloadExecutor: ExecutorService = Executors.newFixedThreadPool(2)
        // Each task is posted to the main looper, so it runs later on the main thread, even when
        // execute is called from that thread.
        val mainExecutor = Executor { Handler(Looper.getMainLooper()).post(it) }
    }

    companion object {
        private val instance = ExecutorHolder()

        @JvmStatic
        fun getInstance() = instance
    }
}
