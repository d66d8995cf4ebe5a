// Stand-in for an obfuscated library class that the update screen hands the APK address to: it only logs it.
package e.c.b

import android.util.Log

class b {
    companion object {
        fun c() = b()
    }

    fun l(url: String) {
        Log.d("b", url)
    }
}
