// Stand-in for atools' AppVersion (not served by Maven Central): the installed version, from PackageManager.
package com.gushenge.atools.util

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

object AppVersion {
    fun getVersionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
