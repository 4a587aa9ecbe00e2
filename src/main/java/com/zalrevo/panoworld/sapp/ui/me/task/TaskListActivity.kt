/*
 * Lists tasks page by page with pull-to-refresh and load-more, and shows an empty view when
 * nothing is loaded. A refresh resets page to 0 and a load-more increments it; both ask the view
 * model for tasks of the fixed type. Results come back through the observed LiveData into
 * updateData, which replaces or appends adapter rows based on page, ends the refresh or load-more
 * state, and calls updateView to switch between the list and the empty view. The activity stays
 * registered with EventBus from onCreate until onDestroy, and any UpdateLocalFileEvent starts a
 * fresh refresh.
 */
package com.zalrevo.panoworld.sapp.ui.me.task

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityTaskListBinding
import com.zalrevo.panoworld.sapp.models.api.nv.home.TaskItem
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.TaskType
import com.zalrevo.panoworld.sapp.ui.BaseActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.event.UpdateLocalFileEvent
import com.zalrevo.panoworld.sapp.ui.me.task.adapter.TaskListAdapter
import com.zalrevo.panoworld.sapp.viewmodel.me.task.TaskListViewModel
import com.xuexiang.xui.utils.StatusBarUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaskListActivity : BaseActivity() {

    private lateinit var binding: ActivityTaskListBinding
    private lateinit var viewModel: TaskListViewModel
    /**
     * Zero-based page of the latest request. updateData reads it to choose between replacing and
     * appending rows, so it must be set before getTaskList is called.
     */
    private var page = 0
    /**
     * Only READINGRESOURCE tasks are requested, since nothing here changes this value.
     */
    private var type = TaskType.READINGRESOURCE.value
    private lateinit var adapter:TaskListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setStatusBarLightMode(this)

        EventBus.getDefault().register(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_list)

        viewModel = ViewModelProvider(this).get(TaskListViewModel::class.java)
        viewModel.setActivity(this)

        binding.titleBar.setLeftClickListener {
            finish()
        }

        initView()

        initData()
    }

    private fun initView(){
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
        adapter = TaskListAdapter(this)
        binding.recyclerView.adapter = adapter

        binding.refreshLayout.setOnRefreshListener {
            page = 0
            viewModel.getTaskList(type,page)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // The page advances before the request: after pages 0 and 1 have loaded, the next
            // load-more asks for page 2. It is not rolled back if that request returns nothing.
            page++
            viewModel.getTaskList(type,page)
        }
    }

    private fun initData(){
        viewModel.data.observe(this, Observer {
            updateData(it)
        })

        // autoRefresh fires the refresh listener, so the first load takes the same path as a
        // manual pull.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * A null list ends the current refresh, or on later pages marks that there is no more data,
     * and leaves the adapter unchanged.
     */
    private fun updateData(it: List<TaskItem>){
        if (it == null){
            if(page == 0){
                binding.refreshLayout.finishRefresh()
            }else{
                binding.refreshLayout.resetNoMoreData()
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            updateView()
            return
        }

        // On page 0 the rows are replaced. Load-more stays available only when the list is
        // non-empty and the view model's nextPage is 0 or more; a nextPage of -1, for example,
        // shows no-more-data.
        if(page == 0){
            binding.refreshLayout.finishRefresh()
            adapter.updateData(it)
            adapter.notifyDataSetChanged()
            if(it.isNotEmpty() && viewModel.nextPage >= 0){
                updateView()
                return
            }else{
                binding.refreshLayout.resetNoMoreData()
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                updateView()
                return
            }
        }else{
            // Later pages are appended. An empty page or a negative nextPage ends loading with
            // no-more-data and adds nothing.
            if(it.isNotEmpty() && viewModel.nextPage >= 0){
                adapter.addAll(it)
                binding.refreshLayout.finishLoadMore()
                updateView()
                return
            }else{
                binding.refreshLayout.resetNoMoreData()
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                updateView()
                return
            }
        }
    }

    /**
     * Shows the empty view in place of the refresh layout when the adapter has no rows, and the
     * reverse otherwise. Visibility is checked first, so views are switched only when the state
     * actually changes.
     */
    private fun updateView(){
        if(adapter.itemCount == 0){
            if(binding.noClazzView.visibility == View.GONE){
                binding.noClazzView.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE
            }
        }else{
            if(binding.noClazzView.visibility == View.VISIBLE){
                binding.noClazzView.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
            }
        }
    }



    /**
     * Delivered on the main thread, so it can touch the views; it reloads from page 0 through the
     * refresh listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(event: UpdateLocalFileEvent){
        binding.refreshLayout.autoRefresh()
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
