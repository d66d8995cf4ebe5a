/*
 * Binds the home screen's lower list, where each Game entry is drawn as one of four row kinds
 * chosen by its item type: a game, a launch notice, an ad, or a row of three shortcut icons.
 * convert picks the branch from the holder's view type and fills the views from the nullable item.
 * It also sets click listeners that open game details, the login screen, an H5 page or other
 * activities. Login is checked at click time, not at bind time.
 */
package com.tellerel.core.adapters

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gushenge.atools.ui.ArcButton
import com.tellerel.core.R
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.activities.H5Activity
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.RankActivity
import com.tellerel.core.activities.ServerActivity
import com.tellerel.core.beans.Game
import com.tellerel.core.constants.IntentKeys
import com.tellerel.core.utils.isLoggedIn
import com.tellerel.core.utils.openGameDetail
import org.jetbrains.anko.startActivity

class HomeBottomListAdapter(data: MutableList<Game>) :
    BaseMultiItemQuickAdapter<Game, BaseViewHolder>(data) {

    /**
     * Registers the four layouts under view types 0 to 3, the same values convert switches on.
     */
    init {
        addItemType(0, R.layout.frag_home_game_item)//游戏
        addItemType(1, R.layout.frag_home_notice_item)//公告
        addItemType(2, R.layout.frag_home_game_ad)//广告
        addItemType(3, R.layout.frag_home_game_function)//功能
    }


    override fun convert(helper: BaseViewHolder, item: Game?) {
        when (helper.itemViewType) {
            0 -> {//游戏
                val root = helper.getView<RelativeLayout>(R.id.root)
                val bq = helper.getView<RecyclerView>(R.id.bq)
                val desc = helper.getView<TextView>(R.id.desc)
                val start = helper.getView<Button>(R.id.start)
                val discount = helper.getView<ArcButton>(R.id.btDiscount)

                helper.setText(R.id.name, item?.name)
                    .setText(R.id.desc, item?.summary)
                    .setBackgroundRes(R.id.start, R.drawable.button_bg)


                // A null icon is loaded as an empty string.
                Glide.with(mContext).load(item?.icon ?: "")
                    .into(helper.getView<ImageView>(R.id.image))

                root.setOnClickListener {
                    mContext.openGameDetail(item?.id)
                }

                // Exactly one of the tag list and the summary is visible; the tags win when the
                // list is non-empty.
                if (item?.biaoqian == null || item.biaoqian!!.isEmpty()) {
                    bq.visibility = View.GONE
                    desc.visibility = View.VISIBLE
                } else {
                    bq.visibility = View.VISIBLE
                    desc.visibility = View.GONE
                    // A new horizontal layout manager and a new BqAdapter are created on every
                    // bind of this row.
                    bq.layoutManager = LinearLayoutManager(
                        mContext,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    bq.adapter = BqAdapter(R.layout.bq_item, item.biaoqian)
                }

                // Only the exact string "10折" hides the discount badge; any other value, null
                // included, shows the badge with that text.
                if ("10折" == item?.zhekou) {
                    discount.visibility = View.GONE
                } else {
                    discount.visibility = View.VISIBLE
                    discount.text = item?.zhekou
                }

                // A system_type of 1 gets size, type and download count with a 查看 button. A value
                // of 2 gets players and type with an 打开 button. Any other value sets neither.
                if (item?.system_type == 1) {
                    // E.g. size 35, type RPG and number 1200 give "35M | RPG  1200次下载".
                    helper.setText(
                        R.id.type,
                        "${item.size}M | ${item.type}  ${item.number}次下载"
                    )
                        .setText(R.id.start, "查看")

                    // Login is checked on each click, so a user who logs in later gets the detail
                    // screen without a rebind.
                    start.setOnClickListener {
                        if (isLoggedIn())
                            mContext.openGameDetail(item.id)
                        else
                            mContext.startActivity<LoginActivity>()
                    }
                } else if (item?.system_type == 2) {
                    helper.setText(
                        R.id.type,
                        "${item.number}人玩过 | ${item.type}"
                    )
                        .setText(R.id.start, "打开")

                    start.setOnClickListener {
                        if (isLoggedIn()){
                            val intent = Intent(mContext,H5Activity::class.java)
                            // H5Activity gets the item's type, or "2" when it is null, plus the
                            // game id as gid.
                            if (item.type==null)
                                intent.putExtra("type","2")
                            else
                                intent.putExtra("type",item.type)
                            intent.putExtra("gid",item.id)
                            mContext.startActivity(intent)
                        }else{
                            mContext.startActivity(Intent(mContext, LoginActivity::class.java))
                        }
                    }
                }


            }
            1 -> {//公告
                val button = helper.getView<ArcButton>(R.id.state)
                // Notice rows show the item's shangjia value as the state button's text, and the
                // button's color also depends on it.
                helper.setText(R.id.state, item?.shangjia)
                    .setText(R.id.name, item?.name)
                    .setText(R.id.type, item?.type)
                    .setText(R.id.time, item?.shoufa)
                    .setText(R.id.type2, if (item?.system_type == 1) "网络游戏" else "H5游戏")
                Glide.with(mContext).load(item?.icon)
                    .into(helper.getView<ImageView>(R.id.image))
                // Kotlin's nullable equals returns false for a null shangjia, so only "已上线" gets
                // bg_ae and every other value, null included, gets colorPrimary.
                if (item?.shangjia.equals("已上线")) {
                    button.setBackgroundColor(mContext.resources.getColor(R.color.bg_ae))
                } else {
                    button.setBackgroundColor(mContext.resources.getColor(R.color.colorPrimary))
                }
                button.setTextColor(Color.WHITE)
            }
            2 -> {//广告
                Glide.with(mContext).load(item?.image)
                    .into(helper.getView<ImageView>(R.id.image))

                helper.setText(R.id.type, item?.type)
                    .setText(R.id.text, item?.name)

                // Ad rows open details by gid, not by id as game rows do.
                helper.getView<LinearLayout>(R.id.root).setOnClickListener {
                    mContext.openGameDetail(item?.gid)
                }
            }
            3 -> {//功能
                helper.getView<ImageView>(R.id.fun1).setOnClickListener {
                    // The first shortcut opens BaseFragmentActivity with IntentKeys.type set to 1;
                    // the other two start their activities with no extras.
                    mContext.startActivity<BaseFragmentActivity>(IntentKeys.type to 1)
                }

                helper.getView<ImageView>(R.id.fun2).setOnClickListener {
                    mContext.startActivity<ServerActivity>()

                }

                helper.getView<ImageView>(R.id.fun3).setOnClickListener {
                    mContext.startActivity<RankActivity>()

                }

            }
        }
    }
}
