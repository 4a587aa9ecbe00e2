/*
 * A fragment that lists not-received exchange records in a RecyclerView filled by
 * PointExchangeNotReceivedAdapter, inside a pull-to-refresh layout. The binding and refresh
 * listener are set up in onCreateView. Setup of the list waits for onActivityCreated, which runs
 * later, so binding is already assigned there. The fragment itself acts as the adapter's
 * item-click listener, and tapping a row opens PointsExchangeDetailActivity.
 */
package com.zalrevo.panoworld.sapp.ui.me.points

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.FragmentPointsExchangeNotReceivedBinding
import com.zalrevo.panoworld.sapp.ui.me.points.adapter.PointExchangeNotReceivedAdapter
import com.xuexiang.xui.utils.WidgetUtils

class PointsExchangeNotReceivedFragment : Fragment(), OnItemClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): PointsExchangeNotReceivedFragment {
            return PointsExchangeNotReceivedFragment()
        }
    }

    private lateinit var binding: FragmentPointsExchangeNotReceivedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_points_exchange_not_received,
            container,
            false
        )
        // The binding follows the host activity's lifecycle rather than this fragment's view
        // lifecycle.
        binding.lifecycleOwner = requireActivity()
        // This call must come after binding is assigned above, because initView reads
        // binding.refreshLayout.
        initView()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The 5 dp value is converted to pixels for the device's screen density before it is
        // passed on.
        WidgetUtils.initRecyclerView(binding.recyclerView, 1, ConvertUtils.dp2px(5F))
        binding.recyclerView.adapter = PointExchangeNotReceivedAdapter().apply {
            setOnItemClickListener(this@PointsExchangeNotReceivedFragment)
        }
    }

    private fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            // This ends the refresh indicator at once, and no data is reloaded here.
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The same Intent is built whatever position or view was tapped.
        startActivity(Intent(requireActivity(), PointsExchangeDetailActivity::class.java))
    }
}
