package com.tellerel.core.activities

/** Ranking screen, empty in this slice. */
class RankActivity : BaseActivity()
