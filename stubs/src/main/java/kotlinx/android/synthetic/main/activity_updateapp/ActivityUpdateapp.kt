// Stand-in for the Kotlin Android Extensions properties of activity_updateapp (the plugin cannot run here).
package kotlinx.android.synthetic.main.activity_updateapp

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R
import com.tellerel.core.old.download.DownloadButton

/**
 * Each read calls findViewById anew; the plugin caches found views per Activity.
 */
val Activity.root get() = findViewById<SmartRefreshLayout>(R.id.root)
val Activity.tvTitle get() = findViewById<TextView>(R.id.tvTitle)
val Activity.close get() = findViewById<View>(R.id.close)
val Activity.version get() = findViewById<TextView>(R.id.version)
val Activity.versionCode get() = findViewById<TextView>(R.id.versionCode)
val Activity.info get() = findViewById<TextView>(R.id.info)
val Activity.start get() = findViewById<DownloadButton>(R.id.start)
