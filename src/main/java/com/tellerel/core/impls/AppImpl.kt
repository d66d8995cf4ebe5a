/*
 * App-level calls over request: config reports into a new CallbackRegistry that block fills before
 * the call starts, updateApp parses data into an UpdateAppBean, and launch hands back data's JSON
 * text.
 */
package com.tellerel.core.impls

import com.google.gson.Gson
import com.tellerel.core.api.AppApi
import com.tellerel.core.beans.UpdateAppBean
import com.tellerel.core.callback.CallbackRegistry
import com.tellerel.core.callback.DataCallback

object AppImpl : AppApi {
    override fun config(block: (CallbackRegistry) -> Unit) = request("config", CallbackRegistry().also(block))

    override fun updateApp(versionCode: Long, callback: DataCallback) =
        request("updateApp", callback, "versionCode" to versionCode) { Gson().fromJson(it, UpdateAppBean::class.java) }

    override fun launch(callback: DataCallback) = request("launch", callback)
}
