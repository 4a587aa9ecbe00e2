/*
 * Runs one video dubbing exercise. It first parses the downloaded .srt file and only after that
 * builds the video player and its listeners, so nothing plays until captions exist. While the
 * video plays, progress ticks write the caption for the current position into the subtitle view. A
 * text watcher on that view schedules a pause shortly before the line ends, and the pause starts a
 * spoken-evaluation recording for the line. Each result is scored, wrong words are painted red and
 * a level screen opens. On return, checkFinish may offer submission, which uploads every kept
 * record through the view model. subtitleItems, lastSubtitleText and the view model's index
 * counters are the state these steps share.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.videodub

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.avery.subtitle.SubtitleFinder
import com.avery.subtitle.model.Subtitle
import com.avery.subtitle.model.TimedTextObject
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.tencent.taisdk.TAIOralEvaluationRet
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.SApp
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointVideodubDubBinding
import com.zalrevo.panoworld.sapp.models.api.checkpoint.SOERResultUtil
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.TaskType
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.TaskUploadRequest
import com.zalrevo.panoworld.sapp.models.soe.SOEResult
import com.zalrevo.panoworld.sapp.repositories.DownloadRepo
import com.zalrevo.panoworld.sapp.repositories.SOERepo
import com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.adapter.SubtitleIndexAdapter
import com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.adapter.SubtitleItem
import com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.sub.SubtitleLoader
import com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.views.EmptyControlVideo
import com.zalrevo.panoworld.sapp.ui.practise.preview.LevelResultActivity
import com.zalrevo.panoworld.sapp.ui.practise.preview.LevelResultType
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.util.UITools
import com.zalrevo.panoworld.sapp.util.audio.AudioPlayer
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.DubActivityViewModel
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import com.xuexiang.xui.widget.guidview.GuideCaseView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Player progress arrives through onProgress, and surface touches arrive through touchSurfaceDown,
 * whose body is empty, so touches have no effect here.
 */
