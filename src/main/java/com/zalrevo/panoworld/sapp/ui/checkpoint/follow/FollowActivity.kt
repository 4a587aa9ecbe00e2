/*
 * Runs a read-aloud exercise over the MATERIAL lessons of a lesson detail passed in as JSON,
 * showing one lesson at a time with its image and text loaded from a local asset folder. For each
 * lesson it plays the reference audio, then starts recording automatically the first time that
 * audio ends, has SOERepo evaluate the recording, marks words in red, uploads the result through
 * TaskUploadViewModel and opens LevelResultActivity. The result code from that screen decides
 * whether to advance, restore the text, restart in review mode or open FollowFinishActivity after
 * the last lesson. The steps share `current`, `question`, `isFirst` (the auto-record gate) and
 * `more` (review mode, which enables swipes and a plain exit).
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.follow

import android.app.Activity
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

class FollowActivity : AppCompatActivity() {

    /**
     * Assigned only when studentInfo is present, so every later use checks isInitialized first.
     */
    private lateinit var accountId: String
    private lateinit var binding: ActivityCheckPointFollowBasicBinding
    /**
     * Lessons from data.list whose type is MATERIAL, in their original order; `current` indexes
     * into this list.
     */
    private lateinit var listData: MutableList<Lesson>
    private lateinit var data: LessonDetailData
    private lateinit var userId: String
    private var taskId: Long = 0
    private lateinit var params: TaskUploadRequest

    /**
     * Starts at -1 so that the first nextQuestion(0, …) call increments it to 0.
     */
    private var current = -1
    private lateinit var questionIndexAdapter: QuestionIndexAdapter
    private lateinit var viewModel: TaskUploadViewModel
    lateinit var player: Player
    lateinit var recordPlayer: Player

    /**
     * Root folder for lesson assets; getFile appends the MATERIAL folder and the lesson id to it.
     */
    private lateinit var file: String

    /**
     * x position of the last ACTION_DOWN, compared on ACTION_UP against `distance` (40dp in
     * pixels, set in onCreate).
     */
    private var cx = 0f
    private var distance = 0
    /**
     * While true, the record button is ignored and the end of the reference audio starts
     * recording; nextQuestion(0, …) sets it again only when `more` is false.
     */
    private var isFirst = true
    /**
     * Set by result code 1000; enables swipe navigation, skips the quit dialog and stops
     * nextQuestion from re-arming isFirst.
     */
    private var more = false

    /**
     * The lesson on screen; nextQuestion and the item click check isInitialized before reading it.
     */
    lateinit var question: Lesson

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucent(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_point_follow_basic)
        viewModel = ViewModelProvider(this).get(TaskUploadViewModel::class.java)
        distance = UITools.dip2px(this, 40.0)
        (application as SApp).studentInfo?.let {
            userId = it.userId
            accountId = it.accountId
        } ?: run {
            userId = ""
        }

        val json = intent.getStringExtra("lesson_data") ?: ""
        file = intent.getStringExtra("file_path") ?: ""


        // Missing lesson JSON closes the screen before any player or view is built.
        if (TextUtils.isEmpty(json)) {
            ToastUtil.normal("数据加载出错")
            finish()
            return
        }

        data = GsonUtils.fromJson(json, LessonDetailData::class.java)

        if (data == null || data.list == null) {
            finish()
            return
        }

        taskId = data.taskId

        // Players and adapter must exist before initViews, because its nextQuestion call plays
        // audio and updates the adapter.
        initPlayer()
        initRecordPlayer()
        questionIndexAdapter = QuestionIndexAdapter(arrayListOf())

        initListener()
        initViews()
    }

    private fun initPlayer() {
        // The first two callbacks swap between the static play icon and the animated gif. The
        // second also starts recording while isFirst is set, then clears isFirst, so this happens
        // once per lesson. The error callback clears isFirst so that manual recording becomes
        // possible, and returns true.
        player = Player({
            binding.originalPlay.visibility = View.GONE
            binding.originalPlayGif.visibility = View.VISIBLE
        }, {
            binding.originalPlay.visibility = View.VISIBLE
            binding.originalPlayGif.visibility = View.GONE
            if (isFirst){
                startRecord()
                isFirst = false
            }
        },
            { _, _, _ ->
                isFirst = false
                binding.originalPlay.visibility = View.VISIBLE
                binding.originalPlayGif.visibility = View.GONE
                ToastUtil.normal(getString(R.string.txt_voice_error))
                true
            })
    }

    private fun initRecordPlayer() {
        // Same icon swapping for the user's own recording; here the userPlayDisable icon is always
        // hidden, because a recording exists whenever this player runs.
        recordPlayer = Player({
            binding.userPlay.visibility = View.GONE
            binding.userPlayDisable.visibility = View.GONE
            binding.userPlayGif.visibility = View.VISIBLE
        }, {
            binding.userPlay.visibility = View.VISIBLE
            binding.userPlayDisable.visibility = View.GONE
            binding.userPlayGif.visibility = View.GONE
        },
            { _, _, _ ->
                binding.userPlay.visibility = View.VISIBLE
                binding.userPlayDisable.visibility = View.GONE
                binding.userPlayGif.visibility = View.GONE
                ToastUtil.normal(getString(R.string.txt_voice_error))
                true
            })
    }

    private fun initViews() {
        val statusBarHeight: Int = StatusBarUtils.getStatusBarHeight(this)
        // StatusBarUtils.translucent lets the layout draw under the status bar, so a top margin
        // equal to its height moves the title bar below it; this local shadows the `params` field.
        var params = LinearLayout.LayoutParams(binding.titleBar.layoutParams)
        params.setMargins(0, statusBarHeight, 0, 0)
        binding.titleBar.layoutParams = params


        binding.backButton.setOnClickListener {
            tipDialog()
        }


        Glide.with(this).asGif().load(R.mipmap.homework_play_original_gif).into(binding.originalPlayGif)
        Glide.with(this).asGif().load(R.mipmap.homework_play_user_gif).into(binding.userPlayGif)

        listData = arrayListOf()
        data?.list?.forEach {
            if (it.type == PlayType.MATERIAL.name) {
                listData.add(it)
            }
        }

        questionIndexAdapter.setList(listData)

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        binding.questionIndexRv.layoutManager = linearLayoutManager
        binding.questionIndexRv.adapter = questionIndexAdapter

        // handle 0 increments current from -1 to 0, and i = -1 slides the first lesson in from
        // left to right.
        nextQuestion(0, -1)
    }

    private fun initListener() {
        binding.originalPlay.setOnClickListener {
            playQuestionAudio()
        }

        binding.record.setOnClickListener {
            // Manual recording is blocked while the automatic recording after the reference audio
            // is still pending.
            if (!isFirst) {
                onRecord()
            }
        }

        binding.userPlay.setOnClickListener {
            stopPlayer()
            // Nothing to play until an evaluation has stored a recording path for this lesson.
            if (TextUtils.isEmpty(question.localAudioUrl)) {
                return@setOnClickListener
            }
            playUserRecord(question.localAudioUrl!!)
        }

        binding.userPlayGif.setOnClickListener {
            stopRecordPlayer()
        }


        questionIndexAdapter.setOnItemClickListener { _, _, position ->
            if (current == position || binding.recording.visibility == View.VISIBLE) {
                return@setOnItemClickListener
            }
            // Moving forward requires the item just before the target to be active. For example,
            // with current 1, tapping 3 checks item 2. Other taps jump directly; handle 1 keeps
            // `current` as set here and leaves isFirst untouched.
            if (position >= current && !questionIndexAdapter.data[position - 1].isActive) {
                if (!questionIndexAdapter.data[position - 1].isActive) {
                    ToastUtil.normal("请先完成当前关卡")
                }
            } else {
                if (::question.isInitialized && !question.isActive) return@setOnItemClickListener
                current = position
                nextQuestion(1, -1)
            }
        }

        binding.recording.setOnClickListener {
            SOERepo.getInstance().stop()
        }

        binding.originalPlayGif.setOnClickListener {
            isFirst = false
            stopPlayer()
        }

        // Swipes count only in review mode and only when recording is not in progress. Returning
        // true consumes ACTION_DOWN, so the matching ACTION_UP reaches this listener.
        binding.container.setOnTouchListener { v, event ->
            if (binding.recording.visibility != View.VISIBLE) {
                if (!more) {
                    return@setOnTouchListener false
                }
                when (event!!.action) {
                    MotionEvent.ACTION_DOWN -> {
                        cx = event.x
                    }
                    MotionEvent.ACTION_UP -> {
                        if ((event.x - cx) > distance) {
                            // 向右滑动
                            if (current == 0) return@setOnTouchListener false
                            // Subtracts 2 because nextQuestion(0, …) adds 1 back: current 3
                            // becomes 1, then 2.
                            current -= 2
                            nextQuestion(0, -1)
                        } else if ((event.x - cx) < -distance) {
                            // 向左滑动
                            if (current == listData.size - 1) return@setOnTouchListener false
                            // nextQuestion adds 1; the value 2 makes the card slide from right to
                            // left.
                            nextQuestion(0, 2)
                        }
                    }
                }
                return@setOnTouchListener true
            }
            false
        }
    }

    private fun stopPlayer() {
        if (::player.isInitialized) {
            player.stop()
        }
        // Restores the play icon only if the gif had replaced it, so the icon is left as it is
        // while recording has hidden both.
        if (binding.originalPlay.visibility == View.GONE) {
            binding.originalPlay.visibility = View.VISIBLE
            binding.originalPlayGif.visibility = View.GONE
        }
    }

    private fun stopRecordPlayer() {
        if (::recordPlayer.isInitialized) {
            recordPlayer.stop()
        }
        // The play icon is shown again only when both icons are gone, which is the state while the
        // recording gif plays. If the disabled icon is visible, it stays.
        if (binding.userPlayDisable.visibility == View.GONE && binding.userPlay.visibility == View.GONE) {
            binding.userPlay.visibility = View.VISIBLE
        }
        if (binding.userPlayGif.visibility == View.VISIBLE) {
            binding.userPlayGif.visibility = View.GONE
        }
    }

    /**
     * Example: file "/sd/x" and lesson id 12 give "/sd/x/MATERIAL/12/", and image and audio file
     * names are appended to it.
     */
    private fun getFile() = "$file/${PlayType.MATERIAL.name}/${question.id}/"

    /**
     * handle 0 advances one step from `current` and, outside review mode, re-arms auto-recording.
     * Any other handle shows listData[current] exactly as the caller set it. i selects the
     * animation: 2 slides right to left, -1 slides left to right, and any other value uses none.
     * Nothing changes while the shown lesson's isActive is false.
     */
    private fun nextQuestion(handle: Int, i: Int) {
        if (::question.isInitialized) {
            if (!question.isActive) {
                return
            }
        }
        stopPlayer()
        stopRecordPlayer()
        if (handle == 0) {
            current++
            if (!more) {
                isFirst = true
            }
        }




        questionIndexAdapter.setCurrent(current)
        binding.questionIndexRv.smoothScrollToPosition(current)

        when (i) {
            2 -> ViewUtils.slideOut(binding.container, 500, null, ViewUtils.Direction.RIGHT_TO_LEFT)
            -1 -> ViewUtils.slideOut(binding.container, 500, null, ViewUtils.Direction.LEFT_TO_RIGHT)
        }

        if (binding.container.childCount != 0) {
            // The container holds only the current QuestionView, so redWord and recover can read
            // child 0.
            binding.container.removeAllViews()
        }

        question = listData[current]

        // The user-playback button is enabled only if this lesson already has a stored recording.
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

        val image = "${getFile()}${question.imageUrl}"
        QuestionView(this).apply {
            this.setImage(image)
            this.setText(question.body)
            binding.container.addView(this)
        }

        when (i) {
            2 -> ViewUtils.slideIn(binding.container, 500, null, ViewUtils.Direction.RIGHT_TO_LEFT)
            -1 -> ViewUtils.slideIn(binding.container, 500, null, ViewUtils.Direction.LEFT_TO_RIGHT)
        }
        // With isFirst set, the end of this audio triggers startRecord through the player's
        // completion callback.
        playQuestionAudio()
    }

    private fun playQuestionAudio() {
        // Stops playback of the user's recording first, so the two players never play at the same
        // time.
        stopRecordPlayer()
        player.play("${getFile()}${question.audioUrl}")
    }

    private fun startRecord() {
        // Asks for microphone access first and records only when it is granted; on denial a toast
        // is shown and isFirst stays cleared, so the record button can retry.
        PermissionUtils
            .permission("MICROPHONE")
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: MutableList<String>) {
                    onRecord()
                }

                override fun onDenied(
                    permissionsDeniedForever: MutableList<String>,
                    permissionsDenied: MutableList<String>
                ) {
                    ToastUtil.normal(getString(R.string.permission_needed))
                }
            })
            .theme { activity ->
                ScreenUtils.setFullScreen(activity)
            }.request()
    }

    private fun onRecord() {
        // Hides every playback control and shows only the recording indicator until onResult or
        // onError restores them.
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
        SOERepo.getInstance().start(this, question.body, 10000).observe(this) {
            // error is checked before result, so a response that carries both is handled as a
            // failure.
            when {
                it.error != null -> onError(it.error!!)
                it.result != null -> onResult(it.result!!, it.recordFilePath)
            }
        }
    }

    private fun playUserRecord(audioUrl: String) {
        recordPlayer.play(audioUrl)
    }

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
        // The recording path and done flag are stored only when the evaluation returns an
        // audioUrl; otherwise any earlier recording of this lesson is kept.
        if (result.audioUrl != null) {
            question.localAudioUrl = recordFilePath
            question.done = true
            questionIndexAdapter.refreshView(question)
        }

        // The "star" value from getJson1 serves as the level type for both redWord and
        // LevelResultActivity.
        val json = SOERResultUtil.getInstance().getJson1(result, question.body)
        val asInt = GsonUtils.fromJson(
            json, JsonObject::class.java
        ).get("star").asInt


        redWord(asInt, json)

        // Uploads whenever a local recording exists, which can be an earlier one if this
        // evaluation returned no audioUrl.
        if (!TextUtils.isEmpty(question.localAudioUrl)) {
            val content = SOERResultUtil.getInstance().getJson(result, title = question.body)
            params = TaskUploadRequest(
                taskId, question.id, TaskType.READINGRESOURCE.name,
                userId, "", content
            )

            viewModel.readingResourceUpload(this, question.localAudioUrl!!, params)
        }

        // onActivityResult branches on the result code alone. The controls hidden below stay
        // invisible until it runs.
        startActivityForResult(Intent(this, LevelResultActivity::class.java).apply {
            putExtra("type", asInt)
            putExtra("next", true)
        }, 1)
        binding.btnLayout.visibility = View.INVISIBLE
        binding.recordHint.visibility = View.INVISIBLE
    }

    /**
     * Replaces the card text with the evaluated "resultStr" and colors the mismatched parts red;
     * nothing changes when the result type equals WONDERFUL.
     */
    private fun redWord(type: Int, s: String) {
        if (type == LevelResultType.WONDERFUL.value) return
        val view = binding.container.getChildAt(0)
        if (view !is QuestionView) return
        try {
            val json = GsonUtils.fromJson(
                s, JsonObject::class.java
            )
            val text = json.get("resultStr").asString
            val spannableStringBuilder = SpannableStringBuilder(text)
            // An empty resultStr turns the whole current card text red instead.
            if (TextUtils.isEmpty(text)) {
                val anyText = view.findViewById<TextView>(R.id.text).text.toString()
                spannableStringBuilder.append(anyText)
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(
                        Color.RED
                    ), 0, anyText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                view.findViewById<TextView>(R.id.text)
                    .setText(spannableStringBuilder)
                return
            }
            // Mode 0 marks the entire evaluated text red; other modes use the "redRanges" list.
            if (SOERepo.getInstance().getEvalMode(text) == 0) {
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(
                        Color.RED
                    ), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                view.findViewById<TextView>(R.id.text)
                    .setText(spannableStringBuilder)
            } else {
                val ranges = json.get("redRanges").asJsonArray
                if (ranges.size() == 0) return
                // each range holds a start offset and a length
                ranges.forEach {
                    // Each element is a JSON string such as "{3,4}". toString adds quotes, the
                    // replacements strip the braces and quotes, and the result "3,4" gives start 3
                    // and end 7.
                    val range = it.toString().replace("\"{", "").replace("}\"", "").split(",")
                    val start = range[0].toInt()
                    val end = range[1].toInt() + start
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(
                            Color.RED
                        ), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                view.findViewById<TextView>(R.id.text).setText(spannableStringBuilder)
            }
        } catch (e: Exception) {
            Log.e("spannable", e.message ?: "")
        }
    }

    /**
     * Restores the plain lesson body, removing red marks set by redWord.
     */
    private fun recover() {
        val view = binding.container.getChildAt(0)
        if (view !is QuestionView) return
        view.setText(question.body)
    }

    //返回题面
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_FINISH is the request to FollowFinishActivity. RESULT_OK from it closes this
        // screen too.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_FINISH) {
            finish()
            return
        }
        // Awards points, switches on review mode and restarts at the first lesson: current -1 plus
        // the increment in nextQuestion gives 0.
        if (resultCode == 1000) {
            if (::accountId.isInitialized) viewModel.addPoint(this, accountId, 5)
            more = true
            current = -1
            nextQuestion(0, -1)
        } else if (resultCode == LevelResultActivity.RESULT_CODE) {
            // After the last lesson, points are awarded and the finish screen opens; the early
            // return keeps the controls hidden.
            if (current == listData.size - 1) {
                if (::accountId.isInitialized) viewModel.addPoint(this, accountId, 5)
                // Reuses this activity's own intent, so the lesson_data and file_path extras carry
                // over along with the task id.
                intent.setClass(this, FollowFinishActivity::class.java)
                intent.putExtra("task_id_1", taskId)
                startActivityForResult(intent, REQUEST_FINISH)
                return
            } else {
                nextQuestion(0, -1)
            }
        } else if (resultCode == LevelResultActivity.RESULT_CODE_FAILURE) {
            // A failed level restores the unmarked text so the lesson can be read again.
            recover()
        }
        // Shows the controls again that onResult hid before opening LevelResultActivity.
        if (binding.btnLayout.visibility == View.INVISIBLE) {
            binding.btnLayout.visibility = View.VISIBLE
            binding.recordHint.visibility = View.VISIBLE
        }
    }


    private fun onError(error: String) {
        // Resets the controls like onResult, but keeps user playback disabled.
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

    override fun onStop() {
        // Stops both players when the screen leaves the foreground; they are released only in
        // onDestroy.
        stopPlayer()
        stopRecordPlayer()
        super.onStop()
    }

    override fun onDestroy() {
        // Tells other screens to refresh their local files when the view model reports a change,
        // then ends any recording and releases both players.
        if (viewModel.isChange) {
            EventBus.getDefault().post(UpdateLocalFileEvent())
        }
        SOERepo.getInstance().stop()
        if (::player.isInitialized) {
            player.release()
        }
        if (::recordPlayer.isInitialized) {
            recordPlayer.release()
        }
        super.onDestroy()
    }

    companion object {
        const val REQUEST_FINISH = 1000
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key goes through the same quit path as the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_DOWN) {
            tipDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun tipDialog() {
        // In review mode the screen closes at once; otherwise the user must confirm in a dialog,
        // where the negative button just dismisses it.
        if (more) {
            finish()
            return
        }
        AlertDialog.Builder(this).setTitle("")
            .setMessage(getString(R.string.txt_reading_quit_tip))
            .setPositiveButton(
                "离开"
            ) { dialogInterface, _ ->
                finish()
            }.setNegativeButton(
                "继续学习"
            ) { _, _ -> }.show()
    }
}
