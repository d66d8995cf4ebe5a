/*
 * Shows a game's gifts as gift_item rows with name and content, and gives each row's claim button
 * a GiftCodeClickListener holding the gift, this adapter and the row.
 */
package com.tellerel.core.adapters

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tellerel.core.R
import com.tellerel.core.beans.GiftList

/** A game's gifts, each row with a button that claims its code. */
class GiftListAdapter(data: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    init {
        // Only view type 0 is registered, the type every GiftList.X reports.
        addItemType(0, R.layout.gift_item)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        val gift = item as GiftList.X
        helper.setText(R.id.name, gift.name).setText(R.id.content, gift.content)
        helper.getView<View>(R.id.claim).setOnClickListener(GiftCodeClickListener(gift, this, helper, item))
    }
}
