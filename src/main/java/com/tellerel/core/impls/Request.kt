/*
 * Carries every API call. api reads the tellerel.api property on each use, so a later setting
 * redirects later calls; request calls onStart on the caller's thread, fetches and checks the
 * reply on a new thread, then posts the outcome and onStop to the main looper.
 */
package com.tellerel.core.impls

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.tellerel.core.callback.DataCallback
import java.io.IOException
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

/** The API's address, the setting tellerel.api. */
internal val api: String get() = System.getProperty("tellerel.api", "http://demo.example/")

/**
 * Calls [path] with [params] on a worker thread; the answer is {"code":…,"msg":…,"data":…}, 1 being
 * success. [callback] gets onStart, onBean with [parse] of data or onError, then onStop, on the main thread.
 */
internal fun request(path: String, callback: DataCallback, vararg params: Pair<String, Any?>, parse: (JsonElement) -> Any = { it.toString() }) {
    val main = Handler(Looper.getMainLooper())
    callback.onStart()
    thread {
        val result = runCatching {
            // Values are stringified and URL-encoded, keys are sent as they are, and null becomes
            // the text null, e.g. id=3&uid=u1.
            val query = params.joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode("$value", "UTF-8") }
            val answer = JsonParser.parseString(URL("$api$path?$query").readText()).asJsonObject
            // A missing code or msg throws too, ending in onError.
            if (answer["code"].asInt != 1) throw IOException(answer["msg"].asString)
            parse(answer["data"] ?: JsonNull.INSTANCE)
        }
        main.post {
            result.onSuccess { callback.onBean(it) }.onFailure { callback.onError(it.message ?: it.toString()) }
            callback.onStop()
        }
    }
}
