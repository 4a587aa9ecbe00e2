/*
 * Shows homework messages as a paged pull-to-refresh list and opens the matching screen when one
 * is tapped. The refresh and load-more listeners set `page` and call getData, which asks
 * MessageViewModel for that page. The observer in initData later reads the same `page` to decide
 * whether the result replaces the list or is appended. It then ends the refresh layout's animation
 * and swaps in the empty view when no items remain. onResume calls autoRefresh each time, so the
 * first page is reloaded whenever the fragment comes back to the foreground.
 */
package com.zalrevo.panoworld.sapp.ui.me.message

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.JsonObject
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.FragmentHomeworkMessagesBinding
import com.zalrevo.panoworld.sapp.models.api.nv.message.MessageItem
import com.zalrevo.panoworld.sapp.models.api.nv.message.MessageType
import com.zalrevo.panoworld.sapp.ui.WebActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.TextBookDetailActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.song.SongActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.ChapterListActivity
import com.zalrevo.panoworld.sapp.ui.clazz.ClazzTaskDetailActivity
import com.zalrevo.panoworld.sapp.ui.me.message.adapter.HomeworkMessageAdapter
import com.zalrevo.panoworld.sapp.ui.practise.exercise.ExerciseActivity
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.viewmodel.me.message.MessageViewModel
import com.xuexiang.xui.utils.WidgetUtils
import com.xyzlf.share.library.bean.ShareEntity

class HomeworkMessagesFragment : Fragment(), OnItemClickListener {

