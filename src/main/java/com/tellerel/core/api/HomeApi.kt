/*
 * Declares two overloads of home; the shorter one omits the api and sort arguments.
 */
package com.tellerel.core.api

import com.tellerel.core.callback.DataCallback

interface HomeApi {
    fun home(type: Int, api: Int, sort: Int, callback: DataCallback)
    fun home(type: Int, callback: DataCallback)
}
