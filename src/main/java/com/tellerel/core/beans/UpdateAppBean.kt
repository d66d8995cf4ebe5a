package com.tellerel.core.beans

/** A newer version of the app, as the update check answers it. */
data class UpdateAppBean(val apk_file_url: String, val new_version: String, val update_log: String, val versionCode: Long)