    private lateinit var viewModel: MessageViewModel
    private lateinit var binding: FragmentHomeworkMessagesBinding
    private lateinit var adapter: HomeworkMessageAdapter
    /**
     * Zero-based page index shared by the listeners and the observer; it is read when a result
     * arrives, not when it was requested, so 0 means replace and anything higher means append.
     */
    private var page = 0
    companion object {
        /**
         * Creates a new instance of this fragment.
         *
         * @return A new instance of fragment HomeworkMessagesFragment.
         */
        @JvmStatic
        fun newInstance() =
            HomeworkMessagesFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_homework_messages,container,false)
        binding.lifecycleOwner = requireActivity()
        // Scoped to this fragment, so the view model and its dataList stay tied to this screen
        // rather than the activity.
        viewModel = ViewModelProvider(this)[MessageViewModel::class.java]
        viewModel.setContext(this)
        initView()
        initData()
        return binding.root
    }

    private fun initView() {
        // The spacing is given as 5 dp converted to pixels for the current screen density.
        WidgetUtils.initRecyclerView(binding.recyclerView,3,ConvertUtils.dp2px(5f))
        adapter = HomeworkMessageAdapter()
        adapter.setOnItemClickListener(this)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false) //如果内容不满一页时,是否可以上拉加载更多
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 0 before the request makes the observer treat the next result as a full
            // replacement.
            page = 0
            getData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Advanced before the request, so after the first page (0) the first load-more asks
            // for page 1.
            page++
            getData()
        }
    }

    // The adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun initData() {
        viewModel.dataList.observe(viewLifecycleOwner,{
            // A null result leaves the adapter untouched; on page 0 only the refresh spinner
            // stops, while on a later page it is taken as the end of the data.
            if (null == it) {
                if (page == 0) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    (binding.refreshLayout.resetNoMoreData())
                    (binding.refreshLayout.finishLoadMoreWithNoMoreData())
                }
                updateView()
                return@observe
            }
            // First page: the whole list is replaced, and an empty first page also puts the footer
            // into its no-more-data state.
            if (page == 0) {
                (binding.refreshLayout.finishRefresh())
                adapter.setList(it)
                adapter.notifyDataSetChanged()
                if (it.isEmpty()) {
                    (binding.refreshLayout.resetNoMoreData())
                    (binding.refreshLayout.finishLoadMoreWithNoMoreData())
                }
                updateView()
                return@observe
            }
            // Later page: an empty result marks the end; otherwise the items are appended and
            // load-more is finished so the next page can be requested.
            if (it.isEmpty()) {
                (binding.refreshLayout.resetNoMoreData())
                (binding.refreshLayout.finishLoadMoreWithNoMoreData())
            } else {
                adapter.addData(it)
                binding.refreshLayout.finishLoadMore()
            }
            // Called on every path so the empty view always matches the adapter's item count after
            // the update.
            updateView()
        })
    }

    override fun onResume() {
        super.onResume()
        // Fires the refresh listener, which sets page to 0 and reloads the list each time the
        // fragment resumes.
        binding.refreshLayout.autoRefresh()
    }

    private fun updateView() {
        // Views are changed only when the state flips, e.g. from zero items to some, so repeated
        // updates with the same state do nothing.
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
        viewModel.getHomeWorkMessageList(page)
    }

    /**
     * The whole handler is wrapped in a try block, so bad params JSON, a missing key (which makes
     * asString fail) or a cast error ends in a toast rather than a crash.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        try {
            val item = adapter.getItem(position) as MessageItem
            val params = GsonUtils.fromJson(item.params, JsonObject::class.java)
            val intent = Intent()
            val contentType = params["contentType"].asString
            // Runs before routing, so the status is updated even when a later key is missing, an
            // id is empty or the type matches no branch.
            viewModel.updateMessageStatus(item.id, contentType)
            if (contentType == MessageType.HOMEWORK.value) {
                intent.setClass(requireActivity(), ExerciseActivity::class.java)
                val lessonID = params["lessonId"].asString
                val classID = params["classId"].asString //clazzID
                // Both ids are required; if either is empty the tap does nothing more.
                if (TextUtils.isEmpty(lessonID) || TextUtils.isEmpty(classID)) {
                    return
                }
                intent.putExtra("LESSON_ID", lessonID)
                intent.putExtra("LESSON_NAME", params["lesson"].asString) //课程名称
                intent.putExtra("CHAPTER_NAME", params["chapterMark"].asString)
                intent.putExtra("CLAZZ_ID", classID)
                startActivity(intent)
            } else if (contentType == MessageType.TASK_REPORT.value) {
                intent.setClass(requireActivity(), TextBookDetailActivity::class.java)
                intent.putExtra("textbook_id", params["textbookId"].asString)
                intent.putExtra("charpter_id", params["chapterId"].asString)
                // The questionId value is passed under the lesson_id extra here and in the video
                // branch.
                intent.putExtra("lesson_id", params["questionId"].asString)
                startActivity(intent)
            } else if (contentType == MessageType.TASK_VIDEO.value) {
                intent.setClass(requireActivity(), ChapterListActivity::class.java)
                intent.putExtra("TEXTBOOK_ID", params["textbookId"].asString)
                intent.putExtra("charpter_id", params["chapterId"].asString)
                intent.putExtra("lesson_id", params["questionId"].asString)
                intent.putExtra("TEXTBOOK_NAME", params["videoDubbingName"].asString)
                startActivity(intent)
            } else if (contentType == MessageType.TASK_SONG.value) {
                // The song screen is opened without any extras.
                intent.setClass(requireActivity(), SongActivity::class.java)
                startActivity(intent)
            } else if (contentType == MessageType.REPORT.value) {
                // The task id is appended to a hash route, e.g. taskId "42" gives WEBAPP_URL
                // followed by "#/report/42".
                val reportURL =
                    Constants.WEBAPP_URL + "#/report/" + params["taskId"].asString

                // Share data: title from the string resource, text from the resource name, the
                // report URL as link and the lesson image path prefixed with OSS_BASE_URL.
                val entity = ShareEntity(
                    getString(R.string.share_report),
                    params["readingResourceName"].asString,
                    reportURL,
                    Constants.OSS_BASE_URL + params["lessonImgUrl"].asString
                )
                // Unlike the other branches, this one ignores the prepared intent and opens the
                // report through WebActivity.start with the URL and share entity.
                WebActivity.start(
                    requireContext(),
                    reportURL,
                    true,
                    "报告详情",
                    true,
                    entity
                )
            } else if (contentType == MessageType.MOMENT_TASK.value) {
                intent.setClass(requireActivity(), ClazzTaskDetailActivity::class.java)
                // Passes the class moment id together with the uid from the params.
                intent.putExtra("id", params["classMomentId"].asString)
                intent.putExtra("momentUserId", params["uid"].asString)
                startActivity(intent)
            }
        } catch (e: Exception) {
            // One generic toast covers every failure; the exception itself is not logged.
            ToastUtil.normal("解析出错")
        }
    }

}
