/*
 * Shows and hides one loading dialog per activity, creating it on the first showLoading call.
 */
package com.zalrevo.panoworld.sapp.util

import android.app.Activity
import com.zalrevo.panoworld.sapp.R
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog

class DialogUtil(private val context: Activity) {

    private lateinit var loadingDialog: MiniLoadingDialog

    fun showLoading() {
        if (!this::loadingDialog.isInitialized) {
            loadingDialog = WidgetUtils.getMiniLoadingDialog(context, context.getString(R.string.loading))
        }
        loadingDialog.show()
    }

    fun hideLoading() {
        // Does nothing if showLoading was never called or the dialog is already hidden.
        if (this::loadingDialog.isInitialized) if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

}
