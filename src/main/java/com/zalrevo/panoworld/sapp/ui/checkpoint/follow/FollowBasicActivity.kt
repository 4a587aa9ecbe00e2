/*
 * Runs a follow-read drill over the lesson's BASIC questions. Each question shows an image and
 * text, plays model audio, records the learner, scores the recording through SOERepo and opens
 * LevelResultActivity with the star count. The recording is uploaded through TaskUploadViewModel,
 * and missed words are marked in red. The shared state is `current` (the index into listData),
 * `question`, `isFirst` (whether recording starts on its own) and `more` (review mode). In review
 * mode, swipes move between questions and back exits without asking. onCreate must build both
 * players before initViews, because initViews shows the first question and plays its audio at
 * once.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.follow

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.tencent.taisdk.TAIOralEvaluationRet
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.SApp
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointFollowBasicBinding
import com.zalrevo.panoworld.sapp.models.api.checkpoint.SOERResultUtil
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.Lesson
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.LessonDetailData
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.PlayType
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.TaskType
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.TaskUploadRequest
import com.zalrevo.panoworld.sapp.repositories.SOERepo
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.adapter.QuestionIndexAdapter
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.event.DoBasicEvent
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.event.UpdateLocalFileEvent
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.views.QuestionView
import com.zalrevo.panoworld.sapp.ui.practise.preview.LevelResultActivity
import com.zalrevo.panoworld.sapp.ui.practise.preview.LevelResultType
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.util.UITools
import com.zalrevo.panoworld.sapp.util.audio.Player
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.follow.TaskUploadViewModel
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.utils.ViewUtils
import org.greenrobot.eventbus.EventBus

class FollowBasicActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCheckPointFollowBasicBinding
    private var userId: String?=null
    private var accountId:String?=null
    private lateinit var viewModel: TaskUploadViewModel
    /**
     * Smallest horizontal swipe in pixels that changes the question. onCreate sets it from 40dp.
     */
    private var distance = 0
    /**
     * Root folder for question assets, taken from the "file_path" extra. getFile appends the play
     * type and the question id.
     */
    private var file = ""

    /**
     * Becomes true when a result of 1000 comes back. It turns on swipe navigation, stops recording
     * from starting on its own, and makes back exit without the dialog.
     */
    private var more = false
    /**
     * X position of the last ACTION_DOWN on the container. The ACTION_UP handler compares against
     * it.
     */
    private var cx = 0f
    private var taskId: Long = 0L
    private lateinit var data: LessonDetailData
    /**
     * Index into listData, or -1 before the first question. nextQuestion with handle 0 adds one
     * before reading it, so -1 becomes 0.
     */
    private var current = -1
    /**
     * While true, the record button is ignored and the end of the model audio starts recording. It
     * is cleared on that first start, on a playback error, or when the playing gif is tapped.
     */
    private var isFirst = true

    /**
     * Only the BASIC lessons from data.list. The adapter is given this same list, so adapter
     * positions and listData indices match.
     */
    private lateinit var listData: MutableList<Lesson>
    internal lateinit var player: Player
    internal lateinit var recordPlayer: Player
    private lateinit var questionIndexAdapter: QuestionIndexAdapter
    internal lateinit var question: Lesson
    private lateinit var params: TaskUploadRequest

    companion object {
        const val REQUEST_FINISH = 1000
    }

    /**
     * The adapter is created before initListener because initListener registers the item click on
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucent(this)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_check_point_follow_basic)
        viewModel = ViewModelProvider(this).get(TaskUploadViewModel::class.java)

        distance = UITools.dip2px(this, 40.0)
        val studentInfo = (application as SApp).studentInfo
        // Starts as "" so the later `userId!!` in the upload cannot fail when no student info
        // exists.
        userId = ""
        if (studentInfo !== null) {
            userId = studentInfo.userId
            accountId = studentInfo.accountId
        }

        val data = intent.getStringExtra("lesson_data") ?: ""
        file = intent.getStringExtra("file_path") ?:""
        // An empty "lesson_data" extra means nothing can be shown, so the activity shows a toast
        // and closes.
        if (TextUtils.isEmpty(data)) {
            ToastUtil.normal("数据加载出错")
            finish()
            return
        }
        this.data = GsonUtils.fromJson(data, LessonDetailData::class.java)!!
        if (this.data == null || this.data.list == null) {
            finish()
            return
        }
        taskId = this.data.taskId
        initPlayer()
        initRecordPlayer()

        questionIndexAdapter = QuestionIndexAdapter(ArrayList())
        initListener()
        initViews()
    }

    /**
     * Builds the player for the model audio. The first callback swaps the play button for the
     * animated gif. The second restores the button and, on the first play, asks for microphone
     * permission and starts recording. The third restores the button and shows an error toast.
     */
    private fun initPlayer() {
        player = Player({
            binding.originalPlay.visibility = View.GONE
            binding.originalPlayGif.visibility = View.VISIBLE
        }, {
            binding.originalPlay.visibility = View.VISIBLE
            binding.originalPlayGif.visibility = View.GONE
            if (isFirst) {
                startRecord()
                isFirst = false
            }
        }, { _, _, _ ->
            isFirst = false
            binding.originalPlay.visibility = View.VISIBLE
            binding.originalPlayGif.visibility = View.GONE
            ToastUtil.normal(getString(R.string.txt_voice_error))
            true
        })
    }

    /**
     * Builds the player for the learner's own recording. Its callbacks switch between the user
     * play button and its animated gif, hiding the disabled button each time.
     */
    private fun initRecordPlayer() {
        recordPlayer = Player({
            binding.userPlay.visibility = View.GONE
            binding.userPlayDisable.visibility = View.GONE
            binding.userPlayGif.visibility = View.VISIBLE
        }, {
            binding.userPlay.visibility = View.VISIBLE
            binding.userPlayDisable.visibility = View.GONE
            binding.userPlayGif.visibility = View.GONE
        }, { _, _, _ ->
            binding.userPlay.visibility = View.VISIBLE
            binding.userPlayDisable.visibility = View.GONE
            binding.userPlayGif.visibility = View.GONE
            ToastUtil.normal(getString(R.string.txt_voice_error))
            true
        })
    }

    // The adapter's data setter is internal to the BRVAH library.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun initViews() {
        // The status bar is made translucent in onCreate, so the title bar is pushed down by the
        // status bar's height to stay clear of it.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        val params = LinearLayout.LayoutParams(binding.titleBar.layoutParams)
        params.setMargins(0, statusBarHeight, 0, 0)
        binding.titleBar.layoutParams = params

        binding.backButton.setOnClickListener {
            tipDialog()
        }
        Glide.with(this)
            .asGif()
            .load(R.mipmap.homework_play_original_gif)
            .into(binding.originalPlayGif)
        Glide.with(this)
            .asGif()
            .load(R.mipmap.homework_play_user_gif)
            .into(binding.userPlayGif)

        // Keeps only BASIC entries. Any other play type in data.list is never shown here.
        listData = mutableListOf()
        data.list?.forEach {
            if (it.type == PlayType.BASIC.name) {
                listData.add(it)
            }
        }

        questionIndexAdapter.setList(listData)
        val linearLayoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.questionIndexRv.apply {
            layoutManager = linearLayoutManager
            adapter = questionIndexAdapter
        }

        // Handle 0 moves current from -1 to 0, slides the first question in, and plays its audio.
        nextQuestion(0, -1)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        binding.originalPlay.setOnClickListener {
            playQuestionAudio()
        }
        binding.record.setOnClickListener {
            // While isFirst is set, recording will start when the model audio ends, so a manual
            // tap is ignored.
            if (!isFirst)onRecord()
        }
        binding.userPlay.setOnClickListener {
            stopPlayer()
            // Nothing to play until a recording has been saved for this question.
            if (TextUtils.isEmpty(question.localAudioUrl))return@setOnClickListener
            playUserRecord(question.localAudioUrl!!)
        }
        binding.userPlayGif.setOnClickListener {
            stopRecordPlayer()
        }
        // A tap on an index item is ignored in several cases: it is the current item, a recording
        // is running, it lies ahead while the item before it is inactive, or the current question
        // is inactive. Otherwise current is set directly, and handle 1 stops nextQuestion from
        // adding one. Example: with current 3, tapping 1 shows listData[1].
        questionIndexAdapter.setOnItemClickListener { _, _, i ->
            if (current == i) return@setOnItemClickListener
            if (binding.recording.visibility == View.VISIBLE)return@setOnItemClickListener
            if (i >= current && !questionIndexAdapter.data[i-1].isActive) {
                if (!questionIndexAdapter.data[i-1].isActive) {
                    ToastUtil.normal("请先完成当前关卡")
                }
                return@setOnItemClickListener
            }
            if (::question.isInitialized && !question.isActive) return@setOnItemClickListener
            current = i
            nextQuestion(1, -1)
        }
        binding.recording.setOnClickListener {
            // Stops evaluation early. The result or error still arrives through the LiveData
            // observer set up in onRecord.
            SOERepo.getInstance().stop()
        }
        binding.originalPlayGif.setOnClickListener {
            isFirst = false
            stopPlayer()
        }
        // Once all questions are done, swiping left/right moves between them.
        binding.container.setOnTouchListener { _, event ->
            if (binding.recording.visibility == View.VISIBLE)
                return@setOnTouchListener false
            if (!more)
                return@setOnTouchListener false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    cx = event.x
                    // The DOWN event is consumed so that the matching UP event reaches this
                    // listener.
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_UP -> {
                    if (event.x - cx > distance) {
                        if (current == 0)return@setOnTouchListener false
                        // nextQuestion adds one, so subtracting two here lands on the previous
                        // question. Example: 3 becomes 1, then 2.
                        current -= 2
                        nextQuestion(0, -1)
                    } else if (event.x - cx < -distance) {
                        if (current == listData.size-1)return@setOnTouchListener false
                        // nextQuestion's own increment moves to the next question, and direction 2
                        // slides right-to-left.
                        nextQuestion(0, 2)
                    } else {
                        // A movement shorter than distance is consumed without changing the
                        // question.
                        return@setOnTouchListener true
                    }
                    return@setOnTouchListener true
                }
            }

            return@setOnTouchListener true
        }
    }

    /**
     * Stops model audio and restores its play button if the gif was showing. It is safe to call
     * before the player exists.
     */
    private fun stopPlayer() {
        if (::player.isInitialized) {
            player.stop()
        }
        if (binding.originalPlay.visibility == View.GONE) {
            binding.originalPlay.visibility = View.VISIBLE
            binding.originalPlayGif.visibility = View.GONE
        }
    }

    private fun stopRecordPlayer() {
        if (::recordPlayer.isInitialized) {
            recordPlayer.stop()
        }
        // userPlay is shown again only if the gif was up. This keeps the disabled button in place
        // for questions that have no recording.
        if (binding.userPlayDisable.visibility == View.GONE
            && binding.userPlay.visibility == View.GONE)
            binding.userPlay.visibility = View.VISIBLE
        if (binding.userPlayGif.visibility == View.VISIBLE) {
            binding.userPlayGif.visibility = View.GONE
        }
    }

    /**
     * Example: with file "/a" and question id 7, the result is "/a/BASIC/7/". The asset name from
     * the question is appended to it.
     */
    private fun getFile(): String {
        return "$file/${PlayType.BASIC.name}/${question.id}/"
    }

    /**
     * handle 0 advances current by one, and any other value shows the index already stored in
     * current. i selects the slide direction: -1 goes left-to-right and 2 goes right-to-left. Does
     * nothing at all while the shown question is inactive.
     */
    private fun nextQuestion(handle: Int, i : Int) {
        if (::question.isInitialized) {
            if (!question.isActive)return
        }

        stopPlayer()
        stopRecordPlayer()

        if (handle == 0) {
            current++
            if (!more)isFirst = true
        }

        questionIndexAdapter.setCurrent(current)
        binding.questionIndexRv.smoothScrollToPosition(current)

        // Slides the old view out, swaps in a new QuestionView, then slides it in from the same
        // direction.
        when (i) {
            -1 -> ViewUtils.slideOut(binding.container, 500, null, ViewUtils.Direction.LEFT_TO_RIGHT)
            2 -> ViewUtils.slideOut(binding.container, 500, null, ViewUtils.Direction.RIGHT_TO_LEFT)
        }

        if (binding.container.childCount != 0)
            binding.container.removeAllViews()
        question = listData[current]
        // The user play button stays disabled until this question has a saved recording.
        if (TextUtils.isEmpty(question.localAudioUrl)) {
            if (binding.userPlayDisable.visibility == View.GONE) {
                binding.userPlayDisable.visibility = View.VISIBLE
                binding.userPlay.visibility = View.GONE
            }
        } else {
            if (binding.userPlay.visibility == View.GONE) {
                binding.userPlayDisable.visibility = View.GONE
                binding.userPlay.visibility = View.VISIBLE
            }
        }
        val image = getFile() + question.imageUrl
        val questionView = QuestionView(this).apply {
            setImage(image)
            setText(question.body)
        }
        binding.container.addView(questionView)
        when (i) {
            -1 -> ViewUtils.slideIn(binding.container, 500, null, ViewUtils.Direction.LEFT_TO_RIGHT)
            2 -> ViewUtils.slideIn(binding.container, 500, null, ViewUtils.Direction.RIGHT_TO_LEFT)
        }
        // Playing here also triggers the automatic recording when isFirst is true.
        playQuestionAudio()
    }

    private fun playQuestionAudio() {
        // Stops the learner's playback first so the two players never overlap.
        stopRecordPlayer()
        val audio = getFile() + question.audioUrl
        player.play(audio)
    }

    private fun startRecord() {
        // Asks for the microphone permission group. It records only if the permission is granted,
        // and otherwise shows a toast.
        PermissionUtils.permission("MICROPHONE")
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: MutableList<String>) {
                    onRecord()
                }

                override fun onDenied(permissionsDeniedForever: MutableList<String>, permissionsDenied: MutableList<String>) {
                    ToastUtil.normal(getString(R.string.permission_needed))
                }
            })
            .theme { activity -> ScreenUtils.setFullScreen(activity) }
            .request()
    }

    /**
     * Switches the controls into recording mode: only the recording button and its hint stay
     * visible. It then starts evaluation against the question text.
     */
    private fun onRecord() {
        stopPlayer()
        stopRecordPlayer()
        binding.originalPlay.visibility = View.GONE
        binding.originalPlayGif.visibility = View.GONE
        binding.record.visibility = View.GONE
        binding.recording.visibility = View.VISIBLE
        binding.userPlay.visibility = View.GONE
        binding.userPlayDisable.visibility = View.GONE
        binding.userPlayGif.visibility = View.GONE
        binding.recordHint.text = getString(R.string.stop_record_with_click)
        binding.recordHint.visibility = View.VISIBLE
        SOERepo.getInstance().start(this, question.body, 10000).observe(this, Observer {
            it.run {
                // An error goes to onError. A result goes to onResult together with the file path
                // SOERepo recorded to.
                if (error !== null) {
                    onError(error)
                } else if (result !== null) {
                    onResult(result, recordFilePath)
                }
            }
        })
    }

    private fun playUserRecord(url: String) {
        recordPlayer.play(url)
    }

    /**
     * Puts the controls back, saves the recording, reads the star score, marks missed words and
     * uploads. It then opens LevelResultActivity, whose result code decides the next step in
     * onActivityResult.
     */
    private fun onResult(result: TAIOralEvaluationRet, recordFilePath: String?) {
        binding.originalPlay.visibility = View.VISIBLE
        binding.originalPlayGif.visibility = View.GONE
        binding.record.visibility = View.VISIBLE
        binding.recording.visibility = View.GONE
        binding.userPlay.visibility = View.VISIBLE
        binding.userPlayDisable.visibility = View.GONE
        binding.userPlayGif.visibility = View.GONE
        binding.recordHint.text = getString(R.string.start_record_with_click)
        binding.recordHint.visibility = View.VISIBLE

        // A question counts as done only when the evaluation returned an audio URL. The local file
        // path is what gets stored and played back.
        if (result.audioUrl !== null){
            question.localAudioUrl = recordFilePath
            question.done = true
            questionIndexAdapter.refreshView(question)
        }

        val json = SOERResultUtil.getInstance().getJson1(result, question.body)
        // The "star" value from getJson1 is both the result type passed to LevelResultActivity and
        // the value redWord checks.
        val type = GsonUtils.fromJson(json, JsonObject::class.java).get("star").asInt
        redWord(type, json)

        // localAudioUrl can still hold a path from an earlier attempt, in which case that file is
        // uploaded with the new scores.
        if (!TextUtils.isEmpty(question.localAudioUrl)) {
            val mapData = SOERResultUtil.getInstance().getJson(result, title = question.body)
            params = TaskUploadRequest(
                taskId,
                question.id,
                TaskType.READINGRESOURCE.name,
                userId!!,
                "",
                mapData
            )
            viewModel.readingResourceUpload(this, question.localAudioUrl!!, params)
        }

        val intent = Intent(this, LevelResultActivity::class.java).apply {
            putExtra("type", type)
            putExtra("next", true)
        }
        // Request code 1 is never checked. onActivityResult branches on the result code.
        startActivityForResult(intent, 1)
        // Buttons stay hidden until the result screen returns. onActivityResult makes them visible
        // again.
        binding.btnLayout.visibility = View.INVISIBLE
        binding.recordHint.visibility = View.INVISIBLE
    }

    /**
     * Colours missed text red in the shown QuestionView, and does nothing for a WONDERFUL result.
     * An empty resultStr makes all of the shown text red. evalMode 0 makes all of resultStr red.
     * Any other mode colours only the spans listed in redRanges.
     */
    private fun redWord(type: Int, json: String) {
        if (type == LevelResultType.WONDERFUL.value) return
        val childView = binding.container.getChildAt(0)
        if (childView !is QuestionView)return
        try {
            val jsonObject = GsonUtils.fromJson(json, JsonObject::class.java)
            val resultStr = jsonObject.get("resultStr").asString
            val builder = SpannableStringBuilder(resultStr)
            if (TextUtils.isEmpty(resultStr)) {
                val text = childView.findViewById<TextView>(R.id.text).text.toString()
                builder.append(text)
                builder.setSpan(
                    ForegroundColorSpan(Color.RED),
                    0,
                    text.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                childView.findViewById<TextView>(R.id.text).text = builder
                return
            }
            val evalMode = SOERepo.getInstance().getEvalMode(resultStr)
            if (evalMode == 0) {
                builder.setSpan(
                    ForegroundColorSpan(Color.RED),
                    0,
                    resultStr.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                childView.findViewById<TextView>(R.id.text).text = builder
                return
            }
            val redRanges = jsonObject.get("redRanges").asJsonArray
            if (redRanges.size() == 0)return
            // Each range is "{start,length}".
            redRanges.map {
                // Each element prints as a quoted string such as "{3,4}". Stripping the
                // quote-brace pairs leaves "3,4", which gives start 3 and end 7.
                val range = it.toString().replace("\"{", "").replace("}\"", "").split(",")
                val start = range[0].toInt()
                val end = start + range[1].toInt()
                builder.setSpan(
                    ForegroundColorSpan(Color.RED),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            childView.findViewById<TextView>(R.id.text).text = builder
        } catch (e: Exception) {
            Log.e("spannable", e.message?:"")
        }
    }

    /**
     * Puts back the plain question text, removing the red marking redWord added.
     */
    private fun recover() {
        val childView = binding.container.getChildAt(0)
        if (childView !is QuestionView)return
        childView.setText(question.body)
    }

    /**
     * A result from the finish screen of REQUEST_FINISH with RESULT_OK closes this screen.
     * Otherwise the branch depends only on resultCode. 1000 enters review mode from the first
     * question. LevelResultActivity.RESULT_CODE moves to the next question, or to the finish
     * screen after the last one. FollowBasicFinishActivity.RESULT_CODE opens QuestionPlayActivity.
     * A failure code clears the red marking.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_FINISH) {
            finish()
            return
        }
        when (resultCode) {
            1000 -> {
                more = true
                // Set to -1 so nextQuestion's increment starts review at index 0.
                current = -1
                nextQuestion(0, -1)
            }
            LevelResultActivity.RESULT_CODE -> {
                if (current == listData.size-1) {
                    startActivityForResult(Intent(this, FollowBasicFinishActivity::class.java), REQUEST_FINISH)
                    return
                }
                nextQuestion(0, -1)
            }
            FollowBasicFinishActivity.RESULT_CODE -> {
                // Reuses this activity's own intent, so its extras such as "lesson_data" and
                // "file_path" carry over to QuestionPlayActivity.
                intent.setClass(this, QuestionPlayActivity::class.java)
                intent.putExtra("is_do_basic", true)
                startActivity(intent)
                finish()
            }
            LevelResultActivity.RESULT_CODE_FAILURE -> recover()
        }

        // Restores the buttons and hint that onResult hid before opening the result screen.
        if (binding.btnLayout.visibility == View.INVISIBLE) {
            binding.btnLayout.visibility = View.VISIBLE
            binding.recordHint.visibility = View.VISIBLE
        }

    }

    /**
     * Shows the error and returns the controls to idle. The user play button is shown disabled.
     */
    private fun onError(error: String) {
        ToastUtil.normal(error)
        binding.originalPlay.visibility = View.VISIBLE
        binding.originalPlayGif.visibility = View.GONE
        binding.record.visibility = View.VISIBLE
        binding.recording.visibility = View.GONE
        binding.userPlay.visibility = View.GONE
        binding.userPlayDisable.visibility = View.VISIBLE
        binding.userPlayGif.visibility = View.GONE
        binding.recordHint.text = getString(R.string.start_record_with_click)
        binding.recordHint.visibility = View.VISIBLE
    }

    /**
     * Playback of both kinds stops whenever the activity is no longer visible.
     */
    override fun onStop() {
        stopPlayer()
        stopRecordPlayer()
        super.onStop()
    }

    override fun onDestroy() {
        // Tells other screens through EventBus that uploaded data changed. This happens only when
        // the view model reports a change.
        if (viewModel.isChange) {
            EventBus.getDefault().post(DoBasicEvent())
            EventBus.getDefault().post(UpdateLocalFileEvent())
        }
        // Stops any running evaluation before the players are released.
        SOERepo.getInstance().stop()
        if (::player.isInitialized) {
            player.release()
        }
        if (::recordPlayer.isInitialized) {
            recordPlayer.release()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Only the key-down of back is consumed and routed to tipDialog. Other back events
                // reach the default handling.
                if (event!!.action == KeyEvent.ACTION_DOWN) {
                    tipDialog()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * In review mode it closes at once. Otherwise it asks first: the positive button closes the
     * activity, and the negative button only dismisses the dialog.
     */
    private fun tipDialog() {
        if (more) {
            finish()
            return
        }
        AlertDialog.Builder(this).apply {
            setTitle("")
            setMessage(getString(R.string.txt_reading_quit_tip))
            setPositiveButton("离开") { _: DialogInterface?, _: Int ->
                finish()
            }
            setNegativeButton("继续学习") { _: DialogInterface?, _: Int ->

            }
            show()
        }

    }
}
