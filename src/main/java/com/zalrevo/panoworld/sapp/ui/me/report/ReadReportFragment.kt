/*
 * Shows one class's reading reports as a paged list with pull-to-refresh and load-more, and a tap
 * on a row opens that report in a web page. The refresh and load-more listeners set `page` and ask
 * the view model for that page. The `dataList` observer reads the same `page` to decide whether
 * results replace the list or extend it. `updateView` then switches between the empty view and the
 * list. `initData` registers the observer before `autoRefresh` starts the first load, so the first
 * page's result is not missed.
 */
package com.zalrevo.panoworld.sapp.ui.me.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.FragmentWorkListBinding
import com.zalrevo.panoworld.sapp.models.api.nv.work.WorkItem
import com.zalrevo.panoworld.sapp.ui.WebActivity
import com.zalrevo.panoworld.sapp.ui.me.work.adapter.WorkListAdapter
import com.zalrevo.panoworld.sapp.viewmodel.me.work.WorkListViewModel
import com.xuexiang.xui.utils.WidgetUtils
import com.xyzlf.share.library.bean.ShareEntity

class ReadReportFragment : Fragment(), OnItemClickListener {

    /**
     * Zero-based index of the page last requested. Refresh sets it to 0 and load-more increments
     * it. The observer relies on it to tell a first page from a later one.
     */
    private var page = 0
    private lateinit var binding: FragmentWorkListBinding
    private lateinit var viewModel: WorkListViewModel
    private lateinit var adapter: WorkListAdapter

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_list, container, false)
        binding.lifecycleOwner = requireActivity()
        viewModel = ViewModelProvider(this).get(WorkListViewModel::class.java)
        viewModel.setContext(this)
        initView()
        initData()
        return binding.root
    }

    private fun initView() {
        // A missing argument becomes an empty string rather than null.
        viewModel.classId = arguments?.getString("classId") ?: ""
        WidgetUtils.initRecyclerView(binding.recyclerView, 1, ConvertUtils.dp2px(5F))
        adapter = WorkListAdapter(WorkListAdapter.TYPE_REPORT).apply {
            setOnItemClickListener(this@ReadReportFragment)
        }
        binding.recyclerView.adapter = adapter
        // Load-more stays off while the rows do not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset before the request, so the observer sees page 0 and replaces the list.
                page = 0
                getData()
            }

        })
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so the observer treats the result as a further
                // page to append.
                page++
                getData()
            }
        })
    }

    private fun getData() {
        viewModel.getReadingWorkList(page)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every row in the adapter is a WorkItem.
        val item = adapter.data[position] as WorkItem
        // The task id goes after the hash route. For example, taskId 42 gives WEBAPP_URL followed
        // by "#/report/42". The same URL is passed as the share link.
        val webUrl = Constants.WEBAPP_URL + "#/report/" + item.taskId
        WebActivity.start(
            requireContext(),
            webUrl,
            true,
            "报告详情",
            true,
            ShareEntity(getString(R.string.share_report), item.name,webUrl,Constants.OSS_BASE_URL +item.texrbookImg)
        )
    }

    private fun initData() {
        viewModel.dataList.observe(viewLifecycleOwner, object : Observer<List<WorkItem>?> {
            // the adapter's data setter is internal to the adapter library
            @Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            override fun onChanged(t: List<WorkItem>?) {
                // A null result only ends the spinner on the first page. On later pages it marks
                // the list as having no more data.
                if (t == null) {
                    if (page == 0) {
                        binding.refreshLayout.finishRefresh()
                    } else {
                        // The no-more-data state is cleared before it is set again.
                        binding.refreshLayout.resetNoMoreData()
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    updateView()
                    return
                }
                if (page == 0) {
                    binding.refreshLayout.finishRefresh()
                    // Replaces all rows with the first page. The cast needs the emitted list to be
                    // mutable at runtime.
                    adapter.setList(t as MutableList<WorkItem>)
                    adapter.notifyDataSetChanged()
                    // An empty first page turns off further load-more.
                    if (t.size == 0) {
                        binding.refreshLayout.resetNoMoreData()
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    updateView()
                } else {
                    if (t.size == 0) {
                        binding.refreshLayout.resetNoMoreData()
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        // Later pages are appended after the existing rows.
                        adapter.addData(t)
                        binding.refreshLayout.finishLoadMore()
                    }
                    updateView()
                }
            }
        })
        // Starts a refresh, which fires the refresh listener and loads page 0.
        binding.refreshLayout.autoRefresh()
    }

    private fun updateView() {
        // Visibility changes only when the empty/non-empty state flips, so repeated calls do
        // nothing extra.
        if (adapter.itemCount == 0) {
            if (binding.noClazzView.visibility == View.GONE) {
                binding.noClazzView.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE
            }
        } else {
            if (binding.noClazzView.visibility == View.VISIBLE) {
                binding.noClazzView.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(classId: String) =
            ReadReportFragment().apply {
                // Stored under "classId", the key `initView` reads back.
                arguments = bundleOf(
                    "classId" to classId
                )
            }
    }
}
