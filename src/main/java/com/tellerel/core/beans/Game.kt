package com.tellerel.core.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

/** One row of the home list; itemType 0 game, 1 notice, 2 ad, 3 function. */
data class Game(
    override val itemType: Int, val id: String? = null, val gid: String? = null, val name: String? = null,
    val summary: String? = null, val icon: String? = null, val image: String? = null,
    val biaoqian: List<String>? = null, val zhekou: String? = null, val system_type: Int? = null,
    val size: String? = null, val type: String? = null, val number: String? = null,
    val shangjia: String? = null, val shoufa: String? = null
) : MultiItemEntity
