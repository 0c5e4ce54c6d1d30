// Stand-in for the maker's unserved utility library com.ully.android: View extension that makes room for the status bar with top padding.
package com.ully.android

import android.view.View

// Sets the top padding to the status bar height plus extra pixels; repeated calls give the same padding.
// The receiver is nullable because callers pass findViewById results, which Kotlin sees as View?; null is ignored.
fun View?.adjustForStatusBar(extra: Int) {
    val view = this ?: return
    val top = StatusBarUtils.getHeight(view.context) + extra
    view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
}
