// Stand-in for the maker's unserved utility library com.ully.android: top-level debug-only log functions under a fixed tag, over DebugLog.
package com.ully.android

private const val TAG = "ully"

fun logD(msg: String?) {
    DebugLog.log(TAG, msg)
}

fun logW(msg: String?) {
    DebugLog.w(TAG, msg)
}

fun logE(msg: String?) {
    DebugLog.error(TAG, msg)
}
