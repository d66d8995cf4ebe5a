/*
 * Runs UpdateAppActivity against ApiServer and checks both answers of the update check. checked
 * touches server before building the activity so tellerel.api is set first, then waits for the
 * refresh layout to start refreshing and to return to None.
 */
package com.tellerel.core.activities

import android.content.Intent
import android.view.View
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tellerel.core.server
import com.tellerel.core.waitFor
import kotlinx.android.synthetic.main.activity_updateapp.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpdateAppActivityTest {
    private fun checked() = server.let { Robolectric.buildActivity(UpdateAppActivity::class.java).setup().get() }.also {
        waitFor { it.root.isRefreshing }
        waitFor { it.root.state == RefreshState.None }
    }

    @Test
    fun showsNewVersionAndDownloadsIt() {
        val activity = checked()
        assertEquals("1.0 -> 1.1" to "1 -> 2", activity.version.text.toString() to activity.versionCode.text.toString())
        assertEquals("新增礼包领取\n\n修复已知问题", activity.info.text.trim().toString())
        assertEquals(View.VISIBLE to "立即更新", activity.start.run { visibility to currentText })
        activity.start.performClick()
        // Install starts only after the background download, so the test polls for the started
        // activity.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "application/vnd.android.package-archive", install.action to install.type)
        // The download lands in filesDir as app-2.apk, the URL's last segment, and ApiServer
        // serves 100,000 bytes for it.
        assertEquals(100_000L, File(activity.filesDir, "app-2.apk").length())
    }

    @Test
    fun upToDateToastsServerMessage() {
        // Installing versionCode 2, the latest in 1 -> 2, makes ApiServer answer the error 已是最新版本,
        // which shows as a toast.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).getInternalMutablePackageInfo("com.tellerel.core").longVersionCode = 2
        val activity = checked()
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.start.visibility)
    }
}
