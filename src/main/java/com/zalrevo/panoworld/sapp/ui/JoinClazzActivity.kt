/*
 * Lets the user join a class by scanning a QR code. A tap on the image asks for camera permission,
 * and only when it is granted does it open the scanner activity for a result. The returned text is
 * Base64-decoded and parsed as JSON, and its id is sent to the repository. The repository's
 * observed result closes the loading dialog, then either shows an error or posts an event and
 * closes the screen.
 */
package com.zalrevo.panoworld.sapp.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.eventbus.JoinClazzEvent
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.repositories.nv.ClassRepo
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.util.view.setStatusBarLightMode
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class JoinClazzActivity : AppCompatActivity() {

    /**
     * Filled in by the Dagger call in onCreate; joinClazz relies on that having run first.
     */
    @Inject
    lateinit var clazzRepo: ClassRepo

    /**
     * Created anew by each showLoading, so hideLoading must only run after showLoading or the
     * lateinit access throws.
     */
    private lateinit var loadingDialog: MiniLoadingDialog

    companion object {
        /**
         * Tags the scanner launch so onActivityResult can tell its result apart from others.
         */
        const val REQ_CODE_CLAZZ = 1000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarLightMode(this)

        setContentView(R.layout.activity_join_clazz)

        DaggerMainComponent.builder().build().inject(this)

        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        titleBar.setLeftClickListener { finish() }


        findViewById<ImageView>(R.id.join_image).setOnClickListener {
            // Granted leads to the scan and any denial only shows a toast; the theme callback
            // makes the permission request activity full screen.
            PermissionUtils.permission("CAMERA")
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: MutableList<String>) {
                        startQRCodeScan()
                    }

                    override fun onDenied(
                        permissionsDeniedForever: MutableList<String>,
                        permissionsDenied: MutableList<String>
                    ) {
                        ToastUtil.normal(getString(R.string.permission_needed))
                    }
                }).theme(object : PermissionUtils.ThemeCallback {
                    override fun onActivityCreate(activity: Activity) {
                        ScreenUtils.setFullScreen(activity)
                    }
                }).request()
        }
    }

    private fun startQRCodeScan() {
        val intent = Intent(this, QRCodeScanActivity::class.java)
        startActivityForResult(intent, REQ_CODE_CLAZZ)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes and cancelled scans are ignored.
        if (requestCode != REQ_CODE_CLAZZ || resultCode != Activity.RESULT_OK) return

        // Missing data or a missing "QRCODE" extra ends here silently.
        val rawString = data?.getStringExtra("QRCODE") ?: return
        decode(rawString)
    }

    // The QR code carries Base64-encoded JSON describing the class to join.
    private fun decode(base64: String) {
        try {
            // Invalid Base64 throws here, and malformed JSON throws in Gson; both land in the
            // catch and show the bad-QR-code toast.
            val str = Base64.decode(base64, Base64.DEFAULT)

            val gson = Gson()

            // A null parse result shows the join-failure toast instead of calling joinClazz.
            val join = gson.fromJson<JoinClazzQRCode>(
                str.toString(Charsets.UTF_8),
                JoinClazzQRCode::class.java
            ) ?: return ToastUtil.normal("加入班级失败")

            joinClazz(join.id)

        } catch (e: Exception) {
            ToastUtil.normal("错误的二维码")
        }
    }

    private fun joinClazz(clazzId: String) {
        showLoading()
        // Every emission from the LiveData hides the loading dialog before its success flag is
        // checked.
        clazzRepo.joinClass(clazzId).observe(this, Observer {
            hideLoading()

            if (!it.isSuccess) {
                // The server's codeMessage is preferred, with the generic failure text when it is
                // null.
                ToastUtil.normal(it.codeMessage ?: "加入班级失败")
                return@Observer
            }

            ToastUtil.normal(getString(R.string.join_clazz_success))

            // Lets EventBus subscribers react to the join before this screen closes.
            EventBus.getDefault().post(JoinClazzEvent())
            finish()
        })
    }

    private fun showLoading() {
        loadingDialog = WidgetUtils.getMiniLoadingDialog(this)
        loadingDialog.show()
    }

    private fun hideLoading() {
        // The isShowing check keeps a later emission from dismissing an already closed dialog.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Gson fills this from the JSON keys name and id; only id is read here.
     */
    data class JoinClazzQRCode(val name: String, val id: String)
}
