package com.tellerel.core.activities

/** Game detail screen, opened with the game's id as "id", empty in this slice. */
class GameDetailActivity : BaseActivity()
