/*
 * Checks how CallbackRegistry routes events: each on call reaches only the listener set for it,
 * and AppImpl.config reports a real request's outcome into the registry its block filled.
 */
package com.tellerel.core.callback

import com.tellerel.core.impls.AppImpl
import com.tellerel.core.server
import com.tellerel.core.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallbackRegistryTest {
    @Test
    fun eachEventReachesOnlyItsListener() {
        val heard = mutableListOf<String>()
        CallbackRegistry().apply {
            setStartListener { heard += "start" }
            setStopListener { heard += "stop" }
            setErrorListener { heard += "error" }
            setBeanListener { heard += "bean $it" }
            setBeanMessageListener { _, m -> heard += "beanMessage $m" }
            setBeansListener { _, page, _ -> heard += "beans $page" }
            setBeansMessageListener { _, _, count, _ -> heard += "beansMessage $count" }
            onStart(); onError("e"); onBean(1); onBeanMessage(1, "m"); onBeans(1, 2, 3); onBeansMessage(1, 2, 3, "m"); onStop()
        }
        // One entry per event, in call order, shows each went to its own listener once.
        assertEquals(listOf("start", "error", "bean 1", "beanMessage m", "beans 2", "beansMessage 3", "stop"), heard)
    }

    @Test
    fun configReportsIntoTheRegistryItHandsOut() {
        server
        val heard = mutableListOf<String>()
        // ApiServer answers unknown paths like /config with code 0 and 未知请求 plus the path, so the
        // error and then stop arrive.
        AppImpl.config { it.setErrorListener { error -> heard += error }; it.setStopListener { heard += "stop" } }
        waitFor { "stop" in heard }
        assertEquals(listOf("未知请求 /config", "stop"), heard)
    }
}
