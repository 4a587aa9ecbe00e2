/*
 * Shows one order's code and goods name from an OrderInfo passed as a Parcelable extra. onCreate
 * sets the binding first. It then either shows a toast and finishes when the extra is missing, or
 * fills the views and calls initView. initView relies on the binding already existing to offset
 * the title bar and wire its buttons.
 */
package com.zalrevo.panoworld.sapp.ui.me.points

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityOrderDetailBinding
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.OrderInfo
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.xuexiang.xui.utils.StatusBarUtils

class OrderDetailActivity : AppCompatActivity() {
    companion object {
        /**
         * Extra key under which callers pass the OrderInfo that onCreate reads back.
         */
        const val ORDER = "order"
    }

    private lateinit var binding: ActivityOrderDetailBinding
    private var orderInfo: OrderInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucent(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail)

        orderInfo = intent.getParcelableExtra(ORDER)
        if(orderInfo == null) {
            ToastUtil.normal("没有详情信息")
            finish()
        } else {
            binding.code.text = orderInfo?.code
            binding.goodsName.text = orderInfo?.orderName
            initView()
        }

    }

    private fun initView() {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)

        // Push the title bar below the translucent status bar
        val params = LinearLayout.LayoutParams(binding.titleBar.layoutParams)
        // The copied params keep the title bar's width and height. Only the top margin changes,
        // set to the status bar height in pixels.
        params.setMargins(0, statusBarHeight, 0, 0)
        binding.titleBar.layoutParams = params

        binding.titleBar.setLeftClickListener {
            finish()
        }

        binding.copyBtn.setOnClickListener {
            ToastUtil.normal("复制成功")
        }
    }

}
