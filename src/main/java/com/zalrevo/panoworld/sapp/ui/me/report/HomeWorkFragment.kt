/*
 * Shows a paged, pull-to-refresh list of reports for one class, fetched through ReportViewModel as
 * either AI-course or homework reports, chosen by a fragment argument. The refresh and load-more
 * listeners set the shared page counter and call getData. The observer on the view model's
 * dataList reads that same counter to decide whether to replace rows, append them or end paging.
 * After each result, updateView swaps between the list and the empty view. Tapping an item opens a
 * shareable web report for AI courses, or ReportDetailActivity otherwise.
 */
package com.zalrevo.panoworld.sapp.ui.me.report

import android.content.Intent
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
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.adapter.base.delegate.BaseDBRecycleViewAdapter
import com.zalrevo.panoworld.sapp.databinding.FragmentReportListBinding
import com.zalrevo.panoworld.sapp.models.api.nv.report.ReportItem
import com.zalrevo.panoworld.sapp.ui.WebActivity
import com.zalrevo.panoworld.sapp.ui.me.report.adapter.HomeWorkReportAdapter
import com.zalrevo.panoworld.sapp.viewmodel.me.report.ReportViewModel
import com.xuexiang.xui.utils.WidgetUtils
import com.xyzlf.share.library.bean.ShareEntity

/**
 * 孩子的作业报告
 *
 */
class HomeWorkFragment : Fragment() {

    private lateinit var viewModel: ReportViewModel
    private lateinit var binding:FragmentReportListBinding

    private lateinit var adapter: HomeWorkReportAdapter
    /**
     * Zero-based page index; 0 means a refresh. Both the listeners and the dataList observer read
     * it, so it must be set before getData runs.
     */
    private var page = 0
    /**
     * Read from arguments before initView, because the adapter, getData and onItemClick all branch
     * on it.
     */
    private var isAiCourse = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_list, container, false)
        binding.lifecycleOwner = requireActivity()
        viewModel = ViewModelProvider(this).get(ReportViewModel::class.java)
        // The context and classId are handed to the view model before any request, because the
        // first fetch starts from autoRefresh in initData.
        viewModel.setContext(this)
        val classId=arguments?.getString("classId")?:""
        viewModel.setClassId(classId)
        isAiCourse=arguments?.getBoolean("aiCourse", false)?:false
        // initView must run before initData: the observer uses the adapter, and autoRefresh needs
        // the refresh listeners set up there.
        initView()
        initData()
       return binding.root
    }

    private fun initView() {
        WidgetUtils.initRecyclerView(binding.recyclerView, 1, ConvertUtils.dp2px(5f))
        adapter = HomeWorkReportAdapter(isAiCourse,requireContext(), mutableListOf())
        adapter.setListener(object : BaseDBRecycleViewAdapter.OnClickItemViewListener<ReportItem> {
            override fun onItemView(item: ReportItem, position: Int, holder: BaseDBRecycleViewAdapter.ViewHolder) {
                onItemClick(item, position)
            }
        })
        binding.recyclerView.adapter = adapter
        // Load-more stays off while the rows do not fill the list area.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.refreshLayout.setOnRefreshListener {
            page = 0
            getData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page += 1
            getData()
        }
    }

    private fun initData() {
        viewModel.dataList.observe(viewLifecycleOwner, Observer {
            // A null result on a refresh only stops the spinner and keeps the current rows. On a
            // later page it puts the layout into the no-more-data state.
            if (it == null) {
                if (page == 0) {
                    // 刷新
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.resetNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                updateView()
                return@Observer
            } else if (page == 0) {
                // 刷新
                binding.refreshLayout.finishRefresh()
                // A refresh replaces every row. An empty first page also ends paging, so load-more
                // cannot request page 1.
                adapter.updateData(it)
                if (it.size == 0) {
                    binding.refreshLayout.resetNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }

                updateView()
                return@Observer
            }
            // Later pages: an empty result ends paging (for example, page 2 empty gives the
            // no-more state), otherwise its rows are appended. Either way, page keeps its
            // incremented value.
            if (it.isEmpty()) {
                binding.refreshLayout.resetNoMoreData()
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                adapter.addAll(it)
                binding.refreshLayout.finishLoadMore()
            }
            updateView()
        })
        binding.refreshLayout.autoRefresh()
    }

    private fun updateView() {
        // Visibility only changes when the state flips, so the empty view appears exactly when the
        // adapter holds zero rows.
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

    private fun getData() {
        // The same page number is sent to whichever list matches the fragment's mode.
        if (isAiCourse) {
            viewModel.getAiCourseList(page)
        } else {
            viewModel.getHomeWorkList(page)
        }
    }

    fun onItemClick(item: ReportItem, position: Int){
        if(isAiCourse){
            val shareEntity = ShareEntity(
                getString(R.string.share_report),
                item.lesson,
                item.reportUrl,
                item.textbookImg
            )
            // The AI-course report opens in WebActivity with a share entity built from the lesson,
            // report URL and textbook image.
            WebActivity.start(requireContext(),item.reportUrl,true,"报告详情",true,shareEntity)
        }else{
            // Homework reports open ReportDetailActivity, which is passed only the item's
            // lessonId.
            val intent = Intent(activity,ReportDetailActivity::class.java)
            intent.putExtra("lessonId", item.lessonId)
            startActivity(intent)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(classId:String,isAiCourse:Boolean) = HomeWorkFragment().apply {
            arguments = bundleOf("classId" to classId, "aiCourse" to isAiCourse)
        }
    }
}
