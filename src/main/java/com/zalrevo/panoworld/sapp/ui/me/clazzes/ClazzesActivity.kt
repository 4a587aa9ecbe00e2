/*
 * Shows the user's classes in a vertical list and lets them join another class by scanning a QR
 * code. onCreate builds the layout, the list and the LiveData observer; getMyClazzes then loads
 * the classes, which reach the adapter through clazzesLiveData. Tapping the join image asks for
 * camera permission, then opens the scanner for a result. The scanned text is decoded in decode,
 * and its class id is passed to viewModel.joinClazz.
 */
package com.zalrevo.panoworld.sapp.ui.me.clazzes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityClazzesBinding
import com.zalrevo.panoworld.sapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.sapp.ui.JoinClazzActivity
import com.zalrevo.panoworld.sapp.ui.QRCodeScanActivity
import com.zalrevo.panoworld.sapp.ui.me.clazzes.adapter.ClazzAdapter
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.util.view.setStatusBarLightMode
import com.zalrevo.panoworld.sapp.viewmodel.me.clazzes.ClazzesActivityViewModel

class ClazzesActivity : AppCompatActivity() {
    private lateinit var binding: ActivityClazzesBinding
    private lateinit var adapter: ClazzAdapter
    private val viewModel: ClazzesActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStatusBarLightMode()
        // binding must be assigned here, before init and initViewModel, because both read views
        // from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clazzes)
        binding.titleBar.setLeftClickListener { finish() }
        init()
        initViewModel()
    }

    private fun init() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = ClazzAdapter(this)
        binding.recyclerView.adapter = adapter

        binding.joinImage.setOnClickListener {
            checkPermission {
                startQRCodeScan()
            }
        }
    }

    /**
     * success runs only from onGranted; any denial, temporary or permanent, only shows the
     * permission_needed toast and does nothing else.
     */
    private fun checkPermission(success: () -> Unit) {
        PermissionUtils.permission("CAMERA")
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: List<String>) {
                    success()
                }

                override fun onDenied(
                    permissionsDeniedForever: List<String>,
                    permissionsDenied: List<String>
                ) {
                    ToastUtil.normal(getString(R.string.permission_needed))
                }
            })
            .theme { activity -> ScreenUtils.setFullScreen(activity) }
            .request()

    }

    private fun initViewModel() {
        // A null or empty list is skipped, so the adapter keeps the rows it already shows instead
        // of being cleared.
        viewModel.clazzesLiveData.observe(this, Observer<List<Clazz>> {
            if (!it.isNullOrEmpty()) {
                adapter.updateData(it)
            }
        })
        // The observer is attached before the load is requested, and results come back only
        // through clazzesLiveData.
        viewModel.getMyClazzes(this)
    }

    fun startQRCodeScan() {
        // Request code 1000 must match the check in onActivityResult, so changing one means
        // changing the other.
        startActivityForResult(Intent(this, QRCodeScanActivity::class.java), 1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // A cancelled scan, or a result without a QRCODE extra, ends here silently.
            val qrCode = data?.getStringExtra("QRCODE")
            if (qrCode != null) {
                decode(qrCode)
            }
        }
    }

    // The QR code carries Base64-encoded JSON describing the class to join
    private fun decode(code: String) {
        // Invalid Base64 or malformed JSON throws, and the catch turns it into the bad-QR toast;
        // input that Gson parses to null, such as empty text, gives the join-failed toast instead.
        try {
            val decodeData = Base64.decode(code, Base64.DEFAULT)
            val data = Gson().fromJson(
                String(decodeData),
                JoinClazzActivity.JoinClazzQRCode::class.java
            )
            if (data != null) {
                viewModel.joinClazz(this, data.id)
            } else {
                ToastUtil.normal("加入班级失败")
            }
        } catch (e: Exception) {
            ToastUtil.normal("错误的二维码")
        }
    }
}
