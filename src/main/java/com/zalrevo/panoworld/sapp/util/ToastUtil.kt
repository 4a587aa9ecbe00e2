/*
 * Shows plain toasts, either centred or at the bottom.
 */
package com.zalrevo.panoworld.sapp.util

import android.view.Gravity
import com.xuexiang.xui.XUI
import com.xuexiang.xui.widget.toast.XToast

object ToastUtil {
    fun normal(message: String) {
        // Gravity is set on the shared toast config, so it stays in effect for later toasts until
        // another call changes it.
        XToast.Config.get().setGravity(Gravity.CENTER)
        XToast.normal(XUI.getContext(), message).show()
    }

    fun normalWithBottom(message: String) {
        XToast.Config.get().setGravity(Gravity.BOTTOM)
        XToast.normal(XUI.getContext(), message).show()
    }

}
