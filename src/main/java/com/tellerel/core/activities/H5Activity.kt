package com.tellerel.core.activities

/** Screen of an H5 game, opened with "type" and "gid", empty in this slice. */
class H5Activity : BaseActivity()
