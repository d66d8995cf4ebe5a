/*
 * Keeps one APK per URL in filesDir, named after the URL's last path segment. bind marks an
 * existing file as ready; download installs such a file at once, or else streams the URL on a new
 * thread into a .part file, posting percent labels and the end state to the button on the main
 * looper, then installs. install opens the file through a FileProvider whose authority is the
 * package name plus .files.
 */
package com.tellerel.core.old.download

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

/** Downloads an APK into the app's files and offers to install it, showing the state on a DownloadButton. */
class DownloadHelper {

    /** Shows on [button] that the APK of [url] is already downloaded, if it is. */
    fun bind(url: String, button: DownloadButton) {
        if (fileOf(button.context, url).exists()) button.currentText = "安装"
    }

    /**
     * Offers to install the APK of [url], downloading it first, with "下载中 N%" on [button], unless it
     * is on disk. [name] and [icon] are the new version and its logo.
     */
    fun download(context: Context, url: String, name: String, icon: String, button: DownloadButton) {
        val file = fileOf(context, url)
        // In this class only a finished download gets this name, so an existing file is installed
        // without being checked.
        if (file.exists()) return install(context, file)
        val main = Handler(Looper.getMainLooper())
        thread {
            // Writing beside the final name keeps a half-done download from looking ready to bind
            // or download.
            val part = File("$file.part")
            val done = runCatching {
                val connection = URL(url).openConnection()
                val length = connection.contentLengthLong
                connection.getInputStream().use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var total = 0L
                        var shown = -1L
                        var read = input.read(buffer)
                        while (read >= 0) {
                            output.write(buffer, 0, read)
                            total += read
                            // An unknown length (-1) leaves the percent at 0; 50,000 of 100,000
                            // bytes gives 50.
                            val percent = if (length > 0) total * 100 / length else 0
                            // Posts only when the whole percent changes, so a known length causes
                            // at most 101 posts.
                            if (percent != shown) main.post { button.currentText = "下载中 $percent%" }
                            shown = percent
                            read = input.read(buffer)
                        }
                    }
                }
                part.renameTo(file)
            }.isSuccess
            main.post {
                button.currentText = if (done) "安装" else "下载失败"
                if (done) install(context, file)
            }
        }
    }

    private fun fileOf(context: Context, url: String) = File(context.filesDir, url.substringAfterLast('/'))

    private fun install(context: Context, file: File) = context.startActivity(
        Intent(Intent.ACTION_VIEW)
            .setDataAndType(
                FileProvider.getUriForFile(context, context.packageName + ".files", file),
                "application/vnd.android.package-archive"
            )
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    )
}
