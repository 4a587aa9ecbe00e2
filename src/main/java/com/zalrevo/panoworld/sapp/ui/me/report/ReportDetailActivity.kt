/*
 * Shows a lesson's after-class report and submits a finished game result when the exercise screen
 * has left a result file. ReportDetailViewModel feeds the list, header and level through LiveData,
 * while ExerciseActivityViewModel holds the lesson, class, coursework and homework ids used for
 * submission. On resume, parseGameResult turns the file into per-question records and adds points.
 * appendGameHistoryToPost then fetches the server's records, mergeData fills in the questions the
 * file lacks, and submitRecords posts the result and reopens this screen. Adapter selection sets
 * courseworkId, and an EventBus ClickEven sets the state that doExtData reads.
 */
package com.zalrevo.panoworld.sapp.ui.me.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.SApp
import com.zalrevo.panoworld.sapp.databinding.ActivityReportDetailBinding
import com.zalrevo.panoworld.sapp.models.api.homework.GameExt
import com.zalrevo.panoworld.sapp.models.api.homework.Question
import com.zalrevo.panoworld.sapp.models.api.nv.game.GameReport
import com.zalrevo.panoworld.sapp.preference.ClassPreference
import com.zalrevo.panoworld.sapp.repositories.HomeworkRepo
import com.zalrevo.panoworld.sapp.repositories.nv.ShoppingCenterRepo
import com.zalrevo.panoworld.sapp.ui.me.report.adapter.ReportDetailAdapter
import com.zalrevo.panoworld.sapp.ui.practise.exercise.ExerciseActivity
import com.zalrevo.panoworld.sapp.util.GlideUtil
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.viewmodel.me.report.ReportDetailViewModel
import com.zalrevo.panoworld.sapp.viewmodel.practise.exercise.ExerciseActivityViewModel
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import dormelin.FinishGameData
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.Date
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the adapter's selection callback, so the question the user picks decides which
 * coursework a later submission targets.
 */
class ReportDetailActivity : AppCompatActivity(), ReportDetailAdapter.QuestionSelectedListener {
    companion object {
        /**
         * Intent extra key for the lesson id, also reused by submitRecords when it reopens this
         * screen.
         */
        const val LESSON_ID = "lessonId"
    }

    private lateinit var binding: ActivityReportDetailBinding
    private lateinit var reportDetailViewModel: ReportDetailViewModel
    /**
     * Scoped to the activity through viewModels(), unlike reportDetailViewModel, which onCreate
     * builds straight from the factory and so gets a new instance on every onCreate.
     */
    private val viewModel: ExerciseActivityViewModel by viewModels()

    private var adapter: ReportDetailAdapter? = null

    private var loadingDialog: MiniLoadingDialog? = null

    // if jsonData has other answer
    private var isOther = false
    /**
     * Set together with isOther and otherData by clickEvent; doExtData reads otherData only when
     * isOther is true, and only clickEvent can make it true.
     */
    private var clickPosition: Int = 0
    private lateinit var otherData: List<Pair<Int, GameReport>>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.initStatusBarStyle(this, true)
        // Registered here and unregistered in onDestroy, so ClickEven events reach clickEvent for
        // the activity's whole lifetime.
        EventBus.getDefault().register(this)

        reportDetailViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(ReportDetailViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_detail)
        // A spacer view at the top is sized to exactly the status bar's height.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight)
        binding.barLayout.layoutParams = params

