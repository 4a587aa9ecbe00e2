package com.zalrevo.panoworld.sapp.util.view

import android.app.Activity
import com.xuexiang.xui.utils.StatusBarUtils

/**
 * Dark status-bar icons on the light pages. Activities call it either as
 * setStatusBarLightMode() or as setStatusBarLightMode(this).
 */
fun Activity.setStatusBarLightMode() {
    StatusBarUtils.setStatusBarLightMode(this)
}

// Its own JVM name: both forms would otherwise compile to the same static method.
@JvmName("setStatusBarLightModeOf")
fun setStatusBarLightMode(activity: Activity) {
    activity.setStatusBarLightMode()
}
