/*
 * Shows the chapters and lessons of one textbook and lets the user download a lesson's files and
 * open its two study steps. Chapters load first and pick a chapter from the intent or take the
 * first one. That chapter's lessons then fill a banner, and each selected lesson is checked
 * against a local folder named by class, chapter and lesson. Download progress and lesson-detail
 * results from the view model end in updateView, which reads content.json from that folder into
 * lessonDetail. The two study buttons rely on lessonDetail, and EventBus events can force a
 * re-fetch or mark the basic step as done.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.follow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointFollowTextBookDetailBinding
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.LessonDetailData
import com.zalrevo.panoworld.sapp.preference.ClassPreference
import com.zalrevo.panoworld.sapp.repositories.DownloadRepo
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.adapter.TextbookDetailBannerAdapter
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.event.DoBasicEvent
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.event.UpdateLocalFileEvent
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.follow.TextBookDetailActivityViewModel
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup
import com.xuexiang.xutil.display.DensityUtils
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import java.io.File
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TextBookDetailActivity : AppCompatActivity() {
    /**
     * Intent extra keys, shared with FollowBasicActivity and QuestionPlayActivity, which get the
     * lesson as JSON plus its path and titles.
     */
    companion object {
        const val TEXTBOOK_ID = "textbook_id"
        const val CHARPTER_ID = "charpter_id"
        const val LESSON_ID = "lesson_id"
        const val TASK_ID = "task_id"
        const val FILE_PATH = "file_path"
        const val LESSON_DATA = "lesson_data"
        const val IMAGE_URL = "image_url"
        const val TITLE_NAME = "title_name"
        const val IS_DO_BASIC = "is_do_basic"
    }

    private lateinit var binding: ActivityCheckPointFollowTextBookDetailBinding
    private lateinit var titleView: View
    private lateinit var titleName: String
    private lateinit var imageUrl: String

    /**
     * Set only by DoBasicEvent and passed on to QuestionPlayActivity.
     */
    private var isDoBasic = false


    private lateinit var titleViewTitleTextView: TextView
    private var loadingDialog: MiniLoadingDialog? = null
    private val viewModel: TextBookDetailActivityViewModel by viewModels()
    /**
     * lessonId and chapterId together pick the folder that getFile returns, so they must be set
     * before any call to getFile.
     */
    private var lessonId = ""
    private var chapterId = ""
    private val followPath = DownloadRepo.getInstance().followPath

    /**
     * Filled only by updateView from the downloaded content.json, so it stays null until a
     * complete lesson folder exists.
     */
    private var lessonDetail: LessonDetailData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this)
        // Registered here and unregistered in onDestroy, so both update handlers work for the
        // whole life of the activity.
        EventBus.getDefault().register(this)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_check_point_follow_text_book_detail)
        // A missing textbook id becomes an empty string; a missing task id becomes 0.
        val textbookId = intent.getStringExtra(TEXTBOOK_ID)?:""
        viewModel.classId = ClassPreference(this).classId
        viewModel.textbookId = textbookId
        viewModel.taskId = intent.getLongExtra(TASK_ID,0)
        binding.titleBar.setLeftClickListener {
            finish()
        }

        // The permission request is not awaited, so initViewModel starts loading chapters while
        // the request is still open.
        checkPermission()

        initViewModel()
    }

    /**
     * A lesson with no folder only shows the download state; an existing folder fetches the detail
     * again without a download, and updateView runs when it arrives.
     */
    private fun initData() {
        if (!getFile().exists()) {
            updateView()
        } else {
            viewModel.getLessonDetail(this, getFile(), lessonId,false)
        }
    }

    private fun checkPermission() {
        PermissionUtils.permission("STORAGE")
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: List<String>) {
                }

                override fun onDenied(
                    permissionsDeniedForever: List<String>,
                    permissionsDenied: List<String>
                ) {
                    // Denial asks again, unless storage was denied permanently.
                    if (permissionsDeniedForever.isEmpty()) checkPermission()
                }
            })
            .request()
    }

    /**
     * Calls chain through the observers: getChapters, then getLessons, then initViews and
     * initData, then lessonDetail and updateView.
     */
    private fun initViewModel() {
        viewModel.chaptersLiveData.observe(this) {
            initTitleBar()
            if (viewModel.chapters.isNotEmpty()) {
                // The intent chapter wins whenever it is present, even if it does not match any
                // loaded chapter.
                chapterId = if (intent.hasExtra(CHARPTER_ID))
                    intent.getStringExtra(CHARPTER_ID)?:""
                else viewModel.chapters[0].xid
                viewModel.getLessons(this,chapterId)
            } else {
                // An empty chapter list shows a toast and stops the chain, so no lessons load.
                ToastUtil.normal(getString(R.string.login_failed))
            }
        }
        viewModel.lessonsLiveData.observe(this) {
            // With no lessons, initViews never runs, because it reads lessons[0].
            if (viewModel.lessons.isEmpty()) {
                ToastUtil.normal(getString(R.string.txt_resource_error))
                return@observe
            }
            // initViews must run first so that lessonId points at a real lesson before initData
            // builds the folder path.
            initViews()
            initData()

        }
        viewModel.lessonDetail.observe(this) {
            hideLoading()
            updateView()
        }
        viewModel.progress.observe(this){
            // A value of -1 puts the download button back; other values move the circle.
            if (it == -1.0f){
                binding.down.visibility = View.VISIBLE
                binding.progressViewCircle.visibility = View.GONE
                binding.progressImage.visibility = View.GONE
            }else{
                binding.progressViewCircle.setProgress(it)
                // Any value of 99 or more counts as finished, so 99.5 already shows the toast and
                // refreshes. Every such value repeats both steps.
                if (it >= 99){
                    ToastUtil.normal(getString(R.string.download_complete))
                    updateView()
                }
            }
        }
        viewModel.getChapters(this)
    }

    /**
     * Defaults to the first lesson, hides the loading view and builds the banner from the current
     * lesson list.
     */
    private fun initViews() {
        binding.loadingView.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
        lessonId = viewModel.lessons[0].xid
        titleName = viewModel.lessons[0].lesson
        imageUrl = viewModel.lessons[0].img
        binding.banner
            .addBannerLifecycleObserver(this)
            .setAdapter(TextbookDetailBannerAdapter(viewModel.lessons))
            .setBannerGalleryEffect(34,10)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Each page change switches the current lesson and runs initData for its folder.
                override fun onPageSelected(position: Int) {
                    lessonId = viewModel.lessons[position].xid
                    titleName = viewModel.lessons[position].lesson
                    imageUrl = viewModel.lessons[position].img
                    initData()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
            .setIndicator(CircleIndicator(this))
        // The intent lesson is restored only while the shown chapter is still the intent chapter.
        // After the user picks another chapter, the first lesson stays selected.
        if (intent.hasExtra(CHARPTER_ID) && chapterId == intent.getStringExtra(CHARPTER_ID)){
            lessonId = intent.getStringExtra(LESSON_ID)?:""
            for (i in 0 until viewModel.lessons.size){
                if (viewModel.lessons[i].xid == lessonId){
                    // The jump is queued with post, and onPageSelected then updates the lesson
                    // fields and data.
                    binding.banner.post{
                        binding.banner.setCurrentItem(i,true)
                    }
                    break
                }
            }
        }

        // Creates the lesson folder before the request so the download has a place to write, and
        // passes true to make getLessonDetail download.
        binding.down.setOnClickListener {
            binding.down.visibility = View.GONE
            binding.progressViewCircle.visibility = View.VISIBLE
            binding.progressImage.visibility = View.VISIBLE
            val file = getFile()
            FileUtils.createOrExistsDir(file)
            viewModel.getLessonDetail(this, file, lessonId,true)
        }

        binding.basicBtnFinish.setOnClickListener {
            //课前学习
            lessonDetail?.let {
                // A detail that has an empty or null list stops here. A null lessonDetail passes
                // this check.
                if (it.list == null || it.list.size == 0) {
                    ToastUtil.normal(getString(R.string.txt_resource_error))
                    return@setOnClickListener
                }
            }
            // Copies the detail's task id into the view model before FollowBasicActivity starts.
            viewModel.taskId = lessonDetail!!.taskId
            val file = getFile()
            val intent = Intent(this, FollowBasicActivity::class.java)
            intent.putExtra(LESSON_DATA, GsonUtils.toJson(lessonDetail))
            intent.putExtra(LESSON_ID, lessonId)
            intent.putExtra(FILE_PATH, file.absolutePath)
            intent.putExtra(TITLE_NAME, titleName)
            intent.putExtra(IMAGE_URL, imageUrl)
            startActivity(intent)
        }
        binding.completeBtnFinish.setOnClickListener {
            //课中学习
            lessonDetail?.let {
                // Only when the basic step is finished does this open QuestionPlayActivity.
                // Otherwise, or when lessonDetail is null, the code falls through to the tip
                // toast.
                if (it.statusBasic){
                    if (it.list == null || it.list.size == 0) {
                        ToastUtil.normal(getString(R.string.txt_resource_error))
                        return@setOnClickListener
                    }
                    val file = getFile()
                    val intent = Intent(this, QuestionPlayActivity::class.java)
                    intent.putExtra(LESSON_DATA, GsonUtils.toJson(lessonDetail))
                    intent.putExtra(LESSON_ID, lessonId)
                    intent.putExtra(FILE_PATH, file.absolutePath)
                    intent.putExtra(TITLE_NAME, titleName)
                    intent.putExtra(IMAGE_URL, imageUrl)
                    intent.putExtra(IS_DO_BASIC,isDoBasic)
                    startActivity(intent)
                    return@setOnClickListener
                }
            }
            //课前未完成
            ToastUtil.normal(getString(R.string.txt_fllow_tip))
        }

    }

    /**
     * Runs again on each chapter emission and replaces the custom title view and popup each time.
     */
    private fun initTitleBar() {
        titleView = LayoutInflater.from(this).inflate(R.layout.clazz_select_title_view, null)
        titleViewTitleTextView = titleView.findViewById(R.id.title_text)
        binding.titleBar.setCustomTitle(titleView)
        val chapterStr = ArrayList<String>()
        if(intent.hasExtra(CHARPTER_ID))
            chapterId = intent.getStringExtra(CHARPTER_ID)?:""
        // If no chapter id matches, the title falls back to the first chapter. If there are no
        // chapters it becomes an empty string.
        var index = 0
        for (i in 0 until viewModel.chapters.size) {
            chapterStr.add(viewModel.chapters[i].mark)
            if (viewModel.chapters[i].xid == chapterId) index = i
        }
        titleViewTitleTextView.text = chapterStr.getOrElse(index) { "" }
        // Popup items are added in the same order as viewModel.chapters, so a click position
        // indexes straight into that list.
        val popup =
            XUISimplePopup(this, chapterStr.toTypedArray())
                .create(DensityUtils.dip2px(this, 200f), DensityUtils.dip2px(this, 300f),
                    XUISimplePopup.OnPopupItemClickListener { _, _, position ->
                        titleViewTitleTextView.text = chapterStr[position]
                        // Hides the content until the new chapter's lessons arrive through
                        // lessonsLiveData.
                        binding.container.visibility = View.GONE
                        binding.loadingView.visibility = View.VISIBLE
                        chapterId = viewModel.chapters[position].xid
                        viewModel.getLessons(this, chapterId)
                    }).setHasDivider(true)
        binding.titleBar.setOnClickListener {
            popup.showDown(it)
        }
    }

    /**
     * Treats the lesson folder as complete only when it has at least two entries. A folder holding
     * just one file, for example content.json alone, still offers the download.
     */
    fun updateView() {
        val file = getFile()
        if (!file.exists()) {
            binding.downloadView.visibility = View.VISIBLE
            binding.down.visibility = View.VISIBLE
            binding.progressViewCircle.visibility = View.GONE
            binding.progressImage.visibility = View.GONE
            binding.downloadFinishView.visibility = View.GONE
        } else if (file.list() == null || file.list().size < 2) {
            binding.downloadView.visibility = View.VISIBLE
            binding.down.visibility = View.VISIBLE
            binding.progressViewCircle.visibility = View.GONE
            binding.progressImage.visibility = View.GONE
            binding.downloadFinishView.visibility = View.GONE
        } else {
            // Tells the view model that this lesson has local files.
            viewModel.hasFile = true
            binding.downloadView.visibility = View.GONE
            binding.downloadFinishView.visibility = View.VISIBLE
            val text =
                FileIOUtils.readFile2String(File(file, "content.json"))
            lessonDetail =
                GsonUtils.fromJson(text, LessonDetailData::class.java)
            lessonDetail?.let {
                binding.basicFinish = it.statusBasic
                binding.completeFinish = it.statusMaterial
            }
        }
    }


    /**
     * For example, class 5, chapter c1 and lesson l3 give followPath/5/c1/l3.
     */
    private fun getFile():File{
        return File("${followPath}/${viewModel.classId}/${chapterId}/${lessonId}")
    }

    /**
     * A reload request removes the folder, creates it again and fetches the detail with the
     * loading dialog shown. The lessonDetail observer then hides the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(event: UpdateLocalFileEvent) {
        val file = getFile()
        if (file.exists()) file.delete()
        FileUtils.createOrExistsDir(file)
        showLoading(this)
        viewModel.getLessonDetail(this, file, lessonId,false)
    }

    /**
     * Marks that the basic step was done, so the next QuestionPlayActivity launch receives true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(event: DoBasicEvent) {
        isDoBasic = true
    }
    /**
     * The dialog is built once and reused for later calls.
     */
    private fun showLoading(context: Context){
        if (loadingDialog == null) loadingDialog =
            WidgetUtils.getMiniLoadingDialog(this, context.getString(R.string.loading))
        loadingDialog!!.show()
    }

    private fun hideLoading(){
        if (loadingDialog?.isShowing == true)loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
