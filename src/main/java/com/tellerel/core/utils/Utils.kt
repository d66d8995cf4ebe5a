/*
 * Holds the signed-in uid in one process-wide variable with helpers built on it: checkLogin sends
 * a signed-out user to LoginActivity, openGameDetail passes the id as extra id, and showDialog
 * runs its block on a DialogActions before building the dialog.
 */
package com.tellerel.core.utils

import android.app.AlertDialog
import android.content.Context
import com.tellerel.core.activities.GameDetailActivity
import com.tellerel.core.activities.LoginActivity
import org.jetbrains.anko.startActivity

/** The signed-in user's id; empty while signed out. */
var uid = ""

fun isLoggedIn() = uid.isNotEmpty()

/** Answers whether a user is signed in; when none is, opens LoginActivity. */
fun Context.checkLogin() = isLoggedIn().also { if (!it) startActivity<LoginActivity>() }

fun Context.openGameDetail(id: String?) = startActivity<GameDetailActivity>("id" to id)

/** showDialog's block sets the positive button's action with back. */
class DialogActions {
    // Without a call to back, the positive button only closes the dialog.
    internal var onBack = {}

    fun back(action: () -> Unit) {
        onBack = action
    }
}

/** [negative], when not null, names a button that only closes the dialog. */
fun Context.showDialog(title: String, message: String, positive: String, negative: String?, block: DialogActions.() -> Unit) {
    val actions = DialogActions().apply(block)
    val builder = AlertDialog.Builder(this).setTitle(title).setMessage(message)
        .setPositiveButton(positive) { _, _ -> actions.onBack() }
    if (negative != null) builder.setNegativeButton(negative, null)
    builder.show()
}
