/*
 * Shows the practise tab: the classes the user belongs to, and the lessons or AI courses of the
 * selected class, laid out as rows in a vlayout RecyclerView. Class data flows from the
 * activity-scoped MainActivityViewModel. A class list sets the selected class, and each selected
 * class triggers a load through PractiseFragmentViewModel. When that data arrives, lessonsObserver
 * rebuilds the whole adapter list. Pull-to-refresh, the class popup in the title bar and
 * PractisesRefreshEvent from EventBus all start that same load again. Observers are registered in
 * onCreate with the fragment as owner, so they first fire once the fragment is started, after
 * onCreateView has set binding and viewModel.
 */
package com.zalrevo.panoworld.sapp.ui.practise

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.TimeUtils
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.adapter.base.delegate.SimpleDelegateAdapter
import com.zalrevo.panoworld.sapp.adapter.base.delegate.SingleDelegateAdapter
import com.zalrevo.panoworld.sapp.databinding.FragmentPractiseBinding
import com.zalrevo.panoworld.sapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.sapp.models.api.nv.home.AiCourse
import com.zalrevo.panoworld.sapp.models.api.nv.home.LessonListItem
import com.zalrevo.panoworld.sapp.models.eventbus.PractisesRefreshEvent
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.preference.ClassPreference
import com.zalrevo.panoworld.sapp.repositories.CourseRepo
import com.zalrevo.panoworld.sapp.ui.CourseDetailActivity
import com.zalrevo.panoworld.sapp.ui.JoinClazzActivity
import com.zalrevo.panoworld.sapp.ui.practise.exercise.ExerciseActivity
import com.zalrevo.panoworld.sapp.ui.practise.preview.LoadingActivity
import com.zalrevo.panoworld.sapp.util.GlideUtil
import com.zalrevo.panoworld.sapp.viewmodel.MainActivityViewModel
import com.zalrevo.panoworld.sapp.viewmodel.practise.PractiseFragmentViewModel
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder
import com.xuexiang.xui.adapter.simple.AdapterItem
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup
import com.xuexiang.xutil.display.DensityUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import javax.inject.Inject

class PractiseFragment : Fragment() {

    private lateinit var binding: FragmentPractiseBinding

    @Inject
    lateinit var courseRepo: CourseRepo

    private lateinit var delegateAdapter: DelegateAdapter

    private var index: Int = 0

    private lateinit var mainActivityViewModel: MainActivityViewModel

    /**
     * Custom title view, inflated once in onCreate so that initTitleBar can hand it to the title
     * bar whenever the class list arrives.
     */
    private lateinit var titleView: View

    private lateinit var titleViewTitleTextView: TextView

    private lateinit var viewModel: PractiseFragmentViewModel

    /**
     * Row adapters for the current screen, cleared and refilled by each initView before being
     * given to a fresh DelegateAdapter.
     */
    private val adapters = mutableListOf<DelegateAdapter.Adapter<*>>()

    // One instance per fragment, so observing again with the same owner is ignored.
    private val lessonsObserver = Observer<Any?> {
        // Stops the pull-to-refresh animation started by autoRefresh or a user pull, then rebuilds
        // every row from the newly loaded data.
        binding.refreshLayout.finishRefresh()
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dagger fills the @Inject fields here, before anything else in the fragment runs.
        DaggerMainComponent.builder().build().inject(this)
        // Registration is needed for onPractiseRefresh to receive events; onDestroy undoes it.
        EventBus.getDefault().register(this)
        // Inflated with a null parent because the title bar, not a layout, becomes its container
        // in initTitleBar.
        titleView = LayoutInflater.from(requireActivity()).inflate(R.layout.clazz_select_title_view, null)
        titleViewTitleTextView = titleView.findViewById(R.id.title_text)
        initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the activity, so the loaded lessons are kept across this fragment's view
        // recreations.
        viewModel = ViewModelProvider(requireActivity()).get(PractiseFragmentViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_practise, container, false)
        binding.lifecycleOwner = requireActivity()

        return binding.root
    }

