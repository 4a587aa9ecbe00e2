/*
 * Shows one lesson's details and the buttons for its preparation and homework tasks. In onCreate
 * the activity binds the layout, wires the title bar's back action and prepares the view model,
 * storing the lesson and class ids read from the launching intent. On every resume it asks the
 * view model to reload the course detail, and the observer renders each result. initView fills the
 * text and images and stores both task statuses on the view model, which initButtons then reads to
 * decide which buttons appear and where each one navigates.
 */
package com.zalrevo.panoworld.sapp.ui

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.google.gson.JsonArray
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityCourseDetailBinding
import com.zalrevo.panoworld.sapp.models.api.course.CourseDetail
import com.zalrevo.panoworld.sapp.preference.ClassPreference
import com.zalrevo.panoworld.sapp.ui.practise.exercise.ExerciseActivity
import com.zalrevo.panoworld.sapp.ui.practise.preview.LoadingActivity
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.util.view.setStatusBarLightMode
import com.zalrevo.panoworld.sapp.viewmodel.CourseDetailViewModel
import com.xuexiang.xui.widget.actionbar.TitleBar

class CourseDetailActivity: AppCompatActivity() {
    private lateinit var binding: ActivityCourseDetailBinding

    private lateinit var viewModel: CourseDetailViewModel

    companion object{
        const val LESSON_ID = "lesson_id"
        const val PREVIEW_STATUS = "preview_status"
        const val HOMEWORK_STATUS = "homework_status"
    }

    /**
     * The title bar's left button closes the screen, and initViewModel must run here so the lesson
     * id is set before the first onResume reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.setStatusBarLightMode()
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_course_detail)

        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        titleBar.setLeftClickListener {
            finish()
        }

        initViewModel()
    }

    /**
     * Reloads on each resume, not only on create, so coming back from the preparation or homework
     * screens fetches fresh statuses.
     */
    override fun onResume() {
        val lessonId = viewModel.lessonId
        viewModel.getCourseDetail(this, lessonId?:"")
        super.onResume()
    }

    /**
     * The observer is registered before the ids are stored, and a missing LESSON_ID extra throws
     * and stops the activity from starting.
     */
    private fun initViewModel(){
        viewModel = ViewModelProvider(this).get(CourseDetailViewModel::class.java)
        viewModel.courseDetail.observe(this) {
            // A failed result shows the server message or a fallback text and only hides the
            // loading view, so the main view keeps whatever it showed before.
            if (!it.isSuccess) {
                ToastUtil.normal(it.codeMessage ?: "数据加载失败")
                binding.loadingView.visibility = View.GONE
                return@observe
            }

            // A successful result with no data also just hides the loading view.
            if (it.data != null) {
                initView(it.data!!)
            } else {
                binding.loadingView.visibility = View.GONE
            }
        }

        val lessonId = intent.getStringExtra(LESSON_ID) ?: throw IllegalArgumentException("LESSON_ID is required")
        val previewStatus = intent.getIntExtra(PREVIEW_STATUS, 0)
        val homeworkStatus = intent.getIntExtra(HOMEWORK_STATUS, 0)
        val clazzId = intent.getStringExtra(ExerciseActivity.CLAZZ_ID) ?: ""

        viewModel.lessonId = lessonId
        viewModel.classId = clazzId
    }

