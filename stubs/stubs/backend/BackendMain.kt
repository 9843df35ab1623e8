/*
 * Local stand-in of the store backend (see StoreBackend.kt).
 * This file: the command line entry point.
 *   java -cp <classes + moshi, okio, kotlin-stdlib> stubs.backend.BackendMain [--port 8080] [--mode 1|2]
 *        [--data stubs/backend-data.json] [--public-url http://10.0.2.2:8080] [--min-version 1.0.0] [--latest-version 1.12.0] [--order-step 60]
 */
package stubs.backend

import java.io.File
import kotlin.system.exitProcess

object BackendMain {
    private val names = setOf("port", "mode", "data", "public-url", "min-version", "latest-version", "order-step")

    @JvmStatic
    fun main(args: Array<String>) {
        val opts = args.toList().chunked(2).associate { it[0].removePrefix("--") to it.getOrNull(1) }
        val mode = opts["mode"]?.toIntOrNull() ?: 2
        if (opts.keys.any { it !in names } || opts.values.any { it == null } || mode !in 1..2) {
            System.err.println("usage: BackendMain [--port N] [--mode 1|2] [--data FILE] [--public-url URL] [--min-version V] [--latest-version V] [--order-step SECONDS]")
            exitProcess(2)
        }
        val backend = StoreBackend(
            port = opts["port"]?.toInt() ?: 8080, mode = mode, dataFile = File(opts["data"] ?: "stubs/backend-data.json"),
            publicUrl = opts["public-url"], minVersion = opts["min-version"], latestVersion = opts["latest-version"],
            orderStepSeconds = opts["order-step"]?.toLong() ?: 60,
        )
        val port = backend.start()
        println("[store-backend] listening on http://127.0.0.1:$port, store mode ${if (mode == 1) "1 FLAT" else "2 STANDARD"}")
        Runtime.getRuntime().addShutdownHook(Thread { backend.stop() })
    }
}