        val lessonId = intent.getStringExtra(LESSON_ID)
        // A classId extra wins; otherwise the stored class preference is used, which is the case
        // when submitRecords relaunches this screen with only the lesson id.
        val cid = intent.getStringExtra("classId") ?: ClassPreference(this).classId
        reportDetailViewModel.lessonId = lessonId
        viewModel.lessonId = lessonId.toString()
        viewModel.classId = cid
        binding.titleBar.setTitle("课后闯关报告")
        binding.titleBar.setLeftClickListener(View.OnClickListener {
            finish()
        })
        initView()
        initData()
    }


    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate and on return from the exercise screen; the
        // file's presence is the only sign that a game finished.
        if (FileUtils.isFileExists(ExerciseActivity.gameResultJSONPath)) {
            parseGameResult()
        }
    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        adapter = ReportDetailAdapter(this,reportDetailViewModel.lessonId)
        binding.recyclerView.adapter = adapter

    }

    private fun initData() {
        // The loading dialog shown below is hidden on every emission, even a null one, and a null
        // list leaves the current items in place.
        reportDetailViewModel.reportDataLiveData.observe(this, Observer { list ->
            hideLoading()
            list?:return@Observer
            adapter!!.clearData()
            adapter!!.addAll(list)
        })
        reportDetailViewModel.reportData.observe(this, Observer { reportData ->
            binding.titleName.text = reportData.homeworkName
            binding.name.text = reportData.enName
            binding.time.text = "${reportData.submitTime}提交 / ${reportData.homeworkDeadline}截止"
            GlideUtil.loadHeadImage(this,reportData.studentId,binding.headImage)
        })
        reportDetailViewModel.levelLiveData.observe(this, Observer { level ->
            binding.level.text = level
        })
        // Observers are registered before the fetch starts, so the first results are not missed
        // while the dialog is up.
        showLoading(this)
        reportDetailViewModel.getReport(this)
    }

    /**
     * The dialog is created once on first use and reused afterwards.
     */
    private fun showLoading(context: Context) {
        if (loadingDialog == null) {
            loadingDialog = WidgetUtils.getMiniLoadingDialog(this)
            loadingDialog!!.show()
        } else {
            loadingDialog!!.show()
        }
    }

    private fun hideLoading() {
        loadingDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    override fun onQuestionSelect(question: Question) {
        // This id is sent by getFinishGameData, doExtData and submitRecords, so it stays whatever
        // the view model held until a question is selected.
        viewModel.courseworkId = question.courseworkId
    }

    /**
     * Runs only when the game result file exists. The file is always deleted in the finally block,
     * so a later onResume does not submit the same result twice.
     */
    private fun parseGameResult() {
        // Start and end are both taken now, so start_time_ts and finish_time_ts come out equal.
        viewModel.startTime = Date().time
        viewModel.endTime = Date().time

        val jsonData =
            org.apache.commons.io.FileUtils.readFileToString(File(ExerciseActivity.gameResultJSONPath), StandardCharsets.UTF_8)
        var isExtData = false
        var otherJo: JsonObject? = null
        val result = ArrayList<Map<String, Any?>>()
        var realScore = 0
        try {
            val jo = JSONObject(jsonData)
            // The file is one flat object: questionExtraData, realScore, type and gotoNext are
            // control keys, and every other key is a question id mapped to an integer star count.
            for (questionId in jo.keys()) {

                if (questionId == "questionExtraData") {
                    try {
                        otherJo = GsonUtils.fromJson(jo["questionExtraData"].toString(), JsonObject::class.java)
                        // An empty questionExtraData object posts no extra data; the scores are
                        // still submitted.
                        if (otherJo.size() != 0) {
                            isExtData = true
                        }
                        continue
                    } catch (e: JSONException) {
                        Log.e("ExerciseActivity", "error:", e)
                        isExtData = true
                        break
                    }
                } else if (questionId == "realScore") {
                    realScore = jo["realScore"] as Int
                    continue
                }

                if (questionId == "type"
                    || questionId == "gotoNext"
                    || questionId == "realScore"
                ) continue

                // For example, a value of 0 gives is_correct false and star 1, and a value of 2
                // gives is_correct true and star 3.
                val star = jo[questionId] as Int
                val isCorrect = star > 0
                result.add(
                    mapOf(
                        "question_id" to questionId,
                        "is_correct" to isCorrect,
                        "star" to if (star == 0) 1 else 3
                    )
                )
            }
        } catch (e: JSONException) {
            Log.e("ExerciseActivity", "error:", e)
        } finally {
            FileUtils.delete(ExerciseActivity.gameResultJSONPath)
        }

        // realScore stays 0 when the key is absent or parsing stopped first; without student info
        // no points are added, but the records are still submitted.
        val studentInfo = (application as SApp).getStudentInfo()
        if (studentInfo != null) {
            val studentId = studentInfo.accountId
            ShoppingCenterRepo().addPoint(studentId,realScore)
        }
        appendGameHistoryToPost(result, isExtData, otherJo)
    }

    private fun appendGameHistoryToPost(
        recordList: ArrayList<Map<String, Any?>>,
        isExtData: Boolean,
        otherJo: JsonObject?
    ) {
        // Earlier observers are removed so that only this call's observer reacts to values
        // emitted by finishGameData, and the value an earlier round left there is skipped.
        viewModel.finishGameData.removeObservers(this)
        // The value already held, possibly from an earlier round, is captured so the new observer
        // can tell it apart from a fresh response.
        val previous = viewModel.finishGameData.value
        viewModel.finishGameData.observe(this, Observer { response ->
            if (response === previous) return@Observer
            if (response.type == "SUCCESS") {
                val remoteList = response.data.homeworkRecords
                if (isExtData && otherJo != null) {
                    // The homework id comes from the first remote record; an empty or null list
                    // gives the text null.
                    viewModel.homeworkId = remoteList?.firstOrNull()?.homeworkId.toString()
                    doExtData(otherJo)
                }
                // doExtData posts on its own, and the merge and submit still run either way.
                mergeData(recordList, remoteList)
            } else {
                ToastUtil.normal("获取闯关数据失败")
                // On failure the screen closes without submitting, and the result file has already
                // been deleted.
                finish()
            }
        })
        viewModel.getFinishGameData(
            this,
            viewModel.classId,
            viewModel.lessonId,
            viewModel.courseworkId
        )
    }

    private fun doExtData(jo: JsonObject) {
        var jo = jo
        // Only the last key's first value is used, and answer stays 0 for an empty array. For
        // example, {"q7":[2]} with clickPosition 1 sets otherData[1]'s isCorrect to 2, then
        // rebuilds jo as q7 mapped to the isCorrect of every otherData entry whose questionId is
        // q7, in list order.
        if (isOther) {
            var questionId = ""
            var answer = 0
            for (key in jo.keySet()) {
                questionId = key
                val arr = jo[key].asJsonArray ?: return
                if (arr.size() > 0) {
                    answer = arr[0].asInt
                }
            }
            otherData[clickPosition].second.isCorrect = answer
            val jsonArray = JsonArray()
            otherData.forEach {
                if (it.second.questionId==questionId) {
                    jsonArray.add(it.second.isCorrect)
                }
            }
            jo = JsonObject().apply {
                add(questionId, jsonArray)
            }
        }
        val ext = GameExt()
        ext.courseworkId = viewModel.courseworkId
        ext.classId = viewModel.classId
        ext.lessonId = viewModel.lessonId
        for (questionId in jo.keySet()) {
            val result = GameExt.GameResult()
            result.questionId = questionId
            // The values are joined with commas and the trailing comma is dropped, so [1,0,2]
            // becomes "1,0,2".
            val jsonArray = StringBuilder()
            val questionJsonArray = jo[questionId].asJsonArray ?: return
            questionJsonArray.map { it.asInt }.forEach {
                jsonArray.append(it).append(",")
            }
            result.result = jsonArray.substring(0, jsonArray.length - 1)
            result.homeworkId = viewModel.homeworkId

            if (ext.list == null) {
                ext.list = ArrayList()
            }
            ext.list.add(result)
        }
        // All questions go out in one GameExt post.
        viewModel.postData(this, ext)
    }

    private fun mergeData(
        clientData: List<Map<String, Any?>>,
        remoteData: List<FinishGameData>?
    ) {
        val resultList = ArrayList<Map<String, Any?>>()
        resultList.addAll(clientData)
        remoteData?.let {
            // Client records take precedence, and remote ones only fill gaps. With client q1, q2
            // and remote q2, q3, only q3 is added from the remote list.
            val questionIds = clientData.map {
                it["question_id"] as String
            }
            remoteData.forEach {
                val questionId = it.questionId
                if (questionIds.contains(questionId).not()) {
                    val star = it.star
                    val correct = it.isCorrect
                    resultList.add(
                        mapOf(
                            "question_id" to questionId,
                            "is_correct" to (correct == "1"),
                            "star" to star.toInt()
                        )
                    )
                }
            }
        }
        submitRecords(resultList)
    }

    private fun submitRecords(recordList: List<Map<String, Any?>>) {
        // The oral evaluation part is always sent as zeros.
        val oral_evaluation_result =
            Gson().toJson(mapOf("pronFluency" to 0, "pronAccuracy" to 0, "count" to 0))

        val params = mapOf(
            "ps_lesson_id" to viewModel.lessonId,
            "coursework_id" to viewModel.courseworkId,
            "start_time_ts" to viewModel.startTime / 1000,
            "finish_time_ts" to viewModel.endTime / 1000,
            "oral_evaluation_result" to oral_evaluation_result,
            "records" to recordList
        )

        val json = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            Gson().toJson(params)
        )
        val homeworkRepo = HomeworkRepo()
        homeworkRepo.submitHomework(json).observe(this, Observer {
            // On code 0 the screen reopens for the same lesson, so the report reloads from the
            // server; any other code leaves the screen as it is.
            if (it.code == 0) {
                val intent = Intent(this,ReportDetailActivity::class.java)
                intent.putExtra(LESSON_ID,viewModel.lessonId)
                startActivity(intent)
                this.finish()
            }
        })

    }

    // if jsonData has other answer
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickEvent(event: ClickEven) {
        // The three fields are replaced together, so doExtData sees the position and list from the
        // same click.
        isOther = event.isOther
        clickPosition = event.position
        otherData = event.dataList
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from being delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
