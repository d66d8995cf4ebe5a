/*
 * Declares account, login, verification-code, binding, address, collection and bill requests.
 * Every member returns nothing and reports through a DataCallback, except loginByQqWx, which
 * reports only a Boolean.
 */
package com.tellerel.core.api

import com.tellerel.core.callback.DataCallback

interface UserApi {
    fun guestLogin(callback: DataCallback)

    fun login(account: String, password: String, callback: DataCallback)

    /**
     * The caller receives only true or false here, so no error text or result object reaches it
     * through this call.
     */
    fun loginByQqWx(uid: String, accessToken: String, callback: (Boolean) -> Unit)

    fun getRegCode(code: String, type: Int, callback: DataCallback)

    fun register(type: String, didi: String, phone: String, password: String, code: String, callback: DataCallback)

    fun userInfo(callback: DataCallback)

    fun refreshUserInfo(callback: DataCallback)

    fun small(callback: DataCallback)

    fun smallDel(code: String, callback: DataCallback)

    /**
     * type and accountType are the only nullable parameters in this interface, so implementations
     * must handle null for them.
     */
    fun retrievePassword(type: String?, accountType: String?, smsCode: String, password: String, type2: String, callback: DataCallback)

    fun accountRegister(account: String, smsCode: String, password: String, callback: DataCallback)

    /**
     * Takes its code as an Int, while getRegCode takes a String code.
     */
    fun emailCode(phone: String, code: Int, callback: DataCallback)

    fun changePassword(phone: String, smsCode: String, password: String, callback: DataCallback)

    fun bindPhoneCode(phone: String, callback: DataCallback)

    fun bindEmailCode(phone: String, callback: DataCallback)

    /**
     * bindPhone and bindEmail share one signature, as do unBindPhone and unBindEmail; only the
     * method name tells them apart, so swapping calls still compiles.
     */
    fun bindPhone(phone: String, type: Int, smsCode: String, callback: DataCallback)

    fun unBindPhone(phone: String, smsCode: String, password: String, callback: DataCallback)

    fun bindEmail(phone: String, type: Int, smsCode: String, callback: DataCallback)

    fun unBindEmail(phone: String, smsCode: String, password: String, callback: DataCallback)

    fun changeUserInfo(picture: String, callback: DataCallback)

    fun myCollect(type: Int, api: Int, callback: DataCallback)

    fun myGift(callback: DataCallback)

    fun selectAddress(callback: DataCallback)

    fun addAddress(type: String, callback: DataCallback)

    fun deleteAddress(id: String, callback: DataCallback)

    fun changeAddress(api: String, mac: String, callback: DataCallback)

    fun bill(type: Int, api: Int, callback: DataCallback)

    fun collect(id: String, type: Int, callback: DataCallback)

    fun collectCancel(id: String, type: Int, callback: DataCallback)

    fun tiedMoney(callback: DataCallback)

    fun safety(callback: DataCallback)
}
