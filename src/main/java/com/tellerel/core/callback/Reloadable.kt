/*
 * Declares a single argument-free reload hook with no result.
 */
package com.tellerel.core.callback

interface Reloadable {
    fun reload()
}
