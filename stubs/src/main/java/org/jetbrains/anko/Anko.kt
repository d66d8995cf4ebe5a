// Stand-in for the Anko helpers this project calls (Anko is not served by Maven Central).
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Starts activity T with the pairs as extras (Int or String values). */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(Intent(this, T::class.java).apply {
        // Non-Int values must be String? here; Anko accepts many more types.
        params.forEach { (key, value) -> if (value is Int) putExtra(key, value) else putExtra(key, value as String?) }
    })

/** Scales [value] from a 1080-pixel-wide design to this screen's width in pixels. */
fun Context.x(value: Int) = value * resources.displayMetrics.widthPixels / 1080
