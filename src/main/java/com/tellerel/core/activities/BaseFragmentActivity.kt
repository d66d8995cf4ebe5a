package com.tellerel.core.activities

/** Screen that hosts a fragment chosen by IntentKeys.type, empty in this slice. */
class BaseFragmentActivity : BaseActivity()
