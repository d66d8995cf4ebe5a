/*
 * Game calls over request, each path named like its method and each argument sent as a same-named
 * query pair. getGift also sends the current uid and hands back data as a plain string; the others
 * hand back its JSON text.
 */
package com.tellerel.core.impls

import com.tellerel.core.api.GameApi
import com.tellerel.core.callback.DataCallback
import com.tellerel.core.utils.uid

object GameImpl : GameApi {
    override fun sort(callback: DataCallback) = request("sort", callback)

    override fun sortGame(id: Int, sort: Int, callback: DataCallback) = request("sortGame", callback, "id" to id, "sort" to sort)

    override fun getGift(id: String, callback: DataCallback) =
        request("getGift", callback, "id" to id, "uid" to uid) { it.asString }

    override fun rank(id: Int, api: Int, type: Int, callback: DataCallback) =
        request("rank", callback, "id" to id, "api" to api, "type" to type)

    override fun gameDetailTop(callback: DataCallback) = request("gameDetailTop", callback)

    override fun gameDetailTab(callback: DataCallback) = request("gameDetailTab", callback)

    override fun gameDetailDeal(id: Int, callback: DataCallback) = request("gameDetailDeal", callback, "id" to id)

    override fun gameDetailServer(id: Int, callback: DataCallback) = request("gameDetailServer", callback, "id" to id)
}
