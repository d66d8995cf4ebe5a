/*
 * Declares a single request whose result is delivered through DataCallback.
 */
package com.tellerel.core.api

import com.tellerel.core.callback.DataCallback

interface AboutApi {
    fun aboutInfo(callback: DataCallback)
}
