/*
 * Stand-in for the two servers the app reads and that can't be reached here: the wallpaper server
 * (WallpaperHelper) and the OpenWeatherMap forecast service (WeatherApiService). It runs on this
 * machine (127.0.0.1) and answers from a data folder:
 * - GET /generateWallpaperURLs lists the images under wallpapers/<category>/ (those in a premium/
 *   sub-folder with isFree false) as the JSON array WallpaperHelper parses; GET /wallpapers/... serves
 *   each file.
 * - GET /forecast?lat=..&lon=.. answers for the place in weather.json nearest to lat / lon: its city
 *   and its 3-hour steps (eight make a UTC day), repeated to `cnt` steps (40 as the service gives) from
 *   the current step on. Without weather.json it fails as a broken service does (500).
 * Point the app at it with WallpaperHelper.baseUrl and WeatherApiService.baseUrl = url.
 * Run alone: java -cp app/target/classes:android-deps/target/classes stubserver.StubServer [data folder] [port]
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

class StubServer(val data: File, port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** Path and query of every request, in order. */
    val requests = CopyOnWriteArrayList<String>()

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.rawPath + (exchange.requestURI.rawQuery?.let { "?$it" } ?: ""))
            try {
                val path = exchange.requestURI.path
                when {
                    path == "/generateWallpaperURLs" -> send(exchange, 200, wallpaperList().toString().toByteArray(), "application/json")
                    path.startsWith("/wallpapers/") -> serveFile(exchange, path.removePrefix("/"))
                    path == "/forecast" -> forecast(exchange)
                    else -> send(exchange, 404, "not found".toByteArray(), "text/plain")
                }
            } catch (e: Exception) {
                send(exchange, 500, """{"cod":"500","message":"${e.message}"}""".toByteArray(), "application/json")
            }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    /** Images by category folder, numbered in the order of the numbers in their names. */
    private fun wallpaperList(): JsonArray {
        val root = File(data, "wallpapers")
        val images = root.walkTopDown().filter { it.isFile && it.extension.lowercase() in imageTypes }
            .sortedWith(compareBy({ it.name.filter(Char::isDigit).toIntOrNull() ?: 0 }, { it.name }))
        return JsonArray().apply {
            images.forEachIndexed { index, file ->
                val premium = file.parentFile.name == "premium"
                add(JsonObject().apply {
                    addProperty("id", (index + 1).toString())
                    addProperty("name", file.name)
                    addProperty("category", (if (premium) file.parentFile.parentFile else file.parentFile).name)
                    addProperty("isFree", !premium)
                    addProperty("url", "$url/" + file.relativeTo(data).invariantSeparatorsPath)
                })
            }
        }
    }

    private fun serveFile(exchange: HttpExchange, relative: String) {
        val file = File(data, relative).canonicalFile
        if (!file.path.startsWith(data.canonicalPath + File.separator) || !file.isFile) {
            send(exchange, 404, "not found".toByteArray(), "text/plain")
        } else {
            send(exchange, 200, file.readBytes(), "image/" + file.extension.lowercase().replace("jpg", "jpeg"))
        }
    }

    private fun forecast(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val lat = query["lat"]?.toDoubleOrNull()
        val lon = query["lon"]?.toDoubleOrNull()
        if (lat == null || lon == null) {
            send(exchange, 400, """{"cod":"400","message":"wrong latitude or longitude"}""".toByteArray(), "application/json")
            return
        }
        val place = JsonParser.parseString(File(data, "weather.json").readText()).asJsonArray.map { it.asJsonObject }
            .minBy { Math.pow(it["lat"].asDouble - lat, 2.0) + Math.pow(it["lon"].asDouble - lon, 2.0) }
        val steps = place["steps"].asJsonArray
        val count = query["cnt"]?.toIntOrNull() ?: 40
        val first = System.currentTimeMillis() / 1000 / STEP * STEP
        val list = JsonArray().apply {
            for (i in 0 until count) {
                val dt = first + i * STEP
                add(steps[(dt / STEP % steps.size()).toInt()].deepCopy().asJsonObject.apply { addProperty("dt", dt) })
            }
        }
        val city = place["city"].asJsonObject.deepCopy().apply {
            add("coord", JsonObject().apply { add("lat", place["lat"]); add("lon", place["lon"]) })
        }
        val body = JsonObject().apply {
            addProperty("cod", "200")
            addProperty("cnt", count)
            add("list", list)
            add("city", city)
        }
        send(exchange, 200, body.toString().toByteArray(), "application/json")
    }

    private fun send(exchange: HttpExchange, status: Int, body: ByteArray, type: String) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    companion object {
        private const val STEP = 10_800L
        private val imageTypes = setOf("png", "jpg", "jpeg", "webp")

        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer(File(args.getOrElse(0) { "stubs/stubserver/data" }), args.getOrNull(1)?.toInt() ?: 8090).start()
            println("Stub server on ${server.url}")
        }
    }
}
