/*
 * Handles a click on a gift row. When the user is logged in, it fetches that gift's code by id
 * through GameImpl and shows it in a dialog whose block copies it to the system clipboard. Request
 * errors show as a short toast. When checkLogin returns false, no request is made.
 */
package com.tellerel.core.adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tellerel.core.beans.GiftList
import com.tellerel.core.callback.DataCallback
import com.tellerel.core.impls.GameImpl
import com.tellerel.core.utils.checkLogin
import com.tellerel.core.utils.showDialog

internal class GiftCodeClickListener(
    private val gift: GiftList.X, private val adapter: GiftListAdapter,
    private val holder: BaseViewHolder, private val entity: MultiItemEntity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // the item view is inflated with the adapter's context
        if (holder.itemView.context.checkLogin()) {
            GameImpl.getGift(gift.id,object : DataCallback {
                override fun onError(error: String) {
                    Toast.makeText(holder.itemView.context, error, Toast.LENGTH_SHORT).show()
                }
                override fun onBean(bean: Any) {
                    // The success value is taken to be the code text; any other type would throw
                    // here.
                    bean as String
                    holder.itemView.context.showDialog("礼包码", bean, "复制", null
                    ) {
                        back {
                            val cmb = holder.itemView.context.getSystemService(Context
                                .CLIPBOARD_SERVICE) as ClipboardManager
                            // Copies the code as plain text under the label "data", then confirms
                            // with a toast.
                            cmb.primaryClip = ClipData.newPlainText("data", bean)
                            Toast.makeText(
                                holder.itemView.context, "礼包码已复制,请进入游戏使用",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            })
        }
    }
}
