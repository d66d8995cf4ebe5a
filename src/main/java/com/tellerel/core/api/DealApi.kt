/*
 * Declares deal, points, sign-in and server requests; none returns a value, so every result or
 * error arrives through the callback argument.
 */
package com.tellerel.core.api

import com.tellerel.core.callback.CallbackRegistry
import com.tellerel.core.callback.DataCallback

interface DealApi {
    
    fun deal(weixin: Int, api: Int, zhang: String, sort: String, keyword: String, type: Int, callback: DataCallback)

    fun dealDynamic(id: Int, callback: DataCallback)

    /**
     * Unlike most members here, takes a block that receives a CallbackRegistry, so the caller sets
     * only the listeners it needs inside that block.
     */
    fun dealProductDetail(id: String, callback: (CallbackRegistry) -> Unit)

    fun productDetail(id: String, callback: DataCallback)

    fun dealOrderSelect(id: String, callback: DataCallback)

    fun dealSettle(userId: Int, productId: String, price: String, callback: DataCallback)

    /**
     * Every listing field is a separate positional argument, most of them Strings, so callers must
     * keep the declared order exactly.
     */
    fun addDeal(gameName: String, gameId: String, serverOne: String, serverTwo: String, accountNum: String, youxiao: String, pwd: String, jieshao: String, pic: String, price: String, type: Int, callback: DataCallback)

    fun dealDelete(id: String, callback: DataCallback)

    fun myDeal(id: Int, api: Int, callback: DataCallback)

    fun getWealFunction(callback: DataCallback)

    fun pointDetail(api: Int, page: Int, callback: DataCallback)

    fun pointsMall(api: Int, page: Int, callback: DataCallback)

    fun gift(id: Int, mobile: String, callback: DataCallback)

    fun getTasks(callback: DataCallback)

    fun selectSign(callback: DataCallback)

    fun sign(callback: DataCallback)

    fun reSign(level: String, callback: DataCallback)

    fun getServer(id: Int, api: Int, callback: DataCallback)

    /**
     * Takes the same CallbackRegistry-configuring block as dealProductDetail instead of a
     * DataCallback.
     */
    fun share(callback: (CallbackRegistry) -> Unit)
}
