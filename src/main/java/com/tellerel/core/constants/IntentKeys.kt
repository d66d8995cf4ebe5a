/*
 * Shares one extra name so a screen's sender and reader agree.
 */
package com.tellerel.core.constants

/** Names of Intent extras shared between screens. */
object IntentKeys {
    const val type = "type"
}
