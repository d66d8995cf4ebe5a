/*
 * Empty default bodies let implementers override only the events they handle; the rest are
 * silently ignored.
 */
package com.tellerel.core.callback

interface DataCallback {
    fun onStart() {}
    fun onStop() {}
    fun onError(error: String) {}
    fun onBean(bean: Any) {}
    fun onBeanMessage(bean: Any, message: String) {}
    fun onBeans(beans: Any, page: Int, count: Int) {}
    fun onBeansMessage(beans: Any, page: Int, count: Int, message: String) {}
}
