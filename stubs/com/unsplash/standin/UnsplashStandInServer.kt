// Stand-in for the Unsplash photo API (api.unsplash.com and its image host), which can't be reached here.
// A small HTTP server on loopback that answers the paths UnsplashApiService calls - collection photos,
// photo search (on the photos' descriptions), the download location - and serves the image files, from a
// few solid-colour placeholder photos it holds. Point BaseConfig.unsplashBaseUrl at baseUrl to use it.
package com.unsplash.standin

import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import kotlin.concurrent.thread

/**
 * Serves six fixed photos from memory on the Unsplash API paths over a loopback port, with one
 * thread per connection. Unlike api.unsplash.com, it ignores every header, including
 * Authorization, and it ignores the collection id, so every collection lists the same photos.
 */
class UnsplashStandInServer(port: Int = 0) : Closeable {

    class Photo(val id: String, val description: String, val color: Int, val photographer: String)

    val photos = listOf(
        Photo("sunset-beach", "Orange sunset over a quiet beach", 0xE07A2F, "Ava Stone"),
        Photo("mountain-lake", "Blue mountain lake under a clear sky", 0x2F6FE0, "Liam Reed"),
        Photo("forest-path", "Green forest path in the morning", 0x2E8B57, "Noah Park"),
        Photo("city-night", "City lights at night", 0x1C1C3C, "Mia Cole"),
        Photo("desert-dunes", "Sand dunes in the desert at sunset", 0xD2B48C, "Eli Moss"),
        Photo("snow-peak", "Snow on a mountain peak", 0xEFEFF5, "Zoe Hart")
    )

    private val server = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
    private val gson = Gson()

    val baseUrl: String get() = "http://127.0.0.1:${server.localPort}/"

    /** Paths asked for, in order (e.g. "/photos/forest-path/download"). */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    fun start(): UnsplashStandInServer {
        thread(isDaemon = true, name = "unsplash-stand-in") {
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: Exception) { break }
                thread(isDaemon = true) { socket.use { handle(it) } }
            }
        }
        return this
    }

    override fun close() = server.close()

    private fun handle(socket: Socket) {
        val input = socket.getInputStream().bufferedReader()
        val requestLine = input.readLine() ?: return
        while (!input.readLine().isNullOrEmpty()) { /* headers are not needed */ }
        val target = requestLine.split(" ").getOrElse(1) { "/" }
        val path = target.substringBefore('?')
        val query = target.substringAfter('?', "").split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        requests.add(path)
        val page = query["page"]?.toIntOrNull() ?: 1
        // Unlike Unsplash, which allows at most 30, this stub puts no cap on per_page.
        val perPage = query["per_page"]?.toIntOrNull() ?: 10
        val parts = path.trim('/').split('/')
        when {
            parts.size == 3 && parts[0] == "collections" && parts[2] == "photos" ->
                json(socket, pageOf(photos, page, perPage).map(::photoJson))
            path == "/search/photos" -> {
                val words = query["query"].orEmpty().lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
                // Search here looks only at descriptions and needs every query word to appear in
                // one as a substring. An empty query finds nothing.
                val found = photos.filter { p -> words.isNotEmpty() && words.all { p.description.lowercase().contains(it) } }
                json(socket, mapOf(
                    "total" to found.size,
                    "total_pages" to (found.size + perPage - 1) / perPage,
                    "results" to pageOf(found, page, perPage).map(::photoJson)
                ))
            }
            parts.size == 3 && parts[0] == "photos" && parts[2] == "download" && photo(parts[1]) != null ->
                json(socket, mapOf("url" to "${baseUrl}images/${parts[1]}.png"))
            parts.size == 2 && parts[0] == "images" && photo(parts[1].removeSuffix(".png")) != null ->
                respond(socket, 200, "image/png", png(108, 192, photo(parts[1].removeSuffix(".png"))!!.color))
            else -> respond(socket, 404, "application/json", "{\"errors\":[\"Not found\"]}".toByteArray())
        }
    }

    private fun photo(id: String) = photos.firstOrNull { it.id == id }

    private fun <T> pageOf(list: List<T>, page: Int, perPage: Int): List<T> =
        list.drop((page - 1).coerceAtLeast(0) * perPage).take(perPage)

    private fun photoJson(p: Photo) = mapOf(
        "id" to p.id,
        "description" to p.description,
        "urls" to mapOf("regular" to "${baseUrl}images/${p.id}.png", "small" to "${baseUrl}images/${p.id}.png"),
        "links" to mapOf("download_location" to "${baseUrl}photos/${p.id}/download"),
        "user" to mapOf(
            "name" to p.photographer,
            "links" to mapOf("html" to "${baseUrl}@" + p.photographer.lowercase().replace(' ', '_'))
        )
    )

    private fun json(socket: Socket, body: Any) = respond(socket, 200, "application/json", gson.toJson(body).toByteArray())

    private fun respond(socket: Socket, code: Int, type: String, body: ByteArray) {
        val out = socket.getOutputStream()
        val status = if (code == 200) "OK" else "Not Found"
        out.write("HTTP/1.1 $code $status\r\nContent-Type: $type\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n".toByteArray())
        out.write(body)
        out.flush()
    }

    /** A solid-colour RGB PNG. */
    private fun png(width: Int, height: Int, rgb: Int): ByteArray {
        val raw = ByteArrayOutputStream()
        DeflaterOutputStream(raw).use { z ->
            val row = ByteArray(1 + width * 3)
            for (x in 0 until width) {
                row[1 + x * 3] = (rgb shr 16).toByte(); row[2 + x * 3] = (rgb shr 8).toByte(); row[3 + x * 3] = rgb.toByte()
            }
            repeat(height) { z.write(row) }
        }
        val png = ByteArrayOutputStream()
        val data = DataOutputStream(png)
        data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, body: ByteArray) {
            data.writeInt(body.size)
            val typed = type.toByteArray() + body
            data.write(typed)
            data.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        val header = ByteArrayOutputStream().also {
            DataOutputStream(it).apply { writeInt(width); writeInt(height); write(byteArrayOf(8, 2, 0, 0, 0)) }
        }.toByteArray()
        chunk("IHDR", header)
        chunk("IDAT", raw.toByteArray())
        chunk("IEND", ByteArray(0))
        return png.toByteArray()
    }
}