    private fun initViewModel() {

        mainActivityViewModel =
            ViewModelProvider(this.requireActivity()).get(MainActivityViewModel::class.java)

        // An empty list shows the join-a-class screen. Otherwise the title bar and popup are
        // built, and the first class is selected. Each new list selects the first class again.
        mainActivityViewModel.clazzesLiveData.observe(this, Observer {

            //连新的clazz都没有
            if (0 == it.size) {
                showNoClazzView()
                return@Observer
            }
            val clazz = it[0]

            initTitleBar(it)
            // Setting this value fires the classModel observer below, which loads that class's
            // data.
            mainActivityViewModel.classModel.value = clazz
        })
        mainActivityViewModel.classModel
            .observe(this, Observer {
                titleViewTitleTextView.text = it.name

                // AI classes load courses into lessonAiList; other classes load lessons, which
                // initLessons reads from viewModel.lessons.
                if (it.isAiClass()) {
                    getAiLesson()
                } else {
                    getLessons()
                }
            })
    }

    private fun getLessons() {
        // Observes before requesting, so the result of the request below reaches lessonsObserver.
        viewModel.lessonsLiveData.observe(this, lessonsObserver)

        // Requires a selected class; both load paths are reached only after classModel has a
        // value.
        viewModel.getLessons(requireActivity(), mainActivityViewModel.classModel.value!!.xid)
    }

    private fun getAiLesson() {
        viewModel.lessonAiList.observe(this, lessonsObserver)

        viewModel.getAiLesson(requireActivity(), mainActivityViewModel.classModel.value!!.xid)
    }

    private fun initView() {

        // Each rebuild uses a new layout manager and DelegateAdapter, so rows from a previously
        // selected class cannot remain.
        adapters.clear()
        binding.loadingJoinView.visibility = View.GONE
        binding.indexView.visibility = View.VISIBLE
        val layoutManager = VirtualLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        delegateAdapter = DelegateAdapter(layoutManager)
        binding.recyclerView.adapter = delegateAdapter

        // Must fill adapters before setAdapters is called, because the DelegateAdapter only shows
        // the list it receives there.
        initLessons()
        delegateAdapter.setAdapters(adapters)
        initListeners()
    }


    private fun initLessons() {
        // For AI classes this requires lessonAiList to hold a value; an empty list shows only the
        // empty-state row.
        if (mainActivityViewModel.classModel.value!!.isAiClass()) {
            if (viewModel.lessonAiList.value!!.isEmpty()) {
                emptyView()
                return
            }
        } else {
            if (viewModel.lessons.isEmpty()) {
                emptyView()
                return
            }
        }

        //如果是AI课
        if (mainActivityViewModel.classModel.value!!.isAiClass()) {
            initAICourse()
            return
        }

        val adapter = object : SimpleDelegateAdapter<LessonListItem>(
            R.layout.practise_list_item,
            LinearLayoutHelper()
        ) {
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: LessonListItem?) {
                initLessonItem(holder, position, item)
            }
        }

        var current: LessonListItem? = null
        // startTime is in seconds; the loop below multiplies it by 1000 to get milliseconds.
        val lessons = viewModel.lessons.sortedBy {
            it.startTime
        }
        // Week counter. It grows only when a lesson opens a new week group, so a gap of several
        // empty weeks still advances it by just one.
        var index = 1

        //按周分组，每周的第一节课标注周数
        for (i in 0..(lessons.size - 1)) {
            if (current == null) {
                current = lessons[i]
                lessons[i].weekIndex = index
            }else {
                // Joda day 1 is Monday and day 7 is Sunday, so begin and end span the Monday
                // 00:00:00 to Sunday 23:59:59 week of the group's first lesson.
                val begin = DateTime(TimeUtils.millis2Date(current.startTime * 1000L))
                    .withDayOfWeek(1).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0)
                    .toDate()

                val end = DateTime(TimeUtils.millis2Date(current.startTime * 1000L))
                    .withDayOfWeek(7).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59)
                    .toDate()

