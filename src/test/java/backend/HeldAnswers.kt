package backend

import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

/**
 * Holds the stand-in's answer to each [method] request of a path ending in [path] until a GET of
 * that path, sent after it, has been answered (or for [maxMs] at most): the order of answers in which
 * a screen's own reload overtakes the change it sent.
 */
fun BackendStandIn.answerAfterReload(method: String, path: String, maxMs: Long = 2000) {
    val reloads = AtomicInteger()
    server.removeContext("/")
    server.createContext("/") { exchange ->
        val matches = exchange.requestURI.rawPath.endsWith(path)
        if (matches && exchange.requestMethod == method) {
            val seen = reloads.get()
            thread {
                val until = System.currentTimeMillis() + maxMs
                while (reloads.get() == seen && System.currentTimeMillis() < until) Thread.sleep(10)
                serve(exchange)
            }
        } else {
            serve(exchange)
            if (matches && exchange.requestMethod == "GET") reloads.incrementAndGet()
        }
    }
}
