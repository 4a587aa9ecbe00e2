/*
 * Shows one of the user's points order lists in a pull-to-refresh list, picked by the "type"
 * argument (0 for the exchange log, anything else for the received log). The fragment owns its
 * view model, asks it for orders on each refresh, and redraws from the view model's listData.
 * Creation must go through newInstance so that onCreateView finds the type, and initView must run
 * before initData because the list observer uses the adapter it creates.
 */
package com.zalrevo.panoworld.sapp.ui.me.points

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.SApp
import com.zalrevo.panoworld.sapp.databinding.FragmentPointsExchangeReceivedBinding
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.OrderInfo
import com.zalrevo.panoworld.sapp.models.app.User
import com.zalrevo.panoworld.sapp.ui.me.points.adapter.PointExchangeReceivedAdapter
import com.zalrevo.panoworld.sapp.viewmodel.shopping.PointsExchangeLogViewModel
import com.xuexiang.xui.utils.WidgetUtils

/**
 *
 * my points exchange received fragment
 * one fragment for each type
 */
class PointsExchangeReceivedFragment : Fragment(), OnItemClickListener {
    private lateinit var binding : FragmentPointsExchangeReceivedBinding
    private lateinit var studentInfo : User
    private lateinit var viewModel: PointsExchangeLogViewModel
    private lateinit var adapter: PointExchangeReceivedAdapter
    /**
     * Stays 0 until onCreateView reads it from the arguments.
     */
    var type : Int = 0  //0: exchange log, otherwise: received log

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so each type's fragment keeps its own list data.
        viewModel = ViewModelProvider(this) [PointsExchangeLogViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_points_exchange_received, container, false)
        binding.lifecycleOwner = requireActivity()
        // Casting to Int throws if the fragment was built without a "type" argument.
        type = arguments?.get("type") as Int
        if (type == 0){
            binding.emptyTextView.text = getString(R.string.points_exchange_log_empty)
        } else {
            binding.emptyTextView.text = getString(R.string.points_receive_log_empty)
        }
        val app = activity?.application as SApp
        // Without a logged-in student, only the empty text is set, with no list, no refresh and no
        // observer.
        if (app.studentInfo == null) return binding.root
        studentInfo = app.studentInfo!!

        initView()
        initData()

        return binding.root
    }

    private fun initView(){
        WidgetUtils.initRecyclerView(binding.recyclerView,1, ConvertUtils.dp2px(5f))
        adapter = PointExchangeReceivedAdapter(type)
        adapter.setOnItemClickListener(this)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener{
            // Each pull asks again for this account's orders of this fragment's type.
            viewModel.getOrderList(this@PointsExchangeReceivedFragment, studentInfo.accountId, type)
        }
        // Starts the first load through the refresh listener above.
        binding.refreshLayout.autoRefresh()
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int) =
            PointsExchangeReceivedFragment().apply {
                // The key here must match the "type" read in onCreateView.
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
    }

    private fun initData(){
        viewModel.listData.observe(viewLifecycleOwner) {
            // Stops the refresh indicator for both empty and filled results.
            binding.refreshLayout.finishRefresh()
            if (it == null || it.size == 0){
                binding.noDataView.visibility = View.VISIBLE
                // Hiding the refresh layout also hides the list with it.
                binding.refreshLayout.visibility = View.GONE
            } else {
                binding.noDataView.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
                adapter.setList(it)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data[position] as OrderInfo
        // Only type -1 opens a detail screen; clicks on other types, such as 0, do nothing.
        if (type == -1) {
            // open order detail
            val intent = Intent(this.requireActivity(), OrderDetailActivity::class.java)
            // OrderDetailActivity reads this order under the "order" key.
            intent.putExtra("order", data as Parcelable)
            startActivity(intent)
        }
    }
}
