/*
 * Binds a game's tag strings to rows, each inflated from layoutResId with its tag in R.id.text; a
 * null list shows none.
 */
package com.tellerel.core.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tellerel.core.R

/** The tags of a game row, each in [layoutResId]. */
class BqAdapter(layoutResId: Int, tags: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, tags) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.text, item)
    }
}
