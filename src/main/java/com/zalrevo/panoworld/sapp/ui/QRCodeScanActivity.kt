/*
 * Scans a QR code with the camera, or decodes one from an image picked from the album, and returns
 * the decoded text to the calling screen. The camera runs between onStart and onStop, and the
 * ZXingView reports back through the Delegate callbacks. On success the screen vibrates, puts the
 * text under the QRCODE extra with RESULT_OK, and finishes. While the camera reports darkness, a
 * hint is appended to the scan box tip text and is removed again when light returns.
 */
package com.zalrevo.panoworld.sapp.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.ui.clazz.view.SelectImageUtil
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.util.view.setStatusBarLightMode
import com.xuexiang.xui.widget.actionbar.TitleBar

class QRCodeScanActivity : AppCompatActivity(), QRCodeView.Delegate {

    /**
     * Set in onCreate; every lifecycle override uses it, so it must be assigned right after
     * setContentView.
     */
    private lateinit var zXingView: ZXingView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_qrcode_scan)
        zXingView = findViewById(R.id.zxingview)
        zXingView.setDelegate(this)

        findViewById<TitleBar>(R.id.title_bar).run {
            addAction(object : TitleBar.TextAction("相册") {
                override fun performAction(view: View) {
                    openAlbum()
                }
            })

            setLeftClickListener { finish() }
        }
    }

    private fun openAlbum() {
        SelectImageUtil.selectSingle(this)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>?) {
                    // A missing or empty selection is ignored, and the camera scan keeps running.
                    if (result == null || result.size == 0) return
                    // Only the first picked image is decoded, by its file path.
                    zXingView.decodeQRCode(result[0].realPath)
                }

                override fun onCancel() {
                }

            })
    }

    override fun onStart() {
        super.onStart()
        zXingView.startCamera()
        zXingView.startSpotAndShowRect()
    }

    override fun onStop() {
        // Releases the camera while the screen is hidden; onStart reopens it and restarts
        // spotting.
        zXingView.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        zXingView.onDestroy()
        super.onDestroy()
    }

    override fun onScanQRCodeSuccess(result: String?) {
        vibrate()
        val intent = Intent().apply {
            // A null result is returned as an empty string, so the caller always receives a
            // non-null extra.
            putExtra(QRCODE, result ?: "")
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        val tipText = zXingView.scanBoxView.tipText
        if (isDark) {
            // This check keeps repeated dark reports from appending the hint more than once.
            if (!tipText.contains(Companion.TIP_TEXT_DARK)) {
                zXingView.scanBoxView.tipText = tipText + Companion.TIP_TEXT_DARK
            }
        } else {
            if (tipText.contains(Companion.TIP_TEXT_DARK)) {
                // Cuts the tip text off where the hint begins. For example, "Scan" followed by the
                // hint becomes "Scan" again, and anything after the hint is dropped too.
                val newTipText = tipText.substring(0, tipText.indexOf(Companion.TIP_TEXT_DARK))
                zXingView.scanBoxView.tipText = newTipText
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        ToastUtil.normal(getString(R.string.camera_error))
    }

    private fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }

    companion object {
        private const val TAG = "QRCodeScanActivity"
        private const val TIP_TEXT_DARK = "\n环境过暗，请打开闪光灯"
        /**
         * Intent extra key under which the decoded text is returned.
         */
        const val QRCODE = "QRCODE"
    }
}
