/*
 * Test helpers shared by the Robolectric tests. serve starts a loopback HTTP server on a port the
 * system picks, and url builds addresses on that server. idleUntil polls a condition while it
 * moves the paused main looper on, so work that background threads post still runs. Stop each
 * server with stop(0).
 */
package com.meltario.neightyfive

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration

/**
 * Runs the main looper, letting its clock move on by step milliseconds a round, until the condition
 * holds; background threads (the HTTP queue, downloads) get real time in between.
 */
fun idleUntil(seconds: Long = 20, step: Long = 100, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!condition()) {
        // The deadline uses wall-clock time, so the default of 20 gives up after 20 real seconds,
        // however far the looper's own clock has moved.
        assertTrue("condition not reached in $seconds s", System.currentTimeMillis() < end)
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
    }
}

/** A local HTTP server that answers each path with its body, and anything else with 404. */
fun serve(vararg files: Pair<String, ByteArray>): HttpServer {
    // Port 0 lets the system choose a free port; url reads it back from address.port.
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/") { exchange ->
        val body = files.toMap()[exchange.requestURI.path]
        // A length of -1 sends no body for a 404. Otherwise the exact body size is declared before
        // writing.
        exchange.sendResponseHeaders(if (body == null) 404 else 200, if (body == null) -1 else body.size.toLong())
        body?.let { exchange.responseBody.write(it) }
        exchange.close()
    }
    server.start()
    return server
}

fun HttpServer.url(path: String) = "http://127.0.0.1:${address.port}$path"
