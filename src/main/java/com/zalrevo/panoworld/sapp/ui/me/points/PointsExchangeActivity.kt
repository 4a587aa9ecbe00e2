/*
 * Shows a paged two-column grid of goods that can be bought with points, lets the user pick a
 * quantity in a popup, and places the exchange through PointsExchangeViewModel. onCreate reads the
 * user from the application, initViews builds the grid and refresh listeners, and initData wires
 * three LiveData observers before starting an automatic refresh. Refresh and load-more set page
 * and call getGoodsList, and the listData observer replaces or appends items. An item click stores
 * position, and confirming stores number and calls onExchange. When an order arrives, the
 * orderInfo observer uses both fields to lower the shown stock, reloads the user and opens the
 * detail screen.
 */
package com.zalrevo.panoworld.sapp.ui.me.points

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.codingending.popuplayout.PopupLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.SApp
import com.zalrevo.panoworld.sapp.databinding.ActivityPointsExchangeBinding
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.GoodsItem
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.OrderInfo
import com.zalrevo.panoworld.sapp.models.app.User
import com.zalrevo.panoworld.sapp.ui.WebActivity
import com.zalrevo.panoworld.sapp.ui.me.points.adapter.PointExchangeAdapter
import com.zalrevo.panoworld.sapp.util.GlideUtil
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.viewmodel.shopping.PointsExchangeViewModel
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.actionbar.TitleBar

