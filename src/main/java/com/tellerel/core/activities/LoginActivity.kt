package com.tellerel.core.activities

/** Sign-in screen, empty in this slice. */
class LoginActivity : BaseActivity()
