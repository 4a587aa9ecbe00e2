/*
 * Shows a grid of school messages, one page at a time, fed by MessageViewModel. Pull-to-refresh
 * sets page to 0 and load-more increments it. Both then call getData, which asks the view model
 * for that page. Results arrive through the dataList observer, which either replaces or appends
 * the adapter data and closes the refresh or load-more state. Because the observer reads the
 * shared page field, it treats each result as the answer to the most recent request. Tapping an
 * item updates its status through the view model and opens the detail screen with the item passed
 * as JSON.
 */
package com.zalrevo.panoworld.sapp.ui.me.message

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.FragmentSchoolMessagesBinding
import com.zalrevo.panoworld.sapp.models.api.nv.message.MessageItem
import com.zalrevo.panoworld.sapp.models.api.nv.message.MessageType
import com.zalrevo.panoworld.sapp.ui.me.message.adapter.SchoolMessageAdapter
import com.zalrevo.panoworld.sapp.viewmodel.me.message.MessageViewModel
import com.xuexiang.xui.utils.WidgetUtils
import kotlin.jvm.JvmStatic

class SchoolMessagesFragment : Fragment(), OnItemClickListener {
    private lateinit var binding: FragmentSchoolMessagesBinding
    private lateinit var adapter: SchoolMessageAdapter
    private lateinit var viewModel: MessageViewModel
    /**
     * Zero-based page index. The listeners set it before each request, and the observer reads it
     * to choose between replacing and appending.
     */
    private var page = 0

    companion object {
        @JvmStatic
        fun newInstance(): SchoolMessagesFragment{
            return SchoolMessagesFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //数据绑定
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_school_messages, container, false)
        binding.lifecycleOwner = requireActivity()
        viewModel = ViewModelProvider(this).get(MessageViewModel::class.java)
        viewModel.setContext(this)
        //初始化View
        initView()
        //初始化数据
        initData()
        return binding.root
    }

    private fun initView(){
        // The spacing is given in dp and converted to pixels, so it scales with screen density.
        WidgetUtils.initRecyclerView(binding.recyclerView, 3, ConvertUtils.dp2px(5F))
        adapter = SchoolMessageAdapter()
        adapter.setOnItemClickListener(this)
        binding.recyclerView.adapter = adapter

        // 刷新控件
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.refreshLayout.setOnRefreshListener {
            page = 0
            getData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is incremented before the request. After two load-mores, for example, it is
            // 2, and a null or empty reply is then read as the end of the list.
            page++
            getData()
        }
    }

    // The adapter's data setter is module-internal in the adapter library
    @Suppress("INVISIBLE_SETTER")
    private fun initData(){
        this.viewModel.dataList.observe(viewLifecycleOwner, Observer<MutableList<MessageItem>> {
            // A null reply only stops the spinner after a refresh, but after a load-more it marks
            // the list as having no more data.
            if (it == null) {
                if (page == 0) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.resetNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                updateView()
                return@Observer
            }

            if (page == 0) { // 首次加载设置数据
                binding.refreshLayout.finishRefresh()
                // Page 0 replaces the whole list, so a refresh drops every page that was appended
                // before it.
                adapter.data = it
                adapter.notifyDataSetChanged()

                // An empty first page turns off load-more straight away.
                if (it.size == 0){
                    binding.refreshLayout.resetNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                updateView()
                return@Observer
            }

            // 加载更多更新数据
            if (it.size == 0) {
                binding.refreshLayout.resetNoMoreData()
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                adapter.addData(it)
                binding.refreshLayout.finishLoadMore()
            }
            updateView()
        })

    }


    override fun onResume() {
        super.onResume()
        // This fires the refresh listener, so every resume, including a return from the detail
        // screen, reloads from page 0.
        binding.refreshLayout.autoRefresh()
    }

    private fun updateView(){
        // Shows the empty placeholder in place of the list when the adapter holds nothing.
        // Visibility is only changed when it differs from the wanted state.
        if (adapter.itemCount == 0){
            if (binding.noClazzView.visibility == View.GONE){
                binding.noClazzView.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE

            }
        }else{
            if (binding.noClazzView.visibility == View.VISIBLE){
                binding.noClazzView.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun getData(){
        viewModel.getSchoolMessageList(page)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on the adapter holding only MessageItem entries.
        val item = adapter.getItem(position) as MessageItem
        // The status update is requested without waiting for it, so the detail screen opens at
        // once.
        viewModel.updateMessageStatus(item.id, MessageType.NOTICE.value)
        val intent = Intent(
            activity,
            SchoolMessageDetailActivity::class.java
        )
        // The item is serialized with Gson under the "content" key. The detail activity has to
        // read that same key.
        intent.putExtra("content", GsonUtils.toJson(item))
        startActivity(intent)

    }
}
