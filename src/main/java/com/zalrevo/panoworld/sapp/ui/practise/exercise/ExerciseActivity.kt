/*
 * Shows one lesson's exercise levels, starts a game for the tapped level, then reads that game's
 * result from a JSON file and submits it. initViewModel loads the homework, keeps and sorts the
 * playable questions, then fetches lock status, and initLevels turns both into the horizontal
 * level list. When a round ends, onResume finds the result file and runs parseGameResult, then
 * appendGameHistoryToPost, mergeData and submitRecords in that order. After a successful submit
 * the activity restarts itself, so levels and locks are loaded again. The shared ViewModel holds
 * the ids, questions, locks and round times that these steps pass along.
 */
package com.zalrevo.panoworld.sapp.ui.practise.exercise

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.SApp
import com.zalrevo.panoworld.sapp.databinding.ActivityPractiseExerciseBinding
import com.zalrevo.panoworld.sapp.models.api.homework.GameExt
import com.zalrevo.panoworld.sapp.repositories.DownloadRepo
import com.zalrevo.panoworld.sapp.repositories.HomeworkRepo
import com.zalrevo.panoworld.sapp.repositories.nv.ShoppingCenterRepo
import com.zalrevo.panoworld.sapp.ui.me.report.ReportDetailActivity
import com.zalrevo.panoworld.sapp.ui.practise.exercise.adapter.LevelAdapter
import com.zalrevo.panoworld.sapp.ui.practise.exercise.adapter.LevelInfo
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.viewmodel.practise.exercise.ExerciseActivityViewModel
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog

import dormelin.FinishGameData

import java.io.File
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Date

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

/**
 * Tapping a level card calls onLevelItemClick with the adapter position, which is used as an index
 * into viewModel.levels.
 */
class ExerciseActivity : AppCompatActivity(), LevelAdapter.LevelItemClickListener {
    companion object {
        const val TAG = "ExerciseActivity"

        /**
         * initViewModel requires all four extras, and submitRecords passes the same four when it
         * restarts the screen.
         */
        const val LESSON_ID = "LESSON_ID"

        const val CLAZZ_ID = "CLAZZ_ID"

        const val LESSON_NAME = "LESSON_NAME"

        const val CHAPTER_NAME = "CHAPTER_NAME"

        /**
         * The file's existence signals a finished round; parseGameResult reads it and then deletes
         * it.
         */
        val gameResultJSONPath: String
            get() = DownloadRepo.getInstance().rootPath + File.separator + "game_result.json"
    }

    private lateinit var binding: ActivityPractiseExerciseBinding

    private val viewModel: ExerciseActivityViewModel by viewModels()

    /**
     * Starts with no items; initLevels fills it once lock status arrives.
     */
    private val levelAdapter: LevelAdapter = LevelAdapter(emptyList())

