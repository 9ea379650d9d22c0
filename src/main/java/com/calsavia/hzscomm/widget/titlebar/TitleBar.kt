/*
 * Since ordinals are stored, reordering these constants changes what saved values mean.
 */
package com.calsavia.hzscomm.widget.titlebar

object TitleBar {

    /** Where the title sits; HyTitleBar stores the ordinal. */
    enum class Gravity { LEFT, CENTER, RIGHT }
}