class PointsExchangeActivity : AppCompatActivity(), OnItemClickListener {
    private lateinit var viewModel: PointsExchangeViewModel
    private lateinit var binding: ActivityPointsExchangeBinding
    private lateinit var studentInfo: User
    /**
     * Zero means a refresh that replaces the list. Higher values mean load-more pages that append.
     * Refresh resets it to 0 and load-more increments it.
     */
    private var page: Int = 0
    private lateinit var adapter: PointExchangeAdapter
    /**
     * Set by onItemClick and by the popup's confirm button, and read by updateData when an order
     * arrives. Both are -1 until the first selection.
     */
    private var position = -1
    private var number = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_points_exchange)
        viewModel = ViewModelProvider(this).get(PointsExchangeViewModel::class.java)
        binding.titleBar.setLeftClickListener { finish() }
        val app = application as SApp
        // Returning here skips initViews and initData, so the lateinit adapter and studentInfo
        // stay unset and only the layout and back button work.
        if (app.studentInfo == null) {
            ToastUtil.normal("个人信息获取失败")
            return
        }
        studentInfo = app.studentInfo!!
        initViews()
        initData()
    }

    private fun initData() {
        updateView()
        viewModel.listData.observe(this) { data ->
            if (data == null) {
                if (page == 0) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.resetNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                return@observe
            }
            // Page 0 replaces the whole list. An empty first page also marks that there is no more
            // data, so load-more stays off.
            if (page == 0) {
                binding.refreshLayout.finishRefresh()
                adapter.setList(data)
                adapter.notifyDataSetChanged()
                if (data.isEmpty()) {
                    binding.refreshLayout.resetNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                // On later pages, an empty result ends paging; otherwise the items are appended
                // and the footer is released.
                if (data.isEmpty()) {
                    binding.refreshLayout.resetNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    adapter.addData(data)
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
        // After a successful exchange, the stock is adjusted locally instead of reloading the
        // list. Fresh user info is then requested so the balance updates through the userInfo
        // observer.
        viewModel.orderInfo.observe(this) { info: OrderInfo? ->
            if (info == null) {
                return@observe
            }
            updateData()
            viewModel.getUserInfo(this)
            showExchangeSuccessPopup(info)
        }
        viewModel.userInfo.observe(this) {
            studentInfo = it
            updateView()
        }
        binding.refreshLayout.autoRefresh()
    }

    private fun updateView() {
        // Total is balance plus frozen. For example, balance 120 and frozen 30 show "我的积分：150",
        // while the usable field shows 120.
        binding.totalPoint.text = "我的积分：" + (studentInfo.balance + studentInfo.frozen)
        binding.usefulPoint.text = studentInfo.balance.toString()
    }

    private fun updateData() {
        // Relies on position and number from the last selection. For example, stock 5 with number
        // 2 becomes 3, and only that row is redrawn.
        val item = adapter.data[position]
        item.stock = adapter.data[position].stock - number
        adapter.notifyItemChanged(position)
    }

    private fun initViews() {
        binding.titleBar.addAction(object : TitleBar.ImageAction(R.mipmap.point_exchange_edit_icon) {
            override fun performAction(view: View) {
                startActivity(
                    Intent(
                        this@PointsExchangeActivity,
                        PointsExchangeLogActivity::class.java
                    )
                )
            }
        })
        // Two columns with 16dp spacing converted to pixels.
        WidgetUtils.initGridRecyclerView(
            binding.recyclerView,
            2,
            ConvertUtils.dp2px(16f)
        )
        adapter = PointExchangeAdapter()
        adapter.setOnItemClickListener(this)
        binding.recyclerView.adapter = adapter
        binding.rulesLink.setOnClickListener { view: View? ->
            val url = Constants.WEBAPP_URL + "html/points_exchange_rules.html"
            WebActivity.start(this, url, true, "规则")
        }
        // Load-more will not trigger while the grid is shorter than the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            page = 0
            getData()
        }
        // page is incremented before the request so the listData observer sees a non-zero page and
        // appends.
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            page++
            getData()
        }
    }

    private fun getData() {
        viewModel.getGoodsList(this, studentInfo.oid, page)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Kept for updateData, which edits this same adapter row once the order result arrives.
        this.position = position
        showSelectNumPop(adapter.data[position] as GoodsItem)
    }

    private fun showSelectNumPop(item: GoodsItem) {
        val ctx = this
        // The quantity is local to this popup and starts at 1. The minus button keeps it at 1 or
        // more, and the plus button caps it at item.stock.
        var num = 1
        val view = View.inflate(ctx, R.layout.points_exchange_popup, null)
        val image = view.findViewById<ImageView>(R.id.image)
        GlideUtil.loadImage1(ctx, item.imageUrl, image)
        val minus = view.findViewById<ImageView>(R.id.minus_btn)
        val plus = view.findViewById<ImageView>(R.id.plus_btn)
        val tvNum = view.findViewById<TextView>(R.id.num)
        val confirmBtn = view.findViewById<TextView>(R.id.confirm_button)
        val amount = view.findViewById<TextView>(R.id.amount)
        amount.text = "剩余" + item.stock + "个"
        val name = view.findViewById<TextView>(R.id.name)
        name.text = item.name
        val points = view.findViewById<TextView>(R.id.points)
        points.text = item.price.toString() + "个积分可兑换"
        minus.setOnClickListener { v: View? ->
            if (num > 1) {
                num--
                tvNum.text = num.toString()
            }
        }
        plus.setOnClickListener { v: View? ->
            if (num >= item.stock) {
                ToastUtil.normal("最多可兑换" + item.stock + "个")
                return@setOnClickListener
            }
            num++
            tvNum.text =  num.toString()
        }
        val popupLayout = PopupLayout.init(ctx, view)
        popupLayout.show()
        // The popup closes first in every case. An out-of-stock item only shows a toast; otherwise
        // number is saved for updateData and the exchange is sent with the user's accountId.
        confirmBtn.setOnClickListener { v: View? ->
            popupLayout.dismiss()
            if (item.stock == 0) {
                val res = getString(R.string.storage_not_enough)
                ToastUtil.normal(res)
                return@setOnClickListener
            }
            number = num
            viewModel.onExchange(this, studentInfo.accountId, item.id, num)
        }
    }

    private fun showExchangeSuccessPopup(orderInfo: OrderInfo) {
        // Opens the detail screen, passing the order code under the "exchange_code" extra.
        startActivity(
            Intent(
                this,
                PointsExchangeDetailActivity::class.java
            ).putExtra("exchange_code", orderInfo.code)
        )
    }
}
