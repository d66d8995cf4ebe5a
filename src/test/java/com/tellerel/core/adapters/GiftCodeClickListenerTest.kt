/*
 * Taps a gift row's claim button against ApiServer: claim lays out a one-gift GiftListAdapter,
 * makes sure the server runs, taps claim and answers the row's Activity. The uid global is set
 * before each tap to choose the signed-in or signed-out path.
 */
package com.tellerel.core.adapters

import android.app.AlertDialog
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import com.tellerel.core.R
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.beans.GiftList
import com.tellerel.core.rows
import com.tellerel.core.server
import com.tellerel.core.utils.uid
import com.tellerel.core.waitFor
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast

@RunWith(RobolectricTestRunner::class)
class GiftCodeClickListenerTest {
    private fun claim(id: String) = rows(GiftListAdapter(mutableListOf(GiftList.X(id, "新手礼包", "金币x100")))).also {
        server
        it.second[0].findViewById<View>(R.id.claim).performClick()
    }.first

    @Test
    fun signedInClaimShowsCodeAndCopiesIt() {
        uid = "u1"
        val clipboard = claim("101").getSystemService(ClipboardManager::class.java)
        waitFor { getLatestAlertDialog() != null }
        val dialog = getLatestAlertDialog() as AlertDialog
        assertEquals("礼包码" to "GIFT-101-A", shadowOf(dialog).run { title to message })
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The copy follows the positive button's press, so the test waits for the clipboard before
        // reading it.
        waitFor { clipboard.hasPrimaryClip() }
        assertEquals("data" to "GIFT-101-A", clipboard.primaryClip!!.run { description.label to getItemAt(0).text })
        assertEquals("礼包码已复制,请进入游戏使用", getTextOfLatestToast())
    }

    @Test
    fun signedOutOpensLoginAndServerErrorToasts() {
        uid = ""
        assertEquals(LoginActivity::class.java.name, shadowOf(claim("101")).nextStartedActivity.component!!.className)
        // Sleeping then idling gives any answer time to arrive; a null toast shows no error
        // reached the screen.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(getTextOfLatestToast())
        uid = "u1"
        // ApiServer answers 礼包已领完 only when all of a gift's codes are taken, as for 102 here.
        claim("102")
        waitFor { getTextOfLatestToast() != null }
        assertEquals("礼包已领完", getTextOfLatestToast())
    }
}
