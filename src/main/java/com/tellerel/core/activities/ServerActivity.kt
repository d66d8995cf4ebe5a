package com.tellerel.core.activities

/** Server list screen, empty in this slice. */
class ServerActivity : BaseActivity()
