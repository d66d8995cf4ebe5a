/*
 * Lays out six home rows per test, one of each item type plus a second game and notice with other
 * fields, and checks the text each row shows and the screen each tap opens. tap clicks a view and
 * answers the started activity's class name and extras.
 */
package com.tellerel.core.adapters

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.tellerel.core.R
import com.tellerel.core.activities.*
import com.tellerel.core.beans.Game
import com.tellerel.core.constants.IntentKeys
import com.tellerel.core.rows
import com.tellerel.core.utils.uid
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeBottomListAdapterTest {
    private val shown = rows(HomeBottomListAdapter(mutableListOf(
        Game(0, "g1", name = "游戏一", biaoqian = listOf("RPG"), zhekou = "5折", system_type = 1, size = "120", type = "RPG", number = "5000"),
        Game(1, name = "新游", shangjia = "已上线", system_type = 2),
        Game(2, gid = "g9", name = "广告"),
        Game(3),
        Game(0, "g2", summary = "简介", zhekou = "10折", system_type = 2, number = "300"),
        Game(1, shangjia = "预约")
    )))

    private fun view(row: Int, id: Int) = shown.second[row].findViewById<View>(id)

    private fun text(row: Int, id: Int) = (view(row, id) as TextView).text.toString()

    private fun tap(row: Int, id: Int) = view(row, id).performClick().let {
        shadowOf(shown.first).nextStartedActivity.run { component!!.className to extras }
    }

    @Test
    fun rowsBindAndOpenTheirScreens() {
        // Row 0 joins size, type and number in one line, size gaining M.
        assertEquals("120M | RPG  5000次下载", text(0, R.id.type))
        assertEquals("RPG", text(0, R.id.text))
        assertEquals("H5游戏", text(1, R.id.type2))
        assertEquals("广告", text(2, R.id.text))
        // A game row opens its detail by id, an ad row by gid.
        assertEquals("g1", tap(0, R.id.root).second!!.getString("id"))
        assertEquals("g9", tap(2, R.id.root).second!!.getString("id"))
        // Function button fun1 sends type 1.
        assertEquals(1, tap(3, R.id.fun1).second!!.getInt(IntentKeys.type))
    }

    @Test
    fun rowsFollowTheirRules() {
        assertEquals(View.VISIBLE to "5折", view(0, R.id.btDiscount).visibility to text(0, R.id.btDiscount))
        // The 10折 of row 4 hides the badge that row 0's 5折 shows.
        assertEquals(View.GONE, view(4, R.id.btDiscount).visibility)
        assertEquals(View.GONE to View.VISIBLE, view(0, R.id.desc).visibility to view(4, R.id.desc).visibility)
        // system_type 1 labels start 查看 and 2 labels it 打开.
        assertEquals("查看" to "打开", text(0, R.id.start) to text(4, R.id.start))
        // With uid empty, both start buttons lead to LoginActivity.
        uid = ""
        assertEquals(LoginActivity::class.java.name, tap(0, R.id.start).first)
        assertEquals(LoginActivity::class.java.name, tap(4, R.id.start).first)
        uid = "u1"
        assertEquals(GameDetailActivity::class.java.name, tap(0, R.id.start).first)
        val (screen, extras) = tap(4, R.id.start)
        // A system_type 2 game opens H5Activity with type 2 and its own id g2 as gid.
        assertEquals(listOf(H5Activity::class.java.name, "2", "g2"), listOf(screen, extras!!.getString("type"), extras.getString("gid")))
        val color = { row: Int -> (view(row, R.id.state).background as ColorDrawable).color }
        // Row 1's 已上线 gives the state bg_ae and row 5's 预约 gives colorPrimary.
        assertEquals(shown.first.getColor(R.color.bg_ae) to shown.first.getColor(R.color.colorPrimary), color(1) to color(5))
    }
}
