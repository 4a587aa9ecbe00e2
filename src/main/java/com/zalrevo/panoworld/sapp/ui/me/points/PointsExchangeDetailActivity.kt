/*
 * An activity that shows one exchange code, taken from the Intent extra named by EXCHANGE_CODE. It
 * has a close button that finishes the activity and a copy button that shows a toast.
 */
package com.zalrevo.panoworld.sapp.ui.me.points

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityPointsExchangeDetailBinding
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.xuexiang.xui.utils.StatusBarUtils

class PointsExchangeDetailActivity : AppCompatActivity() {

    companion object {
        /**
         * Callers use this Intent extra key to pass the code string that fills binding.code.
         */
        const val EXCHANGE_CODE = "exchange_code"
    }

    private lateinit var binding: ActivityPointsExchangeDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucent(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_points_exchange_detail)
        // If the extra is missing this is null, and the TextView then shows empty text.
        val exchangeCode = intent.getStringExtra(EXCHANGE_CODE)
        binding.code.text = exchangeCode
        initView()
    }

    private fun initView() {
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.copy.setOnClickListener {
            ToastUtil.normal("复制成功")
        }
    }
}
