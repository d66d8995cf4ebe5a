/*
 * Shows a pull-to-refresh screen that asks the server whether a newer build exists. On success it
 * fills in the version name, version code and HTML change log, and points the start button at the
 * package download. Each refresh repeats the request and overwrites what the last one bound.
 * apkUrl carries the newest package URL to the button's click handler.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import com.gushenge.atools.util.AppVersion
import com.tellerel.core.R
import com.tellerel.core.beans.UpdateAppBean
import com.tellerel.core.callback.DataCallback
import com.tellerel.core.impls.AppImpl
import com.tellerel.core.old.download.DownloadHelper
import kotlinx.android.synthetic.main.activity_updateapp.*
import org.jetbrains.anko.x

/**
 * The update check is not started from onCreate; initViews registers checkUpdate as root's
 * refresh listener.
 */
class UpdateAppActivity : BaseActivity() {

    /**
     * Empty until the first successful check; the start button reads it at click time, so it uses
     * the URL from the most recent successful response.
     */
    private var apkUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_updateapp)

        initViews()

    }

    private fun checkUpdate() {
        // Sends the installed version code. Both the error and the success path end with root.finishRefresh().
        AppImpl.updateApp(AppVersion.getVersionCode(this), object : DataCallback {
            override fun onError(error: String) {
                Toast.makeText(this@UpdateAppActivity, error, Toast.LENGTH_SHORT).show()

                root.finishRefresh()
            }

            override fun onBean(bean: Any) {
                bean as UpdateAppBean
                e.c.b.b.c().l(bean.apk_file_url)
                bindUpdateInfo(bean)
                // Set after bindUpdateInfo. This order is fine because that method's click
                // listener reads this field only when clicked, not when it is registered.
                apkUrl = bean.apk_file_url
                DownloadHelper().bind(bean.apk_file_url, start)

                root.finishRefresh()

            }
        })
    }


    private fun bindUpdateInfo(bean: UpdateAppBean) {
        start.visibility = View.VISIBLE
        // Shows the installed name and then the server's, e.g. "1.0 -> 1.1".
        version.text = AppVersion.getVersionName(this) + " -> " + bean.new_version
        info.text = Html.fromHtml(bean.update_log)
        start.currentText = "立即更新"
        start.setOnClickListener {
            DownloadHelper().download(
                this,
                apkUrl, bean.new_version, "http://demo.example//static/logo.png", start
            )
        }

        // Uses the same arrow format for codes, e.g. installed 12 and new 13 give "12 -> 13".
        versionCode.text = AppVersion.getVersionCode(this).toString() + " -> " + bean.versionCode
    }

    private fun initViews() {
        tvTitle.text = "App更新"

        close.setOnClickListener { finish() }

        start.textSize = x(18).toFloat()

        root.autoRefresh()
        root.setOnRefreshListener { checkUpdate() }
        root.setEnableLoadMore(false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
