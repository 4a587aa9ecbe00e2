/*
 * Shows one paged list of works of a single type for a class, backed by WorkListViewModel.
 * Pull-to-refresh resets the page to 0 and load-more increments it; both then call getData, which
 * picks the reading or video request by type. Results arrive through the view model's dataList
 * LiveData, whose observer replaces or appends adapter rows, ends the refresh or load-more
 * animation and swaps in the empty view. The first load starts from autoRefresh once the observer
 * exists, and tapping a row opens the work's web page with a share entity.
 */
package com.zalrevo.panoworld.sapp.ui.me.work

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
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.FragmentWorkListBinding
import com.zalrevo.panoworld.sapp.models.api.nv.work.WorkItem
import com.zalrevo.panoworld.sapp.ui.WebActivity
import com.zalrevo.panoworld.sapp.ui.me.work.adapter.WorkListAdapter
import com.zalrevo.panoworld.sapp.viewmodel.me.work.WorkListViewModel
import com.xuexiang.xui.utils.WidgetUtils
import com.xyzlf.share.library.bean.ShareEntity

private const val ARG_TYPE = "type"
private const val ARG_CLASS_ID = "classId"

class WorkListFragment : Fragment(), OnItemClickListener {

    /**
     * Read from the arguments in initView and compared against TYPE_READING to choose both the
     * request and the web route.
     */
    private var type: Int = 0
    private lateinit var binding: FragmentWorkListBinding
    private lateinit var viewModel: WorkListViewModel
    private lateinit var adapter: WorkListAdapter
    /**
     * Zero-based index of the last requested page; the observer reads it to tell a refresh result
     * from a load-more result.
     */
    private var page: Int = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_list, container, false)
        binding.lifecycleOwner = requireActivity()
        viewModel = ViewModelProvider(this).get(WorkListViewModel::class.java)
        viewModel.setContext(this)
        // initView must run first, because the observer set up in initData uses adapter and
        // autoRefresh needs the listeners already in place.
        initView()
        initData()
        return binding.root
    }

    private fun initView() {
        type = arguments?.getInt(ARG_TYPE, 0) ?: 0
        val classId: String = arguments?.getString(ARG_CLASS_ID) ?: ""
        viewModel.classId = classId
        WidgetUtils.initRecyclerView(binding.recyclerView, 1, ConvertUtils.dp2px(5f))
        adapter = WorkListAdapter(type).apply { setOnItemClickListener(this@WorkListFragment) }
        binding.recyclerView.adapter = adapter
        // Load-more stays off while the rows do not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.refreshLayout.setOnRefreshListener {
            page = 0
            getData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // For example, after a refresh and two load-mores page is 2, and the next refresh puts
            // it back to 0.
            page++
            getData()
        }
    }

    private fun getData() {
        if (type == WorkListAdapter.TYPE_READING) {
            viewModel.getReadingWorkList(page)
        } else {
            viewModel.getVideoWorkList(page)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as WorkItem
        // The route differs by type, but both routes end with the item's taskId.
        val webUrl = if (type == WorkListAdapter.TYPE_READING) {
            Constants.WEBAPP_URL + "#/follow/" + item.taskId
        } else {
            Constants.WEBAPP_URL + "#/dubbling/" + item.taskId
        }
        val shareUrl = Constants.OSS_BASE_URL + item.texrbookImg
        val shareEntity = ShareEntity(getString(R.string.share_work), item.name, webUrl, shareUrl)
        WebActivity.start(requireContext(), webUrl, true, item.name, true, shareEntity)
    }

    private fun initData() {
        viewModel.dataList.observe(viewLifecycleOwner, Observer { data ->
            if (data == null) {
                if (page == 0) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.resetNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                updateView()
                return@Observer
            }
            if (page == 0) {
                binding.refreshLayout.finishRefresh()
                // Page 0 replaces every row, so a refresh drops all earlier pages.
                adapter.setList(data)
                adapter.notifyDataSetChanged()
                if (data.size == 0) {
                    binding.refreshLayout.resetNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                // An empty later page leaves the rows unchanged and shows the no-more-data footer.
                if (data.size == 0) {
                    binding.refreshLayout.resetNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    adapter.addData(data)
                    binding.refreshLayout.finishLoadMore()
                }
            }
            updateView()
        })
        // Fires the refresh listener, so the first request is for page 0.
        binding.refreshLayout.autoRefresh()
    }

    private fun updateView() {
        // Visibility changes only when the list switches between empty and non-empty.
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
        /**
         * Creates a fragment listing works of the given type (0 follow-reading, otherwise dubbing)
         * for the given class.
         */
        @JvmStatic
        fun newInstance(type: Int, classId: String) =
                WorkListFragment().apply {
                    // Arguments are kept when the system recreates the fragment, so type and
                    // classId are read again in initView.
                    arguments = bundleOf(
                            ARG_TYPE to type,
                            ARG_CLASS_ID to classId
                    )
                }
    }
}
