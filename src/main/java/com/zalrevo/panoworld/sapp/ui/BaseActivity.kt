/*
 * Gives subclasses one shared loading dialog: it is created on the first showLoading call and
 * dismissed either one second later through a main-looper handler or at once on destroy.
 */
package com.zalrevo.panoworld.sapp.ui

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog

abstract class BaseActivity : AppCompatActivity() {


    private lateinit var loadingDialog: MiniLoadingDialog
    private var mHandler: Handler? = null

    //显示加载框
    fun showLoading() {
        // The dialog and handler are created together here, so hideLoading before any showLoading
        // does nothing.
        if (!this::loadingDialog.isInitialized) {
            mHandler = Handler(Looper.getMainLooper())
            loadingDialog = WidgetUtils.getMiniLoadingDialog(this)
        }
        loadingDialog.show()
    }

    /**
     * 隐藏加载框
     *
     * @param isDestroy 是否直接销毁 true时直接取消,不进行延时.
     */
    fun hideLoading(isDestroy: Boolean = false) {
        if (this::loadingDialog.isInitialized) {
            if (loadingDialog.isShowing) {
                mHandler?.let {
                    if (!isDestroy) {
                        // A showLoading call within this second does not cancel the pending post,
                        // so the reshown dialog still closes when it runs.
                        it.postDelayed({ loadingDialog.dismiss() }, 1000)
                    } else {
                        loadingDialog.dismiss()
                    }
                }?: loadingDialog.dismiss()
            }
        }
    }

    override fun onDestroy() {
        hideLoading(true)
        // Drops any pending delayed dismiss so none runs after destruction.
        mHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