                val coming = TimeUtils.millis2Date(lessons[i].startTime * 1000L)

                // Both comparisons are strict, so a lesson at exactly begin or end is treated as
                // outside the week and opens a new group.
                if (coming.after(begin) && coming.before(end)) {
                    continue
                } else {
                    current = lessons[i]
                    lessons[i].weekIndex = index
                }
            }

            index++
        }

        adapter.refresh(lessons)
        adapters.add(adapter)
    }

    private fun emptyView() {
        // Single row with the empty-state layout; it has no data to bind.
        val adapter = object : SingleDelegateAdapter(
            R.layout.practise_empty,
            LinearLayoutHelper()
        ) {
            override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {

            }
        }

        adapters.add(adapter)
    }

    private fun initAICourse() {
        val adapter = object : SimpleDelegateAdapter<AiCourse>(
            R.layout.adapter_ai_course,
            LinearLayoutHelper()
        ) {
            override fun bindData(
                holder: RecyclerViewHolder,
                position: Int,
                item: AiCourse
            ) {
                holder.findViewById<TextView>(R.id.name).text = item.enName

                val imageView = holder.getImageView(R.id.image)
                //等布局完成后按图片控件宽度加载
                imageView.post {
                    // Passes the measured width with 0 as the height argument.
                    GlideUtil.loadImageWithCompleteUrl(
                        this@PractiseFragment.requireContext(),
                        item.image, imageView, imageView.width, 0
                    )
                }

                val timeTextView = holder.getTextView(R.id.time)
                timeTextView.text = item.time

                val finishImageView = holder.getImageView(R.id.item_finish)
                val newImageView = holder.getTextView(R.id.item_new)

                // A finished course shows only the finish icon. An unfinished course shows the new
                // label only if it has not been visited.
                if (item.finished) {
                    finishImageView.visibility = View.VISIBLE
                    newImageView.visibility = View.GONE
                } else {
                    if (item.visited) {
                        newImageView.visibility = View.GONE
                    } else {
                        newImageView.visibility = View.VISIBLE
                    }
                    finishImageView.visibility = View.GONE
                }

                val rootView = holder.findViewById<CardView>(R.id.root_view)
                // Opens the AI course detail screen, identified only by the course id.
                rootView.setOnClickListener {
                    val startIntent = Intent(this@PractiseFragment.requireActivity(), AICourseDetailActivity::class.java)
                    startIntent.putExtra("course_id", item.id)
                    startActivity(startIntent)
                }
            }
        }

        adapter.refresh(viewModel.lessonAiList.value)
        adapters.add(adapter)
    }

    private fun initLessonItem(holder: RecyclerViewHolder, position: Int, item: LessonListItem?) {
        // A null item leaves the recycled row exactly as it was last bound.
        if (null == item) return

        val rootView = holder.findViewById<LinearLayout>(R.id.root_view)
        val prepBtnView = holder.findViewById<ConstraintLayout>(R.id.prep_btn_view)
        val preBtnStatus = holder.findViewById<ImageView>(R.id.prep_btn_status)
        val homeworkBtnView = holder.findViewById<ConstraintLayout>(R.id.homework_btn_view)
        val homeworkBtnStatus = holder.findViewById<ImageView>(R.id.homework_btn_status)
        val endTimeTextView = holder.findViewById<TextView>(R.id.end_time)

        //点击跳转到课程详情
        rootView.setOnClickListener {

            // Reads at click time the visibilities set by initButtons: 0 means the prep button is
            // hidden, 2 means it is shown with the overdue mark, and 1 means it is shown without
            // the mark.
            val prepBtnStts = when {
                prepBtnView.visibility == View.GONE -> 0
                prepBtnView.visibility == View.VISIBLE && preBtnStatus.visibility == View.VISIBLE -> 2
                else -> 1
            }

            // Same encoding as prepBtnStts, applied to the homework button and its overdue mark.
            val homeBtnStts = when {
                homeworkBtnView.visibility == View.GONE -> 0
                homeworkBtnView.visibility == View.VISIBLE && homeworkBtnStatus.visibility == View.VISIBLE -> 2
                else -> 1
            }

            val intent = Intent(requireActivity(), CourseDetailActivity::class.java)
            intent.putExtra("lesson_id", item.lessonId)
            intent.putExtra("preview_status", prepBtnStts)
            intent.putExtra("homework_status", homeBtnStts)
            // Uses the currently selected class, whereas the exercise button sends the lesson's
            // own classId.
            intent.putExtra("CLAZZ_ID", mainActivityViewModel.classModel.value!!.xid)
            startActivity(intent)
        }

        val weekView = holder.findViewById<LinearLayout>(R.id.week_view)

        // Only the lesson that opens a week group in initLessons has a week header.
        if (null != item.weekIndex) {
            weekView.visibility = View.VISIBLE
            holder.text(R.id.week, "第" + item.weekIndex + "周")
        } else {
            weekView.visibility = View.GONE
        }

        holder.text(R.id.time, item.classTime)
        holder.text(R.id.content, item.chapterMark + " " + item.chapterName + "\n " + item.lesson)

        // The deadline line is hidden when the text is null or empty.
        if (TextUtils.isEmpty(item.homeworkDeadline)) {
            endTimeTextView.visibility = View.GONE
        } else {
            endTimeTextView.visibility = View.VISIBLE
            endTimeTextView.text = "截止时间：${item.homeworkDeadline}"
        }

        initButtons(item, holder)
    }

    /**
     * Code 2 shows a button without the overdue mark and code 3 shows it with the mark; any other
     * code hides it. Example: preLesson 0 and postLesson 3 show the row with only the homework
     * button and its mark. A positive code other than 2 or 3, such as 1, shows the row and divider
     * with neither button.
     */
    private fun initButtons(lesson: LessonListItem, holder: RecyclerViewHolder) {

        val divider = holder.findViewById<View>(R.id.divider)
        val buttonsView = holder.findViewById<LinearLayout>(R.id.buttons_view)
        val prepBtnView = holder.findViewById<ConstraintLayout>(R.id.prep_btn_view)
        val prepBtn = prepBtnView.findViewById<Button>(R.id.prep_btn)
        val prepBtnStatus = holder.findViewById<ImageView>(R.id.prep_btn_status)
        val homeworkBtnView = holder.findViewById<ConstraintLayout>(R.id.homework_btn_view)
        val exerciseBtn = holder.findViewById<Button>(R.id.exercise_btn)
        val homeworkBtnStatus = holder.findViewById<ImageView>(R.id.homework_btn_status)

        // When neither code is positive, the whole button row, divider and both buttons are
        // hidden.
        if (lesson.preLesson <= 0 && lesson.postLesson <= 0) {
            divider.visibility = View.GONE
            buttonsView.visibility = View.GONE
            prepBtnView.visibility = View.GONE
            homeworkBtnView.visibility = View.GONE
            return
        } else {
            buttonsView.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
        }

        when (lesson.preLesson) {
            2 -> {//可以做
                prepBtnView.visibility = View.VISIBLE
                prepBtnStatus.visibility = View.GONE
            }
            3 -> {//可以做但是超时了
                prepBtnView.visibility = View.VISIBLE
                prepBtnStatus.visibility = View.VISIBLE
            }
            else -> {
                prepBtnView.visibility = View.GONE
                prepBtnStatus.visibility = View.GONE
            }
        }

        homeworkBtnStatus.visibility = View.GONE

        when (lesson.postLesson) {
            2 -> {//可以做
                homeworkBtnView.visibility = View.VISIBLE
                homeworkBtnStatus.visibility = View.GONE
            }
            3 -> {//可以做但是超时了
                homeworkBtnView.visibility = View.VISIBLE
                homeworkBtnStatus.visibility = View.VISIBLE
            }
            else -> {
                homeworkBtnView.visibility = View.GONE
                homeworkBtnStatus.visibility = View.GONE
            }
        }

        // The prep button opens LoadingActivity with only the lesson id.
        prepBtn.setOnClickListener {

            val preIntent = Intent(requireActivity(), LoadingActivity::class.java)
            preIntent.putExtra(LoadingActivity.LESSON_ID, lesson.lessonId)
            startActivity(preIntent)
        }

        // The CHAPTER_NAME extra carries chapterMark, and CLAZZ_ID comes from the lesson rather
        // than from the selected class.
        exerciseBtn.setOnClickListener {
            val exerciseIntent = Intent(requireActivity(), ExerciseActivity::class.java)
            exerciseIntent.putExtra("LESSON_ID", lesson.lessonId)
            exerciseIntent.putExtra("LESSON_NAME", lesson.lesson)
            exerciseIntent.putExtra("CHAPTER_NAME", lesson.chapterMark)
            exerciseIntent.putExtra("CLAZZ_ID", lesson.classId)
            startActivity(exerciseIntent)
        }
    }

    private fun initListeners() {
        // Reloads the selected class; lessonsObserver ends the refresh animation when the data
        // arrives. The listener is set again on every rebuild.
        binding.refreshLayout.setOnRefreshListener {
            if (mainActivityViewModel.classModel.value!!.isAiClass()) {
                getAiLesson()
            } else {
                getLessons()
            }
        }

    }

    private fun initTitleBar(clazzes: List<Clazz>) {

        //设置titlebar
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(requireActivity())
        // The current params are copied into LinearLayout params so that a top margin equal to the
        // status bar height can push the bar below the status bar.
        val titleBarLayoutParams = binding.titleBar.layoutParams
        val params = LinearLayout.LayoutParams(titleBarLayoutParams)
        params.setMargins(0, statusBarHeight, 0, 0)
        binding.titleBar.layoutParams = params

        binding.titleBar.setCustomTitle(titleView)

        // Titles follow the order of clazzes, so a popup position indexes straight into clazzes.
        val titles = mutableListOf<String>()
        clazzes.forEach {
            titles.add(it.name)
        }

        // The popup is 200 dp wide and 300 dp high.
        val simplePopup = XUISimplePopup(context, titles.toTypedArray())
            .create(DensityUtils.dip2px(context, 200f), DensityUtils.dip2px(context, 300f),
                object : XUISimplePopup.OnPopupItemClickListener {
                    override fun onItemClick(adapter: XUISimpleAdapter?, item: AdapterItem, position: Int) {
                        // Selecting a class fires the classModel observer, which reloads the list.
                        // The choice is then saved through ClassPreference.
                        mainActivityViewModel.classModel.value = clazzes[position]

                        ClassPreference(requireContext()).saveClass(mainActivityViewModel.classModel.value!!)
                    }
                }
            )
            .setHasDivider(true)

        // The popup opens below the title bar.
        binding.titleBar.setOnClickListener {
            simplePopup.showDown(it)
        }

    }

    private fun showNoClazzView() {

        // Hides the loading indicator and shows the join-class prompt. No lesson list is built in
        // this state.
        binding.progressBar.visibility = View.GONE
        binding.noClazzView.visibility = View.VISIBLE

        binding.clazzJoinBtn.setOnClickListener {
            val intent = Intent(context, JoinClazzActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Delivered on the main thread because it touches views. autoRefresh runs the refresh
     * listener, which is installed only after the first rebuild.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPractiseRefresh(evt: PractisesRefreshEvent) {
        binding.refreshLayout.autoRefresh()
    }

    companion object {
        @JvmStatic
        fun newInstance(): PractiseFragment {
            return PractiseFragment()
        }
    }
}
