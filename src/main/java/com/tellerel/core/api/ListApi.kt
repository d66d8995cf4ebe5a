/*
 * Declares hot and search requests; search takes its page as a String.
 */
package com.tellerel.core.api

import com.tellerel.core.callback.DataCallback

interface ListApi {
    fun hot(callback: DataCallback)
    fun search(page: String, callback: DataCallback)
}
