/*
 * Shared test helpers. server runs ApiServer once per JVM on a port the OS picks and points
 * tellerel.api at it, which request reads on every call; waitFor advances the main looper so
 * posted callbacks run; rows builds real row views for an adapter in a fresh Activity.
 */
package com.tellerel.core

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.ProcessBuilder.Redirect.INHERIT
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the backend stand-in once and points the app at it. */
val server by lazy {
    val process = ProcessBuilder("java", "stubs/server/ApiServer.java", "0").redirectError(INHERIT).start()
    Runtime.getRuntime().addShutdownHook(Thread(process::destroy))
    val port = process.inputStream.bufferedReader().readLine().substringAfterLast(':')
    "http://127.0.0.1:$port/".also { System.setProperty("tellerel.api", it) }
}

/** Runs the main looper until [condition] holds. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }
}

/** Lays out all of [adapter]'s rows in an Activity; answers it and the row views. */
fun rows(adapter: RecyclerView.Adapter<*>): Pair<Activity, List<View>> {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
    // An exact 20,000-pixel height lays out every row at once, so each position has a view holder
    // to find.
    list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(20_000, EXACTLY))
    list.layout(0, 0, 1080, 20_000)
    return activity to List(adapter.itemCount) { list.findViewHolderForAdapterPosition(it)!!.itemView }
}
