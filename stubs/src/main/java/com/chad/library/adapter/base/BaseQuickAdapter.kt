// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): the adapter members
// this project calls, as a plain RecyclerView.Adapter.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun <T : View> getView(id: Int): T = itemView.findViewById(id)

    fun setText(id: Int, text: CharSequence?) = apply { getView<TextView>(id).text = text }

    fun setBackgroundRes(id: Int, res: Int) = apply { getView<View>(id).setBackgroundResource(res) }
}

abstract class BaseQuickAdapter<T, K : BaseViewHolder>(private val layoutResId: Int, data: List<T>?) :
    RecyclerView.Adapter<K>() {
    protected lateinit var mContext: Context
    /**
     * A null list becomes an immutable empty list here; the library makes a new ArrayList.
     */
    val data: List<T> = data ?: emptyList()

    protected abstract fun convert(helper: K, item: T?)

    protected open fun layoutFor(viewType: Int) = layoutResId

    override fun getItemCount() = data.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K {
        mContext = parent.context
        // Always builds a plain BaseViewHolder cast to K; the library instantiates K's own class.
        return BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutFor(viewType), parent, false)) as K
    }

    override fun onBindViewHolder(holder: K, position: Int) = convert(holder, data[position])
}

abstract class BaseMultiItemQuickAdapter<T : MultiItemEntity, K : BaseViewHolder>(data: List<T>?) :
    BaseQuickAdapter<T, K>(0, data) {
    private val layouts = HashMap<Int, Int>()

    protected fun addItemType(type: Int, layoutResId: Int) {
        layouts[type] = layoutResId
    }

    override fun getItemViewType(position: Int) = data[position].itemType

    override fun layoutFor(viewType: Int) = layouts.getValue(viewType)
}
