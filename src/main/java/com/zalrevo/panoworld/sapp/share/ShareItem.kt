package com.zalrevo.panoworld.sapp.share

/**
 * One target in the share sheet. type is one of ShareActivity's TAG_SHARE_* values; drawableId is
 * its icon, set by the sheet after construction.
 */
class ShareItem(val title: String, val desc: String, val type: Int) {
    var drawableId: Int = 0
}