    /**
     * The statuses are stored before initButtons runs because it reads them from the view model,
     * not from courseDetail.
     */
    private fun initView(courseDetail: CourseDetail){
        // 课前准备状态
        viewModel.previewStatus = courseDetail.lesson.preLesson
        // 课后作业状态
        viewModel.homeworkStatus = courseDetail.lesson.postLesson

        // 封面图
        Glide.with(this)
            .load(Constants.OSS_BASE_URL + "/" + courseDetail.courseware.img)
            .into(binding.cover)

        // 头像图
        Glide.with(this)
            .load(Constants.OSS_BASE_URL + "/" + courseDetail.teacher.avatar)
            .into(binding.avatar)

        // 时间
        val startTime = TimeUtils.millis2String(courseDetail.lesson.startTs * 1000L, "M月dd日 HH:mm")
        // The timestamps are in seconds, hence the factor of 1000. Only the start shows month and
        // day, and the time field joins start and end with a space.
        val endTime = TimeUtils.millis2String(courseDetail.lesson.endTs * 1000L, "HH:mm")

        // 课程标题
        val chapterInfo = courseDetail.lesson.chapterMark + " " + courseDetail.lesson.chapterName
        // 第几课
        val lesson = "Lesson ${courseDetail.lesson.lesson}"
        // 年级班级
        val clazz = ClassPreference(this).getClazz().name

        // 掌握词汇
        var words = ArrayList<String>()
        // 掌握句型
        var sentences = ArrayList<String>()
        // Knowledge is a JSON string holding an array of objects with "type" and "content" fields.
        val knowledge = courseDetail.courseware.knowledge
        // 解析知识点
        val knowledgeArray = GsonUtils.fromJson(knowledge, JsonArray::class.java)
        // Stays empty when the array is null or has no items, so the knowledge field shows
        // nothing.
        var knowledgeStr = ""
        if (knowledgeArray != null && knowledgeArray.size() > 0) {
            knowledgeArray.iterator().asSequence().forEach {
                val knowledgeObj = it.asJsonObject
                // Only the "word" and "sentence" types are collected, and other types are skipped.
                // For example, two words apple and pear plus one sentence give counts 2 and 1,
                // with the words shown as apple、pear.
                if (knowledgeObj["type"].asString == "word") {
                    val word = knowledgeObj["content"].asString
                    words.add(word)
                } else if (knowledgeObj["type"].asString == "sentence") {
                    val sentence = knowledgeObj["content"].asString
                    sentences.add(sentence)
                }
            }

            // Html.fromHtml collapses these line breaks, so the p tags put each joined list on its
            // own paragraph.
            knowledgeStr = """
            ● 掌握词汇（共${words.size}个）
            <p>${words.joinToString("、")}</p>
            ● 掌握句型（共${sentences.size}个）
            <p>${sentences.joinToString("，")}</p>
        """.trimIndent()
        }

        // 教学目标
        val teachingGoal = courseDetail.courseware.teachingGoal

        binding.chapterInfo.text = chapterInfo
        binding.lesson.text = lesson
        // The class name comes from the stored class preference, not from the course detail.
        binding.clazzName.text = clazz
        binding.time.text = "$startTime $endTime"
        binding.teacherName.text = courseDetail.teacher.enName
        binding.teachingGoal.text = Html.fromHtml(teachingGoal)
        binding.knowledgeInfo.text = Html.fromHtml(knowledgeStr)

        initButtons(courseDetail)

        binding.loadingView.visibility = View.GONE
        binding.mainView.visibility = View.VISIBLE
    }

    /**
     * Runs on every reload, so visibility is reset each time and the click listeners replace
     * earlier ones. The homework listener captures the latest courseDetail.
     */
    private fun initButtons(courseDetail: CourseDetail){
        // 直接隐藏按钮区域，扩大课程介绍区域
        if (viewModel.previewStatus == 0 && viewModel.homeworkStatus == 0) {
            binding.buttonsView.removeAllViews()
            binding.buttonsView.visibility = View.GONE

            // The new params copy only the width and height of the current ones, so the main view
            // sits right under the title bar with zero margins and no room kept for the button
            // area.
            val layoutParams = RelativeLayout.LayoutParams(binding.mainView.layoutParams)
            layoutParams.setMargins(0, 0, 0, 0)
            layoutParams.addRule(RelativeLayout.BELOW, R.id.title_bar)
            binding.mainView.layoutParams = layoutParams

            return
        }

        binding.buttonsView.visibility = View.VISIBLE

        // 课前准备
        when (viewModel.previewStatus) {
            // Status 2 shows the button without its status mark, status 3 shows both, and any
            // other value hides both. For example, preview 3 and homework 0 show the preparation
            // button with its mark and hide homework.
            2 -> {
                binding.prepBtnView.visibility = View.VISIBLE
                binding.prepBtnStatus.visibility = View.GONE
            }
            3 -> {
                binding.prepBtnView.visibility = View.VISIBLE
                binding.prepBtnStatus.visibility = View.VISIBLE
            }
            else -> {
                binding.prepBtnView.visibility = View.GONE
                binding.prepBtnStatus.visibility = View.GONE
            }
        }
        // 课后作业
        when (viewModel.homeworkStatus) {
            2 -> {
                binding.homeworkBtnView.visibility = View.VISIBLE
                binding.homeworkBtnStatus.visibility = View.GONE
            }
            3 -> {
                binding.homeworkBtnView.visibility = View.VISIBLE
                binding.homeworkBtnStatus.visibility = View.VISIBLE
            }
            else -> {
                binding.homeworkBtnView.visibility = View.GONE
                binding.homeworkBtnStatus.visibility = View.GONE
            }
        }

        // 课前准备点击事件
        binding.prepBtn.setOnClickListener {
            val intent = Intent(
                this@CourseDetailActivity,
                LoadingActivity::class.java
            )
            intent.putExtra(LoadingActivity.LESSON_ID, viewModel.lessonId)
            startActivity(intent)
        }

        // 课后作业点击事件
        binding.homeworkBtn.setOnClickListener {
            val intent = Intent(this@CourseDetailActivity, ExerciseActivity::class.java)
            // These literal keys differ from this activity's own constants, so the exercise screen
            // must read them by exactly these names.
            intent.putExtra("LESSON_ID", viewModel.lessonId)
            intent.putExtra("LESSON_NAME", "${courseDetail.lesson.lesson}")
            intent.putExtra("CHAPTER_NAME", courseDetail.lesson.chapterMark)
            intent.putExtra(ExerciseActivity.CLAZZ_ID, viewModel.classId)
            startActivity(intent)
        }
    }
}
