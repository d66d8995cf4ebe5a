/*
 * Declares game listing, ranking, gift and detail requests, each returning nothing and reporting
 * through a DataCallback.
 */
package com.tellerel.core.api

import com.tellerel.core.callback.DataCallback

interface GameApi {

    fun sort(callback: DataCallback)

    fun sortGame(id: Int, sort: Int, callback: DataCallback)

    fun getGift(id: String, callback: DataCallback)

    fun rank(id: Int, api: Int, type: Int, callback: DataCallback)

    /**
     * These two detail calls take no id, unlike gameDetailDeal and gameDetailServer below.
     */
    fun gameDetailTop(callback: DataCallback)

    fun gameDetailTab(callback: DataCallback)

    fun gameDetailDeal(id: Int, callback: DataCallback)

    fun gameDetailServer(id: Int, callback: DataCallback)


}