    /**
     * Assigned by showLoading, which initViewModel calls before requesting the homework;
     * hideLoading reads it.
     */
    private lateinit var loadingDialog: MiniLoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@ExerciseActivity, R.layout.activity_practise_exercise
        )
        // Removes any result file left from an earlier session, so only a round finished while
        // this screen is open (or before it was recreated) is parsed.
        if (savedInstanceState == null) {
            FileUtils.delete(gameResultJSONPath)
        }
        initViews()
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.translucent(this@ExerciseActivity)
        StatusBarUtils.fullScreen(this@ExerciseActivity)
        // The file's presence marks a finished round. parseGameResult deletes it in its finally
        // block, so each result is parsed once. After a recreation the homework is not loaded yet,
        // and the homework observer parses it then.
        if (viewModel.courseworkId.isNotEmpty() && FileUtils.isFileExists(gameResultJSONPath)) {
            parseGameResult()
        }
    }

    private fun initViews() {
        binding.exitBtn.setOnClickListener { finish() }
        initViewModel()
    }

    private fun initViewModel() {
        // A missing extra throws IllegalArgumentException, so the activity fails during onCreate
        // instead of running with partial ids.
        viewModel.lessonId = intent.getStringExtra(LESSON_ID)
            ?: throw IllegalArgumentException("LESSON_ID is required")
        viewModel.classId = intent.getStringExtra(CLAZZ_ID)
            ?: throw IllegalArgumentException("CLAZZ_ID is required")
        viewModel.lessonName = intent.getStringExtra(LESSON_NAME)
            ?: throw IllegalArgumentException("LESSON_NAME is required")
        viewModel.chapterName = intent.getStringExtra(CHAPTER_NAME)
            ?: throw IllegalArgumentException("CHAPTER_NAME is required")
        binding.title.text = "${viewModel.chapterName} - ${viewModel.lessonName}"
        viewModel.homework.observe(this) {
            hideLoading()
            // A non-zero code or a missing result shows the server message and closes the screen.
            if (it.code != 0 || it.result == null) {
                ToastUtil.normal(it.message)
                finish()
                return@observe
            } else {
                if (it.result.data.isEmpty()) {
                    ToastUtil.normal("没有作业题目")
                    finish()
                    return@observe
                }

                // Cleared before refilling so a repeated delivery does not duplicate questions.
                viewModel.questions.clear()
                // 过滤
                val list = it.result.data.filter { item -> listOf(3, 5, 7, 10, 11).contains(item.type) }
                if (list.isEmpty()) {
                    ToastUtil.normal("没有作业题目")
                    finish()
                    return@observe
                }
                // With sequences 4, 1, 2 the list becomes 1, 2, 4, so courseworkId is taken from
                // the question with sequence 1.
                viewModel.questions.addAll(list.sortedBy { item -> item.sequence })
                viewModel.courseworkId = viewModel.questions.first().courseworkId
                // Covers a result file that exists when homework first arrives, because onResume
                // skips parsing while courseworkId is still empty.
                if (FileUtils.isFileExists(gameResultJSONPath)) parseGameResult()
                getHomeworkLockStatus()
            }
        }
        showLoading()
        viewModel.getHomework(this@ExerciseActivity, viewModel.lessonId)
    }

    private fun getHomeworkLockStatus() {
        viewModel.locksLiveData.observe(this) {
            if (it.type != "SUCCESS") {
                ToastUtil.normal("获取关卡解锁信息失败")
                finish()
            } else {
                // The server's lock list replaces the stored one, and its order decides the level
                // order.
                val list = it.data.list
                viewModel.locks.clear()
                viewModel.locks.addAll(list)
                initLevels()
            }
        }
        viewModel.getHomeworkLockStatus(
            this@ExerciseActivity, viewModel.lessonId, viewModel.courseworkId
        )
    }

    private fun initLevels() {
        val list = ArrayList<LevelInfo>()
        val sortList = ArrayList<LevelInfo>()
        // Groups questions by type in first-seen order; for types 3, 5, 3 this gives a type-3
        // level with two questions and a type-5 level with one.
        viewModel.questions.forEach { questionInfo ->
            // 如果 list 中有 type 相同的项，则将其 questions 添加到该项中
            list.firstOrNull { it.type == questionInfo.type }?.let {
                it.questions.add(questionInfo)
            } ?: list.add(LevelInfo(questionInfo.type, questions = mutableListOf(questionInfo)))
        }
        // Each question type appears once in list, so each lock entry adds at most one level; a
        // level type with no lock entry is dropped. The label only leaves the inner lambda's
        // current call, so scanning continues.
        viewModel.locks.forEach { lockInfo ->
            list.forEach { levelInfo ->
                if (lockInfo.type == levelInfo.type) {
                    levelInfo.lock = lockInfo.locked
                    sortList.add(levelInfo)
                    return@forEach
                }
            }
        }
        viewModel.levels.clear()

        // 最后一个为考卷，type 为 1024
        viewModel.locks.firstOrNull { lockInfo -> lockInfo.type == 1024 }?.let {
            val item =  LevelInfo(it.type, it.locked, ArrayList())
            sortList.add(item)
        }
        // The ViewModel and the adapter share this same list instance.
        viewModel.levels = sortList
        levelAdapter.items = sortList
        levelAdapter.setLevelItemClickListener(this@ExerciseActivity)
        val layoutManager = LinearLayoutManager(this@ExerciseActivity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = levelAdapter

        // 滚动到最新的位置
        binding.recyclerView.smoothScrollToPosition(sortList.filter { !it.lock }.size)
    }

    /**
     * The start time recorded here and the end time recorded in parseGameResult become the round's
     * timestamps in submitRecords.
     */
    override fun onLevelItemClick(position: Int) {
        val id = viewModel.levels[position]
        if (id.type == 1024) {
            val intent = Intent(this@ExerciseActivity, ReportDetailActivity::class.java)
            intent.putExtra("lessonId", viewModel.lessonId)
            startActivity(intent)
            return
        }
        val questions = viewModel.levels[position].questions
        val type = viewModel.levels[position].type
        val data = Gson().toJson(questions)
        viewModel.startTime = Date().time
        val intent = Intent(this@ExerciseActivity, GameActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("questions", data)
        startActivity(intent)
    }

    /**
     * Keys other than questionExtraData, realScore, type and gotoNext are question ids mapped to
     * ints. {"q1":0,"q2":2} gives q1 one star and incorrect, and q2 three stars and correct.
     */
    private fun parseGameResult() {
        viewModel.endTime = Date().time
        val json = File(gameResultJSONPath).readText(StandardCharsets.UTF_8)
        val list = ArrayList<Map<String, Any>>()

        var isRealScoreExisted = false
        var extraData: JsonObject? = null
        var realScore = 0
        try {
            val root = JSONObject(json)
            for (key in root.keys()) {
                if (key == "questionExtraData") {
                    extraData = GsonUtils.fromJson(
                        root.get(key).toString(),
                        JsonObject::class.java
                    )
                    isRealScoreExisted = true
                } else if (key == "realScore") {
                    realScore = root.get(key) as Int
                } else if (key != "type" && key != "gotoNext" && key != "realScore") {
                    val rst = root.get(key) as Int
                    val star = if (rst == 0) {
                        1 // wrong
                    } else {
                        3 // correct
                    }
                    list.add(mapOf("question_id" to key, "is_correct" to (rst > 0), "star" to star))
                }
            }
        } catch (e: JSONException) {
            // Any records parsed before the error are kept and still submitted.
            Log.e(TAG, "error:", e)
        } finally {
            // Runs whether or not parsing succeeds, so the same result is never parsed twice.
            FileUtils.delete(gameResultJSONPath)
        }
        (application as SApp).studentInfo?.let {
            ShoppingCenterRepo().addPoint(it.accountId, realScore)
        }

        appendGameHistoryToPost(list, isRealScoreExisted, extraData)
    }

    /**
     * Builds one GameResult per key by joining that key's int array into text. [1,0,2] becomes
     * "1,0,2" once substring drops the trailing comma.
     */
    private fun doExtData(json: JsonObject) {
        val data = GameExt()
        data.courseworkId = viewModel.courseworkId
        data.classId = viewModel.classId
        data.lessonId = viewModel.lessonId
        for (key in json.keySet()) {
            val result = GameExt.GameResult()
            result.questionId = key
            val sb = StringBuilder()
            val arr = json.get(key).asJsonArray ?: return
            arr.forEach { item ->
                sb.append(item.asInt)
                sb.append(",")
            }
            result.result = sb.substring(0, sb.length - 1)
            // homeworkId is set by appendGameHistoryToPost just before it calls this method.
            result.homeworkId = viewModel.homeworkId
            if (data.list == null) {
                data.list = ArrayList()
            }
            data.list.add(result)
        }
        viewModel.postData(this@ExerciseActivity, data)
    }

    private fun appendGameHistoryToPost(
        records: List<Map<String, Any>>, isExtData: Boolean, extraData: JsonObject?
    ) {

        // Removing the earlier observers keeps only one callback active per round.
        viewModel.finishGameData.removeObservers(this)
        // observe hands over an earlier round's value at once; only this round's answer is used.
        val previous = viewModel.finishGameData.value
        viewModel.finishGameData.observe(this) {
            // observe delivers the stored value at once; skipping that same object by identity
            // means only this request's answer is processed.
            if (it === previous) return@observe
            if (it.type != "SUCCESS") {
                ToastUtil.normal("获取闯关数据失败")
                finish()
            } else {
                val data = it.data.homeworkRecords
                if (isExtData && extraData != null) {
                    viewModel.homeworkId = data?.firstOrNull()?.homeworkId.toString()
                    doExtData(extraData)
                }
                // Runs on every successful answer, whether or not extra data was sent.
                mergeData(records, data)
            }
        }
        viewModel.getFinishGameData(
            this@ExerciseActivity, viewModel.classId, viewModel.lessonId, viewModel.courseworkId
        )
    }

    /**
     * This round's records take precedence. With records q1 and q2 and history for q2 and q3, the
     * result holds q1 and q2 from this round plus q3 from history, where isCorrect "1" maps to
     * true.
     */
    private fun mergeData(
        records: List<Map<String, Any>>, historyData: List<FinishGameData>?
    ) {
        val result = ArrayList<Map<String, Any>>()
        result.addAll(records)
        historyData?.let {
            val qIds = records.map { item -> item["question_id"] as String }
            for (item in it) {
                val qid = item.questionId
                if (!qIds.contains(qid)) {
                    val star = item.star
                    val correct = item.isCorrect
                    result.add(
                        mapOf(
                            "question_id" to qid,
                            "is_correct" to (correct == "1"),
                            "star" to star.toInt()
                        )
                    )
                }
            }
        }
        submitRecords(result)
    }

    private fun submitRecords(recordList: List<Map<String, Any>>) {
        // The oral evaluation is always sent as zeros.
        val oral = mapOf(
            "pronFluency" to 0,
            "pronAccuracy" to 0,
            "count" to 0
        )
        val oralEvaluationResult = Gson().toJson(oral)
        val startTime = viewModel.startTime
        val map = mapOf(
            "ps_lesson_id" to viewModel.lessonId,
            "coursework_id" to viewModel.courseworkId,
            "start_time_ts" to (startTime / 1000),
            "finish_time_ts" to (viewModel.endTime / 1000),
            "oral_evaluation_result" to oralEvaluationResult,
            "records" to recordList
        )
        val json = Gson().toJson(map)
        val mediaTypeJson = MediaType.parse("application/json; charset=utf-8")
        val body = RequestBody.create(mediaTypeJson, json)
        val result = HomeworkRepo().submitHomework(body)
        // With code 0 the screen restarts with the same extras so levels and locks reload; any
        // other code leaves it unchanged.
        result.observe(this) {
            if (it.code == 0) {
                val intent = Intent(this@ExerciseActivity, ExerciseActivity::class.java)
                intent.putExtra(LESSON_ID, viewModel.lessonId)
                intent.putExtra(CLAZZ_ID, viewModel.classId)
                intent.putExtra(LESSON_NAME, viewModel.lessonName)
                intent.putExtra(CHAPTER_NAME, viewModel.chapterName)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Builds a new dialog on each call and replaces the field.
     */
    private fun showLoading() {
        loadingDialog = WidgetUtils.getMiniLoadingDialog(
            this@ExerciseActivity,
            resources.getString(R.string.submit_start)
        )
        loadingDialog.show()
    }

    private fun hideLoading() {
        // Dismisses only when showing, so a second call does nothing.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }
}
