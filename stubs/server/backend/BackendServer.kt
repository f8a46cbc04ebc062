// Stand-in for the app's backend servers, which cannot be had here: the yixing-center-api paths
// of YbApi, the api/... paths of ApiService and the IP lookup of WWService, served on loopback
// from backend-data.json and the state that requests store. Started by the README's start and by
// the tests that need it.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date

class BackendServer(dataFile: File, private val port: Int = DEFAULT_PORT) {
    private val gson = Gson()
    private val data: JsonObject = gson.fromJson(dataFile.readText(), JsonObject::class.java)
    private var server: HttpServer? = null

    /** First registration of each device: regTime and planId. */
    val users = mutableMapOf<String, Map<String, String>>()
    /** Every report body, by path (revenue, LTV, feedback, blocked devices, uploads ...). */
    val reports = mutableMapOf<String, MutableList<Map<String, Any?>>>()

    val baseUrl get() = "http://127.0.0.1:$port/"

    fun start(): BackendServer {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> exchange.use { handle(it) } }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    fun reported(path: String): List<Map<String, Any?>> = synchronized(this) { reports[path].orEmpty().toList() }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val body: Map<String, Any?> = exchange.requestBody.reader().readText().let {
            if (it.isBlank()) emptyMap() else gson.fromJson(it, object : TypeToken<Map<String, Any?>>() {}.type)
        }
        val (status, answer) = synchronized(this) { route(path, query, body, exchange.remoteAddress.address.hostAddress) }
        val bytes = answer.toByteArray()
        exchange.responseHeaders.add("Content-Type", if (path.endsWith(".html")) "text/html; charset=utf-8" else "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(path: String, query: Map<String, String>, body: Map<String, Any?>, caller: String): Pair<Int, String> {
        val yb = "yixing-center-api/"
        return when (path) {
            "${yb}weishiAppBlockArea/queryWeishiAppBlockArea" ->
                ybAnswer(appChannel(query["weishiAppId"], query["channel"])?.get("blockArea"))
            "${yb}weishiAppSwitch/getAdConfig" ->
                ybAnswer(appChannel(query["weishiAppId"], query["channel"])?.get("adConfig"))
            "${yb}appUser/v2/saveAppUserInfo" -> registerUser(body)
            "${yb}appUser/saveOaIdInfo", "${yb}appUser/upLtvUser", "${yb}weishiAppUserFeedback/add",
            "${yb}weishiAppBlockArea/blockUpUser" -> store(path, body, body["weishiAppId"] as? String, "message")
            "api/switch/getSwitch" -> switchList(query)
            "api/app/validApp" -> validApp(body)
            "api/app/customer/register", "api/app/customer/uploadData", "api/feedback/add" ->
                store(path, body, body["appId"] as? String, "msg", switchApps = true)
            "632-1" -> ipLookup(caller)
            else -> if (path.startsWith("pages/")) page(path.removePrefix("pages/")) else 404 to error("404", "message", "no such path")
        }
    }

    private fun appChannel(appId: String?, channel: String?): JsonObject? =
        data.getAsJsonObject("apps").getAsJsonObject(appId ?: "")?.getAsJsonObject(channel ?: "")

    private fun ybAnswer(value: Any?): Pair<Int, String> =
        if (value == null) 200 to error("404", "message", "unknown app or channel")
        else 200 to gson.toJson(mapOf("code" to "200", "message" to "ok", "data" to value))

    private fun error(code: String, messageKey: String, message: String) = gson.toJson(mapOf("code" to code, messageKey to message))

    private fun registerUser(body: Map<String, Any?>): Pair<Int, String> {
        val app = appChannel(body["weishiAppId"] as? String, body["channel"] as? String)
        val deviceId = body["deviceId"] as? String
        if (app == null || deviceId.isNullOrEmpty()) return 200 to error("400", "message", "unknown app, channel or device")
        val user = users.getOrPut(deviceId) {
            mapOf("regTime" to now(), "planId" to app.get("planId").asString)
        }
        return 200 to gson.toJson(mapOf("code" to "200", "message" to "ok", "data" to user))
    }

    private fun store(path: String, body: Map<String, Any?>, appId: String?, messageKey: String, switchApps: Boolean = false): Pair<Int, String> {
        val known = if (switchApps) data.getAsJsonObject("switchApps").has(appId ?: "") else data.getAsJsonObject("apps").has(appId ?: "")
        if (!known) return 200 to error("400", messageKey, "unknown app")
        reports.getOrPut(path) { mutableListOf() } += body
        return 200 to gson.toJson(mapOf("code" to "200", messageKey to "ok"))
    }

    private fun switchList(query: Map<String, String>): Pair<Int, String> {
        val list = data.getAsJsonObject("switchApps").getAsJsonObject(query["appId"] ?: "")?.get(query["registerChannel"] ?: "")
            ?: return 200 to error("404", "msg", "unknown app or channel")
        return 200 to gson.toJson(mapOf("code" to "200", "msg" to "ok", "data" to list))
    }

    private fun validApp(body: Map<String, Any?>): Pair<Int, String> {
        val app = data.getAsJsonObject("switchApps").getAsJsonObject(body["appId"] as? String ?: "")
            ?: return 200 to error("404", "msg", "unknown app")
        val valid = app.get("latestVersion").asString == body["appVersion"]
        return 200 to gson.toJson(mapOf("code" to if (valid) "200" else "410", "msg" to if (valid) "ok" else "version retired"))
    }

    private fun ipLookup(caller: String): Pair<Int, String> {
        val entry = data.getAsJsonArray("ipTable").map { it.asJsonObject }
            .firstOrNull { caller.startsWith(it.get("prefix").asString) }
            ?: return 200 to gson.toJson(mapOf("showapi_res_code" to "-1", "showapi_res_body" to null))
        val result = mapOf("ret_code" to "0", "ip" to caller, "country" to entry.get("country").asString,
            "region" to entry.get("region").asString, "city" to entry.get("city").asString)
        return 200 to gson.toJson(mapOf("showapi_res_code" to "0", "showapi_res_body" to result))
    }

    private fun page(name: String): Pair<Int, String> =
        data.getAsJsonObject("pages").get(name)?.let { 200 to it.asString } ?: (404 to "<html><body>404</body></html>")

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    companion object {
        const val DEFAULT_PORT = 8086

        /** Starts the server for the app and points the app's fixed hosts at it. */
        fun startForApp(root: File = File(".")): BackendServer {
            val server = BackendServer(File(root, "stubs/server/backend-data.json")).start()
            System.setProperty("api.base.url", server.baseUrl)
            System.setProperty("ip.lookup.url", server.baseUrl)
            return server
        }
    }
}
