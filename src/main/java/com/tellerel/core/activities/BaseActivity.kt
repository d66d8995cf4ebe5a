package com.tellerel.core.activities

import android.app.Activity

/** Base of every screen of the app. */
open class BaseActivity : Activity()
