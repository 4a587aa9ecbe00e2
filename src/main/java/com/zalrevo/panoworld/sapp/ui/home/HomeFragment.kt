/*
 * Runs the home tab, which shows a banner carousel and then either AI courses or the week's
 * lessons and tasks for the selected class. Data flows in a chain. When the activity's class list
 * arrives, the title bar and class picker are built and the first class is selected. That
 * selection sets the title and loads banners. The banner callback then requests AI lessons or week
 * tasks, and when that list's LiveData changes, initView rebuilds every list section from scratch.
 * Both view models are activity-scoped, and isFirst keeps onResume from reloading tasks until the
 * first banner response has arrived.
 */
package com.zalrevo.panoworld.sapp.ui.home

import android.annotation.SuppressLint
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
import com.alibaba.android.vlayout.layout.StickyLayoutHelper
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.adapter.base.delegate.SimpleDelegateAdapter
import com.zalrevo.panoworld.sapp.adapter.base.delegate.SingleDelegateAdapter
import com.zalrevo.panoworld.sapp.databinding.FragmentHomeBinding
import com.zalrevo.panoworld.sapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.sapp.models.api.nv.home.AiCourse
import com.zalrevo.panoworld.sapp.models.api.nv.home.HomeListItem
import com.zalrevo.panoworld.sapp.models.api.nv.home.HomeworkListItem
import com.zalrevo.panoworld.sapp.models.api.nv.home.TaskListItem
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.TaskType
import com.zalrevo.panoworld.sapp.models.api.student.Banner
import com.zalrevo.panoworld.sapp.models.api.student.BannerResponse
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.preference.ClassPreference
import com.zalrevo.panoworld.sapp.repositories.CourseRepo
import com.zalrevo.panoworld.sapp.repositories.nv.HomeRepo
import com.zalrevo.panoworld.sapp.ui.CourseDetailActivity
import com.zalrevo.panoworld.sapp.ui.JoinClazzActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.TextBookDetailActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.song.SongActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.ChapterListActivity
import com.zalrevo.panoworld.sapp.ui.clazz.view.TitleBar
import com.zalrevo.panoworld.sapp.ui.home.views.HomeImageBanner
import com.zalrevo.panoworld.sapp.ui.me.message.MessagesActivity
import com.zalrevo.panoworld.sapp.ui.me.points.ScoreBoardActivity
import com.zalrevo.panoworld.sapp.ui.practise.AICourseDetailActivity
import com.zalrevo.panoworld.sapp.ui.practise.exercise.ExerciseActivity
import com.zalrevo.panoworld.sapp.ui.practise.preview.LoadingActivity
import com.zalrevo.panoworld.sapp.util.GlideUtil
import com.zalrevo.panoworld.sapp.viewmodel.MainActivityViewModel
import com.zalrevo.panoworld.sapp.viewmodel.home.HomeFragmentViewModel
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder
import com.xuexiang.xui.adapter.simple.AdapterItem
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseBanner
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup
import com.xuexiang.xutil.display.DensityUtils

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

/**
 * The list is rebuilt only through initView, and initView runs only when one of the view model's
 * list LiveData values changes, never directly from a lifecycle callback.
 */
class HomeFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()
    }

    /**
     * Filled by DaggerMainComponent in onCreate; it must be set before getBanners, which the
     * class-model observer can call as soon as the fragment starts.
     */
    @Inject
    lateinit var homeRepo: HomeRepo

    @Inject
    lateinit var courseRepo: CourseRepo


    /**
     * Obtained from the activity's ViewModelProvider, so its list data outlives this fragment's
     * view and is shared with anything else in the same activity.
     */
    private lateinit var viewModel: HomeFragmentViewModel

    private lateinit var binding: FragmentHomeBinding

    /**
     * Null until the first list arrives, then replaced with a new instance on every initView.
     */
    private var delegateAdapter: DelegateAdapter? = null
    /**
     * Section adapters in display order (banner, sticky title, then lessons, AI courses or the
     * empty placeholder); cleared and refilled on each rebuild.
     */
    private val adapters = arrayListOf<DelegateAdapter.Adapter<*>>()

    private lateinit var mainActivityViewModel: MainActivityViewModel

    /**
     * Stays true until the first banner response comes back; onResume skips its task reload while
     * it is true, because the banner callback does that load itself.
     */
    private var isFirst = true

    /**
     * Inflated once with a null parent so it can be handed to the title bar as a custom title; its
     * text view is rewritten whenever the selected class changes.
     */
    private lateinit var titleView: View
    private lateinit var titleViewTitleTextView: TextView

    /**
     * Injection and the title view must exist before initViewModel, because the observers it
     * registers use homeRepo and titleViewTitleTextView. The observers use the fragment as owner,
     * so they deliver only once it is started, which is after onCreateView has created the
     * binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Switches the host activity's status bar to light mode, with dark icons.
        StatusBarUtils.setStatusBarLightMode(requireActivity())

        DaggerMainComponent.builder()
                .build().inject(this)

        titleView = LayoutInflater.from(requireActivity()).inflate(R.layout.clazz_select_title_view, null)
        titleViewTitleTextView = titleView.findViewById(R.id.title_text)

        initViewModel()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the root is returned and attached by the fragment
        // manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // Binding expressions follow the activity's lifecycle rather than the fragment view's.
        binding.lifecycleOwner = requireActivity()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Refreshes the unread message count on every resume; the result reaches the
        // getUnReadNum() observer, which swaps the message icon.
        viewModel.getUnReadNum(requireActivity())

        // After the first banner load, each later resume reloads week tasks for the selected class
        // if one is set. The resulting list change rebuilds the list through initView.
        if (!isFirst) {
            if (mainActivityViewModel.classModel.value != null) {
                viewModel.getWeekTasks(mainActivityViewModel.classModel.value!!.xid, requireActivity())
            }
        }
    }

    /**
     * Pull-to-refresh reloads the unread count and the banners; the banner callback chains into
     * the lesson reload, and initLessons ends the refresh animation when the rebuilt list is
     * drawn.
     */
    private fun initListeners() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getUnReadNum(requireActivity())
            getBanners()
        }
    }

    private fun initViewModel() {
        // Activity-scoped, so the class list and selected class are the same objects the host
        // activity and other fragments see.
        mainActivityViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
        mainActivityViewModel.clazzesLiveData.observe(this, object : Observer<List<Clazz>> {
            override fun onChanged(clazz: List<Clazz>) {
                // With no classes, the join-class view is shown and classModel stays unset, so no
                // banners or lessons are requested.
                if (clazz.isEmpty()) {
                    showNoClazzView()
                } else {
                    // Each new class list resets the selection to its first entry and persists it.
                    // Setting classModel fires the observer below, which loads banners.
                    initTitleBar(clazz)
                    mainActivityViewModel.classModel.value = clazz[0]
                    ClassPreference(requireContext()).saveClass(mainActivityViewModel.classModel.value!!)
                }
            }
        })
        mainActivityViewModel.classModel.observe(this, object : Observer<Clazz?> {
            override fun onChanged(t: Clazz?) {
                // Puts the class name in the title, then starts the chain: banners, then lessons
                // or tasks, then initView.
                titleViewTitleTextView.text = t!!.name
                getBanners()
            }
        })

        viewModel = ViewModelProvider(requireActivity()).get(HomeFragmentViewModel::class.java)
        // The observer's argument is ignored; initView reads the current data from the view model
        // (homeListItems and lessonAiList.value) itself.
        viewModel.homeListItemsLiveData.observe(this, object : Observer<List<HomeListItem>?> {
            override fun onChanged(homeworkListItems: List<HomeListItem>?) {
                initView()
            }
        })
        // AI-class lessons feed the same full rebuild as the week list.
        viewModel.lessonAiList.observe(this, object : Observer<List<AiCourse>?> {
            override fun onChanged(aiCourses: List<AiCourse>?) {
                initView()
            }

        })
        viewModel.getUnReadNum().observe(this, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
               // Any count above zero selects the unread icon; zero selects the normal one.
               // updateTitle rebuilds both actions either way.
               if (integer!! > 0){
                   updateTitle(true)
               } else{
                   updateTitle()
               }
            }

        })
    }

    private fun initTitleBar(clazzes: List<Clazz>) {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(requireActivity())

        // Copies the title bar's current params as LinearLayout params and sets the top margin to
        // the status bar height, e.g. a 72 px status bar gives a 72 px top margin, which keeps the
        // bar below the status bar.
        val layoutParams = LinearLayout.LayoutParams(binding.titleBar.layoutParams)
        layoutParams.setMargins(0, statusBarHeight, 0, 0)
        binding.titleBar.layoutParams = layoutParams
        binding.titleBar.setCustomTitle(titleView)

        // Names keep the order of clazzes, so the popup's click position indexes clazzes directly.
        val names = arrayListOf<String>()
        for (item in clazzes) {
            names.add(item.name)
        }
        // The popup is sized from 200 dp and 300 dp, converted to pixels for the current screen
        // density.
        val popup = XUISimplePopup(
                context,
                names.toTypedArray()
        )
                .create(
                        DensityUtils.dip2px(
                                getContext(),
                                200f
                        ),
                        DensityUtils.dip2px(
                                getContext(),
                                300f
                        ),
                        object : XUISimplePopup.OnPopupItemClickListener {
                            override fun onItemClick(adapter: XUISimpleAdapter?, item: AdapterItem, position: Int) {
                                // Choosing a class sets classModel, which retitles the screen and
                                // reloads the banners and list, and saves the choice to
                                // ClassPreference.
                                mainActivityViewModel.classModel.value = clazzes[position]
                                ClassPreference(requireContext()).saveClass(mainActivityViewModel.classModel.value!!)
                            }
                        }
                )
                .setHasDivider(true)

        // A tap anywhere on the title bar opens the class list below it.
        binding.titleBar.setOnClickListener {
            popup.showDown(it)
        }

        // Starts with the read-state message icon; the unread observer replaces it when the count
        // is above zero.
        updateTitle()
    }

    private fun updateTitle(isUnRead:Boolean=false) {
       // All actions are cleared first, so repeated calls from the unread observer replace the
       // trophy and message icons instead of adding copies.
       binding.titleBar.removeAllActions()
       binding.titleBar.addAction(object : TitleBar.ImageAction(R.drawable.ic_home_action_trophy) {
           override fun performAction(view: View) {
                val intent = Intent(requireActivity(), ScoreBoardActivity::class.java)
                // The scoreboard gets the selected class's xid under the key class_id, read at tap
                // time, so it follows later class switches.
                intent.putExtra("class_id", mainActivityViewModel.classModel.value!!.xid)
                startActivity(intent)
           }
       })

        // Chooses the message icon: the unread variant when isUnRead is true, otherwise the plain
        // notice icon.
        val  drawable:Int
        if (isUnRead){
            drawable=R.mipmap.xiaoxi_un_read
        }else{
            drawable=R.mipmap.message_notice
        }
        binding.titleBar.addAction(object : TitleBar.ImageAction(
                drawable) {
            override fun performAction(view: View) {
                val intent = Intent(requireActivity(), MessagesActivity::class.java)
                startActivity(intent)
            }
        })
    }

    /**
     * Gives the carousel one placeholder banner with a fixed image path and empty text fields, so
     * the banner section still has an image when the server sends no data.
     */
    private fun initEmptyBanner() {
        viewModel.banners = listOf(
                Banner("", "", "ps/images/book/a8f3d4d0-e811-11ea-bcc0-00163e0d9acb.png", "", 1, "", "")
        )
    }

    /**
     * Each call observes the LiveData returned by homeRepo.getBanners(). A code of 0 with a
     * non-null result stores the server's banners; any other code, or a null result, stores the
     * placeholder. Either way it then loads the lessons.
     */
    private fun getBanners() {
        homeRepo.getBanners().observe(this, object : Observer<BannerResponse?> {
            override fun onChanged(bannerResponse: BannerResponse?) {
                if (bannerResponse!!.code != 0) {
                    initEmptyBanner()
                } else {
                    if (bannerResponse.result != null) {
                        viewModel.banners = bannerResponse.result!!.data
                    } else {
                        initEmptyBanner()
                    }
                }

                // From here on, onResume reloads tasks on its own.
                isFirst = false

                // Banners are only stored here, not drawn. They appear when the AI-lesson or
                // week-task LiveData changes and initView rebuilds all sections.
                if (mainActivityViewModel.classModel.value!!.isAiClass()) {
                    viewModel.getAiLesson(requireActivity(), mainActivityViewModel.classModel.value!!.xid)
                } else {
                    viewModel.getWeekTasks(mainActivityViewModel.classModel.value!!.xid, requireActivity())
                }
            }
        })
    }

    /**
     * Turns the stored banners into carousel items. The image URL is Constants.OSS_BASE_URL with
     * item.img appended directly and no separator added, so img must already match the base's path
     * form.
     */
    private fun initBanner() {
        val bannerItems = arrayListOf<BannerItem>()
        for (item in viewModel.banners) {
            val bannerItem = BannerItem()
            bannerItem.imgUrl = Constants.OSS_BASE_URL + item.img
            bannerItem.title = item.title
            bannerItems.add(bannerItem)
        }
        // A single-row section whose bind sets the items and starts auto-scroll; the item click
        // handler does nothing.
        val bannerAdapterdelegate = object : SingleDelegateAdapter(R.layout.home_banner) {
            override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
                val banner = holder.findViewById<HomeImageBanner>(R.id.home_banner)
                banner.setSource(bannerItems)
                        .setOnItemClickListener(object : BaseBanner.OnItemClickListener<BannerItem> {

                            override fun onItemClick(view: View?, t: BannerItem?, position: Int) {
                            }

                        })
                        .startScroll()
            }

        }

        // Added before initLessons runs, so the banner is always the first section.
        adapters.add(bannerAdapterdelegate)
    }

    /**
     * Each rebuild discards the previous sections and creates a new VirtualLayoutManager and
     * DelegateAdapter. It also hides the loading/join view and shows the index view.
     */
    private fun initView() {
        adapters.clear()

        binding.loadingJoinView.visibility = View.GONE
        binding.indexView.visibility = View.VISIBLE

        val layoutManager = VirtualLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager

        delegateAdapter = DelegateAdapter(layoutManager)
        binding.recyclerView.adapter = delegateAdapter

        // The call order fixes the section order: banner first, then the lesson title and content.
        initBanner()
        initLessons()

        /**
         * 设置适配器集合
         * 注意：indexView要适配的DelegateAdapter们是动态变化的。
         */
        delegateAdapter!!.setAdapters(adapters)

        // Reinstalled on every rebuild; setting it again replaces the previous listener.
        initListeners()
    }

    @SuppressLint("SetTextI18n")
    private fun initLessons() {
        // Ends any pull-to-refresh animation once fresh data has produced a rebuild.
        binding.refreshLayout.finishRefresh()

        val linearLayoutHelper = com.alibaba.android.vlayout.layout.LinearLayoutHelper()

        // setStickyStart(true) keeps the lessons title pinned to the top edge while the list
        // scrolls under it.
        val titleSingleAdapter = object : SingleDelegateAdapter(R.layout.adapter_vlayout_title_item, StickyLayoutHelper().apply{setStickyStart(true)}) {
            override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
                holder.text(R.id.tv_title, resources.getString(R.string.home_lessons_title))
            }
        }
        adapters.add(titleSingleAdapter)

        // AI classes show AI courses from lessonAiList.value; other classes show homeListItems. An
        // empty list in either case shows the empty placeholder instead.
        if (mainActivityViewModel.classModel.value!!.isAiClass()) {
            if (viewModel.lessonAiList.value!!.isEmpty()) {
                emptyView()
            } else {
                initAICourse()
            }

        } else {
            if (viewModel.homeListItems.isEmpty()) {
                emptyView()
            } else {
                val lessonsDelegateAdapter = object :
                        SimpleDelegateAdapter<HomeListItem>(R.layout.home_list_item, linearLayoutHelper) {

                    // Type 0 rows are lesson cards built from item.homework, and every other type
                    // is a task card built from item.task. When the matching sub-object is null,
                    // the row is left unbound.
                    override fun bindData(holder: RecyclerViewHolder, position: Int, item: HomeListItem?) {
                        if (item != null) {
                            if (item.type == 0) {
                                if (item.homework != null)
                                    initLessonItem(holder, position, item.homework)
                            } else {
                                if (item.task != null)
                                    initTaskItem(holder, position, item.task)
                            }
                        }
                    }

                }
                isTime = true
                // The items are loaded into the adapter before it is added, so setAdapters in
                // initView sees a filled section.
                lessonsDelegateAdapter.refresh(viewModel.homeListItems)
                adapters.add(lessonsDelegateAdapter)
            }
        }
    }

    /**
     * A single-row placeholder section with a static layout and nothing to bind.
     */
    private fun emptyView() {
        val linearLayoutHelper = com.alibaba.android.vlayout.layout.LinearLayoutHelper()

        val emptySingleAdapter = object : SingleDelegateAdapter(R.layout.home_empty_lesson, linearLayoutHelper) {
            override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
            }
        }
        adapters.add(emptySingleAdapter)
    }

    private fun initAICourse() {
        // Binds one AI course per row: English name, image, time, completion state and a tap that
        // opens its details.
        val aicourseDelegateAdapter = object : SimpleDelegateAdapter<AiCourse>(R.layout.adapter_ai_course, com.alibaba.android.vlayout.layout.LinearLayoutHelper()) {
            @SuppressLint("ShowToast")
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: AiCourse) {
                val name_view = holder.findViewById<TextView>(R.id.name)
                name_view.text = item.enName

                val image = holder.getImageView(R.id.image)
                // The load is posted so it runs after layout, when image.width holds the measured
                // width passed to GlideUtil; at bind time a fresh view can still report 0.
                image.post {
                    GlideUtil.loadImageWithCompleteUrl(requireContext(),
                            item.image,
                            image,
                            image.width,
                            0)
                }

                var itemTime = holder.getTextView(R.id.time)
                itemTime.text = item.time

                val isFinish = holder.getImageView(R.id.item_finish)
                val isNew = holder.getTextView(R.id.item_new)
                // Finished courses show the done mark and never the new badge. Unfinished ones
                // hide the mark and show the badge only when not yet visited, e.g. finished=false
                // with visited=false shows just the badge.
                if (item.finished) {
                    isFinish.visibility = View.VISIBLE
                    isNew.visibility = View.GONE
                } else {
                    if (item.visited) {
                        isNew.visibility = View.GONE
                    } else {
                        isNew.visibility = View.VISIBLE
                    }

                    isFinish.visibility = View.GONE
                }

                val rootView = holder.findViewById<CardView>(R.id.root_view)
                // A card tap opens AICourseDetailActivity with the course's id under course_id.
                rootView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        val intent = Intent(requireActivity(), AICourseDetailActivity::class.java)
                        intent.putExtra("course_id", item.id)
                        startActivity(intent)
                    }
                })

            }
        }

        // Reads the LiveData's current value; initLessons has already checked it is not empty.
        aicourseDelegateAdapter.refresh(viewModel.lessonAiList.value)
        adapters.add(aicourseDelegateAdapter)

    }

    private var isTime = true
    /**
     * Task rows reuse the lesson-card layout: the type label and both lesson buttons are hidden
     * and only the task button area is shown.
     */
    private fun initTaskItem(holder: RecyclerViewHolder, position: Int, task: TaskListItem) {
        val task_view = holder.findViewById<ConstraintLayout>(R.id.task_btn_view)
        val task_button = holder.findViewById<Button>(R.id.task_btn)
        val dead_line_view = holder.findViewById<TextView>(R.id.end_time)

        val text_view: TextView = holder.findViewById(R.id.time)
        val content_view: TextView = holder.findViewById(R.id.content);
        val name_view: TextView = holder.findViewById(R.id.type_name);


        val prep_view = holder.findViewById<ConstraintLayout>(R.id.prep_btn_view)
        val homework_view = holder.findViewById<ConstraintLayout>(R.id.homework_btn_view)
        val task_status = holder.findViewById<ImageView>(R.id.task_btn_status)

        name_view.visibility = View.GONE
        prep_view.visibility = View.GONE
        homework_view.visibility = View.GONE

        // task.type is compared with the enum constant names as strings; only READINGRESOURCE gets
        // a label, and every other type, known or not, gets an empty string.
        val name = if (task.type == TaskType.READINGRESOURCE.name) "教材跟读任务"
        else if (task.type == TaskType.VIDEODUBBING.name) ""
        else if (task.type == TaskType.CHILDRENSONG.name) ""
        else ""

        text_view.text = name
        content_view.text = task.name
        // The same label is also written to type_name, which was hidden above.
        holder.text(R.id.type_name, name)

        task_view.visibility = View.VISIBLE
        // The finished mark follows task.isFinish() on every bind, so a recycled row cannot keep
        // another task's mark.
        if (task.isFinish())
            task_status.visibility = View.VISIBLE
        else
            task_status.visibility = View.GONE

        // One Intent is created per bind and reused across clicks; each click sets the target
        // class and overwrites the same extra keys.
        val i = Intent()

        task_button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                val type = task.type
                // The extra keys are spelled exactly as here, including the mixed-case TEXTBOOK_ID
                // and TEXTBOOK_NAME for dubbing and "charpter_id" for both. The song activity gets
                // no extras, and an unknown type does nothing on tap.
                if (type == TaskType.READINGRESOURCE.name) {
                    i.setClass(requireActivity(), TextBookDetailActivity::class.java)
                    i.putExtra("textbook_id", task.textbookId)
                    i.putExtra("charpter_id", task.chapterId)
                    i.putExtra("lesson_id", task.lessonId)
                    i.putExtra("task_id", task.taskId)
                    startActivity(i)
                } else if (type == TaskType.VIDEODUBBING.name) {
                    i.setClass(requireActivity(), ChapterListActivity::class.java)
                    i.putExtra("TEXTBOOK_ID", task.textbookId)
                    i.putExtra("charpter_id", task.chapterId)
                    i.putExtra("lesson_id", task.lessonId)
                    i.putExtra("TEXTBOOK_NAME", task.name)
                    startActivity(i)
                } else if (type == TaskType.CHILDRENSONG.name) {
                    val intent = Intent(requireActivity(), SongActivity::class.java)
                    startActivity(intent)
                }
            }
        })

        // TextUtils.isEmpty treats null and "" alike, so a task with no due-time text hides the
        // deadline row.
        if (TextUtils.isEmpty(task.getDueTimeText()))
            dead_line_view.visibility = View.GONE
        else {
            dead_line_view.visibility = View.VISIBLE
            dead_line_view.text = "截止时间：" + task.getDueTimeText()
        }

    }

    /**
     * Binds a lesson card. The card's click handler does not read the item's preLesson and
     * postLesson codes; it derives the statuses it sends from the button visibilities that
     * initLessonButtons sets at the end of this method.
     */
    private fun initLessonItem(holder: RecyclerViewHolder, position: Int, item: HomeworkListItem) {
        val card_view = holder.findViewById<CardView>(R.id.root_view)
        val click_lesson_view = holder.findViewById<ConstraintLayout>(R.id.prep_btn_view)
        val click_lesson_button_status = holder.findViewById<ImageView>(R.id.prep_btn_status)
        val click_homework_view = holder.findViewById<ConstraintLayout>(R.id.homework_btn_view)
        val click_homework_button_status = holder.findViewById<ImageView>(R.id.homework_btn_status)
        val lesson_dead_line = holder.findViewById<TextView>(R.id.end_time)

        card_view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Preview status: 0 when the preview button is GONE, 2 when it is visible with its
                // done mark, and 1 when it is visible without the mark or INVISIBLE. For example,
                // preLesson 3 shows both views, giving 2.
                var status = 0 //隐藏
                if (click_lesson_view.visibility == View.GONE) {
                    status = 0
                } else if (click_lesson_view.visibility == View.VISIBLE) {
                    if (click_lesson_button_status.visibility == View.VISIBLE) {
                        status = 2  // 完成
                    } else {
                        status = 1  // 显示
                    }
                } else {
                    status = 1
                }

                // Homework status uses the same scheme, starting at 2. For example, postLesson 1
                // hides the view, giving 0, and postLesson 2 shows it without the mark, giving 1.
                var homeworkStatus = 2 // 完成
                if (click_homework_view.visibility == View.GONE) {
                    homeworkStatus = 0
                } else if (click_homework_view.visibility == View.VISIBLE) {
                    if (click_homework_button_status.visibility != View.VISIBLE) {
                        homeworkStatus = 1 // 显示
                    }
                } else {
                    homeworkStatus = 1
                }

                val intent = Intent(requireActivity(), CourseDetailActivity::class.java)
                intent.putExtra(
                        "lesson_id",
                        item.lessonId
                )
                intent.putExtra(
                        "preview_status",
                        status
                )
                intent.putExtra(
                        "homework_status",
                        homeworkStatus
                )
                // The detail screen gets the selected class's xid, while the homework button below
                // sends the item's own classId.
                intent.putExtra("CLAZZ_ID", mainActivityViewModel.classModel.value!!.xid)
                startActivity(intent)
            }
        })
        holder.text(R.id.time, item.classTime)
        // A recycled row may have been a task row, so the task area is hidden and the type label
        // shown again on each lesson bind.
        holder.findViewById<View>(R.id.task_btn_view).visibility = View.GONE
        holder.findViewById<View>(R.id.type_name).visibility = View.VISIBLE
        holder.text(R.id.type_name, "课程练习")
        // The content has two lines: chapter mark and chapter name separated by a space, then the
        // lesson name.
        holder.text(
                R.id.content,
                item.chapterMark + " " + item.chapterName + "\n" + item.lesson
        )

        // When homeworkDeadline is null or empty, the deadline row is hidden; otherwise it shows
        // the deadline text.
        if (TextUtils.isEmpty(item.homeworkDeadline)) {
            lesson_dead_line.visibility = View.GONE
        } else {
            lesson_dead_line.visibility = View.VISIBLE
            lesson_dead_line.text = "截止时间：" + item.homeworkDeadline
        }

        // Runs after the click listener is set; that listener reads the visibilities only at tap
        // time, by which point they match this item.
        initLessonButtons(item, holder)

    }

    private fun initLessonButtons(
            lesson: HomeworkListItem,
            holder: RecyclerViewHolder
    ) {
        val divider = holder.findViewById<View>(R.id.divider)
        val buttons_view = holder.findViewById<LinearLayout>(R.id.buttons_view)
        val lesson_view = holder.findViewById<ConstraintLayout>(R.id.prep_btn_view)
        val lessonButton = lesson_view.findViewById<Button>(R.id.prep_btn)
        val lessonButtonStatus = holder.findViewById<ImageView>(R.id.prep_btn_status)
        val homework_view = holder.findViewById<ConstraintLayout>(R.id.homework_btn_view)
        val homeworkButton = holder.findViewById<Button>(R.id.exercise_btn)
        val homeworkButtonStatus = holder.findViewById<ImageView>(R.id.homework_btn_status)

        // preLesson 2 shows the preview button without its done mark and 3 shows it with the mark;
        // 1, 0 and any other value hide both.
        when (lesson.preLesson) {
            1 -> {
                lesson_view.visibility = View.GONE
                lessonButtonStatus.visibility = View.GONE
            }
            2 -> {
                lesson_view.visibility = View.VISIBLE
                lessonButtonStatus.visibility = View.GONE
            }
            3 -> {
                lesson_view.visibility = View.VISIBLE
                lessonButtonStatus.visibility = View.VISIBLE
            }
            else -> {
                lesson_view.visibility = View.GONE
                lessonButtonStatus.visibility = View.GONE
            }
        }

        // postLesson 0, 1 and any unknown value hide the homework button. 2 shows it without the
        // done mark, and 3 shows it with the mark.
        when (lesson.postLesson) {
            0 -> {
                homework_view.visibility = View.GONE
                homeworkButtonStatus.visibility = View.GONE
            }
            1 -> {
                homework_view.visibility = View.GONE
                homeworkButtonStatus.visibility = View.GONE
            }
            2 -> {
                homework_view.visibility = View.VISIBLE
                homeworkButtonStatus.visibility = View.GONE
            }
            3 -> {
                homework_view.visibility = View.VISIBLE
                homeworkButtonStatus.visibility = View.VISIBLE
            }
            else -> {
                homework_view.visibility = View.GONE
                homeworkButtonStatus.visibility = View.GONE
            }
        }

        // The preview button opens LoadingActivity with the lesson id under the key
        // LoadingActivity.LESSON_ID.
        lessonButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(
                        requireActivity(),
                        LoadingActivity::class.java
                )
                intent.putExtra(
                        LoadingActivity.LESSON_ID,
                        lesson.lessonId
                )
                startActivity(intent)
            }
        })

        // The homework button opens ExerciseActivity with literal keys. CHAPTER_NAME carries
        // chapterMark rather than chapterName, and CLAZZ_ID is the item's classId.
        homeworkButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(
                        requireActivity(),
                        ExerciseActivity::class.java
                )
                intent.putExtra(
                        "LESSON_ID",
                        lesson.lessonId
                )
                intent.putExtra(
                        "LESSON_NAME",
                        lesson.lesson
                )
                intent.putExtra(
                        "CHAPTER_NAME",
                        lesson.chapterMark
                )
                intent.putExtra(
                        "CLAZZ_ID",
                        lesson.classId
                )
                startActivity(intent)
            }
        })
    }

    /**
     * Formats the current moment with a new SimpleDateFormat in the default locale and time zone
     * as two-digit month and day, then 24-hour hours and minutes.
     */
    private fun getCurrentTime(): String {
        val sdf = SimpleDateFormat("MM月dd日 HH:mm")
        return sdf.format(Date())
    }

    /**
     * Shown only when the class list is empty: the progress bar is hidden and the join view shown,
     * and its button opens JoinClazzActivity.
     */
    private fun showNoClazzView() {
        binding.progressBar.visibility = View.GONE
        binding.noClazzView.visibility = View.VISIBLE

        binding.clazzJoinBtn.setOnClickListener {
            val intent = Intent(context, JoinClazzActivity::class.java)
            startActivity(intent)
        }
    }

}
