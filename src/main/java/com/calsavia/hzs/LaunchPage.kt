/*
 * Chooses the start page index from SessionManager's stored agreement flag.
 */
package com.calsavia.hzs

import com.calsavia.hzscomm.session.SessionManager

object LaunchPage {
    /** 1, the main pager, once the user agreed to the privacy terms; else 0, the fallback page. */
    fun position() = if (SessionManager.isAgree) 1 else 0
}
