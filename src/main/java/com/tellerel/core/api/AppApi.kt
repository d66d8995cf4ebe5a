/*
 * Declares app requests; config passes the caller a CallbackRegistry to configure, while the
 * others take a DataCallback.
 */
package com.tellerel.core.api

import com.tellerel.core.callback.CallbackRegistry
import com.tellerel.core.callback.DataCallback

interface AppApi {
    fun config(block: (CallbackRegistry) -> Unit)
    fun updateApp(versionCode: Long, callback: DataCallback)
    fun launch(callback: DataCallback)
}