class DubActivity : AppCompatActivity(), GSYVideoProgressListener,
    EmptyControlVideo.SurfaceTouchListener {

    private lateinit var binding: ActivityCheckPointVideodubDubBinding
    /**
     * Assigned only in showLoading, so hideLoading must not run before showLoading has been called
     * at least once; reading an unassigned lateinit property throws.
     */
    private lateinit var loadingDialog: MiniLoadingDialog

    val viewModel: DubActivityViewModel by viewModels()
    /**
     * The adapter holds this same list object; getSubTitleInfo clears and refills it in place, and
     * the completed flags set in onResult are what checkFinish tests.
     */
    private var subtitleItems: MutableList<SubtitleItem> = mutableListOf<SubtitleItem>()
    private val subtitleIndexAdapter = SubtitleIndexAdapter(subtitleItems, 0)

    //最后的字幕内容
    private var lastSubtitleText = ""

    /**
     * Holds the pause timers started by the subtitle watcher; cancelling it in onDestroy drops any
     * delay still pending.
     */
    private val timerScope = MainScope()

    /**
     * DUBBLING_NAME and DUBBLING_IMAGE are required and a missing one throws
     * IllegalArgumentException here, while a missing DUBBLING_ID falls back to 0; accountId stays
     * unset when there is no student info.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucent(this)
        StatusBarUtils.setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_point_videodub_dub)
        val info = (application as SApp).studentInfo
        if (info != null) {
            viewModel.accountId = info.accountId
        }
        viewModel.dubblingId = intent.getIntExtra("DUBBLING_ID", 0)
        val dubblingName = intent.getStringExtra("DUBBLING_NAME")
            ?: throw IllegalArgumentException("DUBBLING_NAME is required")
        viewModel.dubblingName = dubblingName
        val dubblingImage = intent.getStringExtra("DUBBLING_IMAGE")
            ?: throw IllegalArgumentException("DUBBLING_IMAGE is required")
        viewModel.dubblingImage = dubblingImage
        // Fetched up front because submitResult sends viewModel.taskId in the upload request and
        // passes it on to the finish screen.
        viewModel.getTaskId(this, viewModel.dubblingId.toString())
        // Must be set before initVideoPlayer calls setUp, which happens later once the subtitles
        // have loaded.
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
        initViews()
    }

    /**
     * Stops user playback, the player and any running evaluation before cancelling the timers, so
     * no callback reaches released views.
     */
    override fun onDestroy() {
        AudioPlayer.stop()
        binding.videoPlayer.release()
        SOERepo.getInstance().stop()
        timerScope.cancel()
        super.onDestroy()
    }

    private fun initViews() {
        // The status bar is made translucent in onCreate, so the title bar gets a top margin equal
        // to its height to sit below it.
        val padding = StatusBarUtils.getStatusBarHeight(this)
        val titleLayoutParam = LinearLayout.LayoutParams(binding.titleBar.layoutParams)
        titleLayoutParam.setMargins(0, padding, 0, 0)
        binding.titleBar.layoutParams = titleLayoutParam
        binding.backButton.setOnClickListener { finish() }
        Glide.with(this).asGif().load(R.mipmap.homework_play_user_gif).into(binding.userPlayGif)

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.questionIndexRv.layoutManager = layoutManager
        binding.questionIndexRv.adapter = subtitleIndexAdapter

        // Loading the subtitles is the last step because its success callback goes on to create
        // the player.
        getSubTitleInfo()
    }

    private fun initVideoPlayer() {
        // Resolves to <dubbingPath>/<id>/<id>.mp4, next to the .srt file read by getSubTitleInfo.
        val videoPath = (DownloadRepo.getInstance().dubbingPath + File.separator
                + viewModel.dubblingId + File.separator
                + "${viewModel.dubblingId}.mp4")

        val retr = MediaMetadataRetriever()
        try {
            retr.setDataSource(videoPath)
            //get video android:width
            var wid = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            //get video android:height
            val hig = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            // Scale shrinks wide videos to the screen width less 15 dp on each side. For example,
            // a 1920x1080 video on a 1080 px screen with a 45 px margin (15 dp at density 3) has
            // maxWidth 990 and scale about 1.94, giving a 990x557 player. A video no wider than
            // maxWidth keeps scale 1 and its own size.
            var scale = 1f
            if (!TextUtils.isEmpty(wid)) {
                val maxWidth = ScreenUtils.getScreenWidth() - UITools.dip2px(this, 15.0) * 2
                val videWid = wid!!.toInt()
                if (videWid > maxWidth) {
                    scale = wid.toFloat() / maxWidth
                    wid = maxWidth.toString()
                }
            }

            // The player keeps its layout size when either metadata value is missing.
            if (!TextUtils.isEmpty(wid) && !TextUtils.isEmpty(hig)) {
                val height = hig!!.toFloat() / scale
                val l = wid!!.toInt()
                val h = height.toInt()

                val params = LinearLayout.LayoutParams(l, h)
                binding.videoPlayer.layoutParams = params
            }
        } catch (e: Exception) {
            // Any failure, such as an unreadable file or metadata that is not a number, lets the
            // player size itself instead.
            binding.videoPlayer.setAutoFullWithSize(true)
        } finally {
            // Runs on success and failure alike, so the retriever is always released.
            retr.release()
        }

        //set video element source
        binding.videoPlayer.setUp(videoPath, true, "")
        // Reaching the end marks the video finished, and checkFinish then offers submission even
        // if some lines were never completed.
        binding.videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                onPlayFinish()
            }
        })

        binding.videoPlayer.setGSYVideoProgressListener(this)
        binding.videoPlayer.startPlayLogic()
        binding.videoPlayer.setSurfaceTouchListener(this)
        // The listeners are attached only here, so the watcher and buttons exist only after the
        // player has started.
        initListeners()
    }

    private fun onPlayFinish() {
        viewModel.isVideoFinished = true
    }

    /**
     * Called on each progress tick. SubtitleFinder picks the caption that covers currentPosition
     * out of viewModel.subtitles, and its HTML content is rendered into the view. Otherwise the
     * view is cleared. Every text change fires the watcher that drives the pause timer.
     */
    override fun onProgress(progress: Int, secProgress: Int, currentPosition: Int, duration: Int) {
        val caption: Subtitle? = SubtitleFinder.find(currentPosition, viewModel.subtitles)

        if (caption != null && binding.subtitleView.getText() != viewModel.currentSubtitle) {
            binding.subtitleView.setText(Html.fromHtml(caption.content))
        } else {
            binding.subtitleView.setText("")
        }
        lastSubtitleText = binding.subtitleView.getText().toString()
    }

    /**
     * Skips empty text, and skips text equal to the stored trimmed caption, so repeated ticks on
     * one caption schedule only one timer. The duration comes from the item at
     * currentSubtitleIndex, not from the caption found by time. A line from 2000 to 5500 ms gives
     * recordDuration 3500 and a delay of 3200 ms, ending the play about 300 ms early. A line
     * shorter than 300 ms gives a negative delay, which kotlinx delay treats as no wait. Once the
     * index passes the last item, no timer is scheduled.
     */
    private fun onSubtitleViewTextChanged(text: CharSequence?) {
        if (text == null || text.length == 0) return

        if (viewModel.currentSubtitle == text.toString().trim()) return
        viewModel.currentSubtitle = text.toString().trim()
        var subtitle: Subtitle? = null
        if (viewModel.currentSubtitleIndex < subtitleItems.size) {
            subtitle = subtitleItems.get(viewModel.currentSubtitleIndex).subtitle
        }
        if (subtitle != null) {
            viewModel.recordDuration = subtitle.end.mseconds - subtitle.start.mseconds
            val delayTime: Long = viewModel.recordDuration.toLong() - SUBTITLE_PAUSE_DELAY
            timerScope.launch(Dispatchers.Main) {
                delay(delayTime)
                onSubTitleChanged()
            }
        }
    }

    private fun initListeners() {
        binding.subtitleView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onSubtitleViewTextChanged(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        });

        // Moves to the next line. It saves the current record, advances both counters, clears the
        // recording state and hides every control until the next pause brings them back.
        binding.playBtn.setOnClickListener { v: View? ->
            viewModel.addOrUpdateCurrentRecord()
            // The index moves on only once the line just recorded is kept under its own number.
            viewModel.currentSubtitleIndex += 1
            viewModel.subtitleReplyStart = -1
            viewModel.recordDuration = 0
            binding.playBtn.visibility = View.GONE
            binding.record.visibility = View.GONE
            binding.recording.visibility = View.GONE
            binding.recordHint.visibility = View.GONE
            binding.userPlayDisable.visibility = View.GONE
            binding.userPlay.visibility = View.GONE
            binding.userPlayGif.visibility = View.GONE

            // finishQuestionNum picks the adapter highlight and, in startRecord and onResult, the
            // item being recorded and scored.
            viewModel.finishQuestionNum += 1
            subtitleIndexAdapter.current = viewModel.finishQuestionNum
            subtitleIndexAdapter.notifyDataSetChanged()
            binding.questionIndexRv.smoothScrollToPosition(viewModel.finishQuestionNum)

            // 5 为播放器的暂停状态
            if (binding.videoPlayer.getCurrentState() == 5) {
                // The watcher ignores empty text, so clearing here schedules nothing; the next
                // tick after resuming writes the caption at the new position.
                binding.subtitleView.setText("")
                binding.videoPlayer.onVideoResume()
            } else {
                binding.videoPlayer.startPlayLogic()
            }
        }

        // Lets the user record the same line again by going through the pause and permission path
        // a second time.
        binding.record.setOnClickListener { onSubTitleChanged() }
        // Stops the evaluation by hand and brings back the controls for recording again, listening
        // and going on.
        binding.recording.setOnClickListener {
            binding.playBtn.visibility = View.VISIBLE
            binding.record.visibility = View.VISIBLE
            binding.recording.visibility = View.GONE
            binding.userPlay.visibility = View.VISIBLE
            binding.userPlayDisable.visibility = View.GONE
            binding.userPlayGif.visibility = View.GONE
            binding.recordHint.setText(R.string.start_record_with_click)
            //停止录音
            SOERepo.getInstance().stop()
        }
    }

    /**
     * Pauses the video and shows the recording controls before the permission request. Recording
     * starts only if the microphone, phone and storage groups are granted; a denial shows a toast
     * and starts nothing.
     */
    private fun onSubTitleChanged() {
        binding.videoPlayer.onVideoPause()
        viewModel.videoPlayerClickable = true
        binding.playBtn.visibility = View.GONE
        binding.record.visibility = View.GONE
        binding.recording.visibility = View.VISIBLE
        binding.recordHint.visibility = View.VISIBLE
        binding.recordHint.setText(R.string.stop_record_with_click)
        binding.userPlay.visibility = View.GONE
        binding.userPlayDisable.visibility = View.GONE
        binding.userPlayGif.visibility = View.GONE
        PermissionUtils.permission("MICROPHONE", "PHONE", "STORAGE")
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(granted: MutableList<String>) {
                    startRecord()
                }

                override fun onDenied(
                    deniedForever: MutableList<String>,
                    denied: MutableList<String>,
                ) {
                    ToastUtil.normal(getString(R.string.permission_needed))
                }
            }).theme { activity -> ScreenUtils.setFullScreen(activity) }.request()
    }

    /**
     * The reference text is the item at finishQuestionNum, and recordDuration, the line's length
     * in ms, is passed to the evaluator. A finishQuestionNum at or past the item count throws.
     * Each call registers a new observer; an update with an error goes to onError, one with a
     * result goes to onResult, and one with neither does nothing.
     */
    private fun startRecord() {
        val subtitle = subtitleIndexAdapter.items[viewModel.finishQuestionNum].subtitle
        SOERepo.getInstance().start(this, subtitle.content, viewModel.recordDuration)
            .observe(this,
                Observer { result: SOEResult ->
                    if (null != result.error) {
                        onError(result.error)
                    } else if (null != result.result) {
                        onResult(result.result, result.recordFilePath)
                    }
                })
    }

    /**
     * The two callbacks switch between the animated listening icon and the play-back button.
     */
    private fun playUserRecord(audioUrl: String) {
        AudioPlayer.play(audioUrl, {
            binding.userPlay.visibility = View.GONE
            binding.userPlayDisable.visibility = View.GONE
            binding.userPlayGif.visibility = View.VISIBLE
        }, {
            binding.userPlay.visibility = View.VISIBLE
            binding.userPlayDisable.visibility = View.GONE
            binding.userPlayGif.visibility = View.GONE
        })
    }

    /**
     * Brings back the idle controls first. The local file path is kept as the record, not
     * ret.audioUrl. The time string joins start and end in ms, so 2000 and 5500 give "2000-5500".
     * The star value from getJson1 picks both the red marking level and the level screen's type.
     * The item is marked completed even when audioUrl is null. The level screen returns through
     * onActivityResult with LEVEL_RESULT_REQ_CODE.
     */
    private fun onResult(ret: TAIOralEvaluationRet, recordFilePath: String) {
        binding.playBtn.visibility = View.VISIBLE
        binding.record.visibility = View.VISIBLE
        binding.recording.visibility = View.GONE
        binding.recordHint.setText(R.string.start_record_with_click)
        binding.userPlay.visibility = View.VISIBLE
        binding.userPlayDisable.visibility = View.GONE
        binding.userPlayGif.visibility = View.GONE

        if (null != ret.audioUrl) {
            viewModel.currentAudioRecordUrl = recordFilePath
            binding.userPlay.setOnClickListener {
                playUserRecord(recordFilePath)
            }
            //整理评测结果
            val subtitleItem = subtitleItems[viewModel.finishQuestionNum]
            val time = "${subtitleItem.subtitle.start.mseconds}-${subtitleItem.subtitle.end.mseconds}"
            viewModel.soerResultStr = SOERResultUtil.getInstance().getJson(
                ret,
                time,
                subtitleItem.subtitle.content,
                lastSubtitleText
            )
        }


        val json1 = SOERResultUtil.getInstance().getJson1(ret, lastSubtitleText)
        val jsonObject = GsonUtils.fromJson(json1, JsonObject::class.java)
        val levelResultType = jsonObject.get("star").asInt

        redWord(levelResultType, json1)

        if (!subtitleItems[viewModel.finishQuestionNum].completed) {
            subtitleItems[viewModel.finishQuestionNum].completed = true
        }

        val intent = Intent(this, LevelResultActivity::class.java)
        intent.putExtra("type", levelResultType)
        startActivityForResult(intent, LEVEL_RESULT_REQ_CODE)

    }

    /**
     * A WONDERFUL score leaves the text alone. An empty resultStr paints the whole last subtitle
     * red, and mode 0 paints all of resultStr. Otherwise each redRanges entry holds a start and a
     * length, so the string "{4,5}" marks characters 4 to 8. An empty array leaves the view
     * unchanged. Any parse or span error is logged, and the view keeps its previous text.
     */
    private fun redWord(type: Int, s: String) {
        if (type == LevelResultType.WONDERFUL.value) return
        //刷红
        try {
            val jsonObject = GsonUtils.fromJson(s, JsonObject::class.java)
            val resultStr = jsonObject.get("resultStr").asString
            val builder = SpannableStringBuilder(resultStr)
            if (TextUtils.isEmpty(resultStr)) {
                builder.append(lastSubtitleText)
                builder.setSpan(
                    ForegroundColorSpan(Color.RED),
                    0,
                    lastSubtitleText.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.subtitleView.text = builder
                return
            }

            val mode = SOERepo.getInstance().getEvalMode(resultStr)
            if (mode == 0) {
                builder.setSpan(
                    ForegroundColorSpan(Color.RED),
                    0,
                    resultStr.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.subtitleView.text = builder
                return
            }

            val redRanges = jsonObject.get("redRanges").asJsonArray
            if (redRanges.size() == 0) return
            for (element in redRanges) {
                // The element prints as the JSON string with its quotes, so the quote-brace pairs
                // are stripped before splitting on the comma.
                val range = element.toString()
                    .replace("\"{", "")
                    .replace("}\"", "").split(",")
                val startIndex = range.get(0).toInt()
                val endIndex = range.get(1).toInt() + startIndex

                builder.setSpan(
                    ForegroundColorSpan(Color.RED),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            binding.subtitleView.text = builder
        } catch (e: Exception) {
            Log.e("spannable", e.message ?: "")
        }
    }

    /**
     * Writing plain text back drops the red spans that redWord set.
     */
    private fun recover() {
        binding.subtitleView.text = lastSubtitleText
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK return from the level screen clears the marks and runs the finish check; any
        // other result leaves the red words showing.
        if (resultCode == RESULT_OK && requestCode == LEVEL_RESULT_REQ_CODE) {
            recover()
            checkFinish()
        }
    }

    /**
     * Shows the message and brings back the record control for another try. The listen controls
     * stay hidden because no new recording was kept.
     */
    private fun onError(error: String) {
        ToastUtil.normal(error)
        binding.record.visibility = View.VISIBLE
        binding.recording.visibility = View.GONE
        binding.userPlay.visibility = View.GONE
        binding.userPlayDisable.visibility = View.GONE
        binding.userPlayGif.visibility = View.GONE
        binding.recordHint.setText(R.string.start_record_with_click)
    }

    /**
     * The guide on the next button shows once per install. Its flag is stored with commit, which
     * writes at once before returning. After that, submission is offered when every item is
     * completed or the video has played to the end. The positive button calls submitResult, and
     * the negative one only closes the dialog.
     */
    private fun checkFinish() {
        if (!getSharedPreferences(
                DUBBLING_SHARED_PREF, MODE_PRIVATE
            ).getBoolean(SHOW_NEXT_GUIDE, false)
        ) {
            GuideCaseView.Builder(this).focusOn(binding.playBtn).focusCircleRadiusFactor(1.5)
                .title("点击进入到下一个字幕").focusBorderColor(Color.GREEN)
                .titleStyle(0, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                .fitWindowsAuto().build().show()
            val sp = getSharedPreferences(DUBBLING_SHARED_PREF, MODE_PRIVATE)
            val editor = sp.edit()
            editor.putBoolean(SHOW_NEXT_GUIDE, true)
            editor.commit()
        }

        val allFinish = subtitleItems.all { item -> item.completed }

        if (allFinish || viewModel.isVideoFinished) {
            binding.playBtn.visibility = View.GONE
            AlertDialog.Builder(this)
                .setTitle("")
                .setMessage("已经是最后一个配音了，点击结束完成配音")
                .setPositiveButton("结束") { dialog: DialogInterface?, which: Int ->
                    submitResult()
                }
                .setNegativeButton("继续") { dialog: DialogInterface?, which: Int -> }
                .show()
        }
    }

    override fun touchSurfaceDown() {
    }

    /**
     * Reads <dubbingPath>/<id>/<id>.srt. A parse failure shows a toast and closes the screen.
     */
    private fun getSubTitleInfo() {
        val videoPath = (DownloadRepo.getInstance().dubbingPath + File.separator
                + viewModel.dubblingId + File.separator)

        SubtitleLoader.loadSubtitle(
            videoPath + "${viewModel.dubblingId}.srt",
            object : SubtitleLoader.Callback {
                override fun onSuccess(timedTextObject: TimedTextObject?) {
                    val count = timedTextObject?.captions?.values?.size ?: 0
                    // With zero captions neither list changes and the player is never set up.
                    if (count > 0) {
                        subtitleItems.clear()
                        viewModel.subtitles.clear()
                        // Both lists are filled in the same order, so an index means the same line
                        // in subtitleItems and viewModel.subtitles.
                        timedTextObject?.captions?.values?.forEach {
                            subtitleItems.add(SubtitleItem(it, false))
                            viewModel.subtitles.add(it)
                        }
                        subtitleIndexAdapter.items = subtitleItems
                        subtitleIndexAdapter.notifyDataSetChanged()
                        initVideoPlayer()
                    }
                }

                override fun onError(exception: Exception?) {
                    ToastUtil.normal("解析字幕文件失败")
                    finish()
                }
            })
    }

    fun hideLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Builds a new dialog on each call and replaces the field, so hideLoading only dismisses the
     * most recent one.
     */
    private fun showLoading() {
        loadingDialog = WidgetUtils.getMiniLoadingDialog(
            this,
            getString(R.string.video_dubbling_result_uploading)
        )
        loadingDialog.show()
    }

    /**
     * Saves the current line's record, then uploads all records. The student info must not be null
     * here, or the !! throws. Old observers are removed, so a retry does not stack handlers. A
     * mismatch between the record and result counts, or any code of -1, counts as failure. Results
     * are then cleared and the user can retry or leave. On success the cache directory is emptied,
     * and this screen's own intent, extras included, is re-aimed at DubFinishActivity.
     */
    fun submitResult() {
        viewModel.addOrUpdateCurrentRecord()

        val info = (application as SApp).studentInfo
        val userId = info!!.userId

        showLoading()
        viewModel.uploadRecordsLiveData.removeObservers(this)
        // LiveData hands its latest value to a new observer at once while the activity is active.
        // The flag is still false then, so a value left from an earlier attempt is ignored.
        var uploadStarted = false
        viewModel.uploadRecordsLiveData.observe(this, { success ->
            if (success && uploadStarted) {
                if (viewModel.recordResultList.size != viewModel.uploadRecordResults.size
                    || viewModel.uploadRecordResults.any { errorCode -> errorCode == -1 }
                ) {
                    hideLoading()
                    viewModel.uploadRecordResults.clear()
                    AlertDialog.Builder(this)
                        .setTitle("")
                        .setMessage("视频配音上传失败，是否重新上传")
                        .setPositiveButton("重新上传") { dialog: DialogInterface?, which: Int ->
                            submitResult()
                        }
                        .setNegativeButton("结束") { dialog: DialogInterface?, which: Int ->
                            finish()
                        }
                        .show()
                } else {
                    hideLoading()
                    ToastUtil.normal(getString(R.string.video_dubbling_result_upload_success))
                    FileUtils.deleteAllInDir(DownloadRepo.getInstance().cachePath)
                    intent.setClass(this, DubFinishActivity::class.java)
                    intent.putExtra("TASK_ID", viewModel.taskId)
                    startActivity(intent)
                    finish()
                }
            }
        })

        // Set only after observe has returned, so just results from the upload started below are
        // acted on.
        uploadStarted = true
        viewModel.uploadRecords(
            this, TaskUploadRequest(
                viewModel.taskId,
                viewModel.dubblingId.toString(),
                TaskType.VIDEODUBBING.name,
                userId,
                ""
            )
        )

    }

    companion object {
        /**
         * The preferences file and key that record whether the next-line guide has been shown.
         */
        const val DUBBLING_SHARED_PREF = "dubbling"
        /**
         * Passed with the level screen launch and checked in onActivityResult.
         */
        const val LEVEL_RESULT_REQ_CODE = 1000
        const val SHOW_NEXT_GUIDE = "SHOW_NEXT_GUIDE"

        /**
         * 在字幕结束前提前暂停的时间（毫秒）
         */
        const val SUBTITLE_PAUSE_DELAY = 300
    }
}
