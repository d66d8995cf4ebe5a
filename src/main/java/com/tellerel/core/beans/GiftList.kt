/*
 * Groups gift types; X is one gift, whose view type is always 0.
 */
package com.tellerel.core.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

/** Gifts of a game. */
class GiftList {
    data class X(val id: String, val name: String, val content: String) : MultiItemEntity {
        override val itemType get() = 0
    }
}
