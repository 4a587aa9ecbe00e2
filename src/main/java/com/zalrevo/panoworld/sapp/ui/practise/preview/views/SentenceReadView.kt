/*
 * Shows a sentence-reading homework question (image, sentence, original audio) and lets the user
 * record themselves for oral evaluation, then colors badly read parts of the sentence red.
 * setQuestion must run first: it parses the question body into questionBody, which the click
 * handlers, onResult, redWord and onAudioEvent all read. A record tap asks for permissions, then
 * starts SOERepo, whose LiveData result is routed to onError or onResult; those and the click
 * handlers switch which play, record and user-play views are visible. onResult turns the
 * evaluation into a star level, recolors the text and reports a WordReadResult to the listener.
 * The view registers with EventBus when built or attached, and unregisters and stops AudioPlayer
 * on detach.
 */
package com.zalrevo.panoworld.sapp.ui.practise.preview.views

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tencent.taisdk.TAIOralEvaluationRet
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.HomeworkSentenceReadViewBinding
import com.zalrevo.panoworld.sapp.models.api.checkpoint.SOERResultUtil
import com.zalrevo.panoworld.sapp.models.api.homework.Question
import com.zalrevo.panoworld.sapp.models.eventbus.AudioPlayerEvent
import com.zalrevo.panoworld.sapp.models.soe.SOEResult
import com.zalrevo.panoworld.sapp.repositories.SOERepo
import com.zalrevo.panoworld.sapp.ui.practise.preview.HomeworkActivity
import com.zalrevo.panoworld.sapp.ui.practise.preview.LevelResultType
import com.zalrevo.panoworld.sapp.ui.practise.preview.delegate.WordReadListener
import com.zalrevo.panoworld.sapp.ui.practise.preview.delegate.WordReadResult
import com.zalrevo.panoworld.sapp.util.ScoreUtil
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.util.audio.AudioPlayer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SentenceReadView : LinearLayout {

    /**
     * Assigned in init, which each constructor calls, so it is set before any other member touches
     * it.
     */
    private lateinit var binding: HomeworkSentenceReadViewBinding
    private var question: Question? = null
    /**
     * Null until setQuestion runs; while null, onAudioEvent does nothing and redWord falls back to
     * a null text.
     */
    private var questionBody: SentenceReadQuestionBody? = null
    private var wordReadListener: WordReadListener? = null

    constructor(context: Context) : super(context) {
        // Every constructor takes the listener from the context; if the context is not a
        // WordReadListener it stays null, so onResult then skips scoring and coloring.
        if (context is WordReadListener) {
            this.wordReadListener = context
        }
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (context is WordReadListener) {
            this.wordReadListener = context
        }
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        if (context is WordReadListener) {
            this.wordReadListener = context
        }
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER
        layoutParams = params

        val inflater = LayoutInflater.from(context)
        // Inflated with attachToParent false and added by hand right after, so the root is added
        // to this layout exactly once.
        binding = DataBindingUtil.inflate(inflater, R.layout.homework_sentence_read_view, this, false)
        addView(binding.root)
        // Registration already happens here, which is why onAttachedToWindow checks isRegistered
        // first; after a detach has unregistered, a later attach registers again.
        EventBus.getDefault().register(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        // Ends any original or user playback this view started, so no clip keeps playing once the
        // view leaves the window.
        AudioPlayer.stop()
        super.onDetachedFromWindow()
    }

    fun setQuestion(question: Question) {
        this.question = question
        // The question body is a JSON string; image and audio hold paths that are joined to
        // OSS_BASE_URL with "/".
        val body = Gson().fromJson(question.body, SentenceReadQuestionBody::class.java)
        this.questionBody = body
        Glide.with(context).load(Constants.OSS_BASE_URL + "/" + body.image).into(binding.image)
        Glide.with(context).asGif().load(R.mipmap.homework_play_original_gif).into(binding.originalPlayGif)
        Glide.with(context).asGif().load(R.mipmap.homework_play_user_gif).into(binding.userPlayGif)
        binding.text.text = body.sentence
        // Listeners capture this body, so calling setQuestion again rebinds them to the new
        // question.
        initListener(body)
    }

    private fun initListener(body: SentenceReadQuestionBody) {
        binding.originalPlay.setOnClickListener {
            AudioPlayer.play(Constants.OSS_BASE_URL + "/" + body.audio, onComplete = {
                binding.originalPlay.visibility = VISIBLE
                binding.originalPlayGif.visibility = GONE
            })
            // The visibility switch runs right after play starts; onComplete switches it back.
            binding.originalPlay.visibility = GONE
            binding.originalPlayGif.visibility = VISIBLE
        }
        // Tapping the animated icon stops playback early and shows the play button again.
        binding.originalPlayGif.setOnClickListener {
            AudioPlayer.stop()
            binding.originalPlay.visibility = VISIBLE
            binding.originalPlayGif.visibility = GONE
        }
        // While recording, every play control is hidden, so only the recording view can be tapped
        // to stop.
        binding.record.setOnClickListener {
            AudioPlayer.stop()
            binding.originalPlay.visibility = GONE
            binding.originalPlayGif.visibility = GONE
            binding.record.visibility = GONE
            binding.recording.visibility = VISIBLE
            binding.userPlay.visibility = GONE
            binding.userPlayDisable.visibility = GONE
            binding.userPlayGif.visibility = GONE
            binding.recordHint.setText(com.zalrevo.panoworld.sapp.R.string.stop_record_with_click)
            PermissionUtils.permission("MICROPHONE", "PHONE")
                    .callback(object : PermissionUtils.FullCallback {
                        override fun onGranted(permissionsGranted: List<String>) {
                            // The context is cast to HomeworkActivity to serve as the
                            // LifecycleOwner, so this view only works inside that activity. An
                            // error wins over a result; if both are null nothing changes.
                            SOERepo.getInstance().start(this@SentenceReadView.context, body.sentence).observe(context as HomeworkActivity, Observer<SOEResult> { result ->
                                val error = result.error
                                val evaluation = result.result
                                if (error != null) {
                                    onError(error)
                                } else if (evaluation != null) {
                                    onResult(evaluation)
                                }
                            })
                        }

                        override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
                            ToastUtil.normal(context.getString(com.zalrevo.panoworld.sapp.R.string.permission_needed))
                        }
                    })
                    .theme(object : PermissionUtils.ThemeCallback {
                        override fun onActivityCreate(activity: Activity) {
                            ScreenUtils.setFullScreen(activity)
                        }
                    })
                    .request()
        }
        // Stopping only ends the evaluation; the score comes back later through the observer
        // above. User playback stays disabled until onResult enables it.
        binding.recording.setOnClickListener {
            binding.originalPlay.visibility = VISIBLE
            binding.originalPlayGif.visibility = GONE
            binding.record.visibility = VISIBLE
            binding.recording.visibility = GONE
            binding.userPlay.visibility = GONE
            binding.userPlayDisable.visibility = VISIBLE
            binding.userPlayGif.visibility = GONE
            binding.recordHint.setText(com.zalrevo.panoworld.sapp.R.string.start_record_with_click)
            SOERepo.getInstance().stop()
        }
    }

    /**
     * Returns to the idle state with the user-playback button disabled, since there is no
     * recording to play.
     */
    internal fun onError(error: String) {
        ToastUtil.normal(error)
        binding.originalPlay.visibility = VISIBLE
        binding.originalPlayGif.visibility = GONE
        binding.record.visibility = VISIBLE
        binding.recording.visibility = GONE
        binding.userPlay.visibility = GONE
        binding.userPlayDisable.visibility = VISIBLE
        binding.userPlayGif.visibility = GONE
        binding.recordHint.setText(com.zalrevo.panoworld.sapp.R.string.start_record_with_click)
    }

    internal fun onResult(result: TAIOralEvaluationRet) {
        binding.originalPlay.visibility = VISIBLE
        binding.originalPlayGif.visibility = GONE
        binding.record.visibility = VISIBLE
        binding.recording.visibility = GONE
        binding.userPlay.visibility = VISIBLE
        binding.userPlayDisable.visibility = GONE
        binding.userPlayGif.visibility = GONE
        binding.recordHint.setText(com.zalrevo.panoworld.sapp.R.string.start_record_with_click)

        // The user-playback click is only bound when the evaluation returned an audio URL.
        result.audioUrl?.let {
            binding.userPlay.setOnClickListener {
                playUserRecord(result.audioUrl)
            }
        }

        wordReadListener?.let { listener ->
            var json = SOERResultUtil.getInstance().getJson1(result, questionBody?.sentence ?: "")
            val levelType = GsonUtils.fromJson(json, JsonObject::class.java).get("star").asInt
            redWord(levelType ,json)
            // The listener gets the level mapped by ScoreUtil.getLevel2, the pronunciation
            // accuracy and fluency, and the number of evaluated words.
            listener.onWordReadFinish(WordReadResult(
                    ScoreUtil.getLevel2(levelType),
                    result.pronAccuracy,
                    result.pronFluency,
                    result.words.size
            ))
        }
    }

    private fun redWord(type: Int, s: String) {
        // A WONDERFUL level shows the plain sentence with no red marks.
        if (type == LevelResultType.WONDERFUL.value) {
            binding.text.text = questionBody?.sentence
            return
        }
        try {
            val jsonObject = GsonUtils.fromJson(s, JsonObject::class.java)
            val resultStr = jsonObject.get("resultStr").asString
            val spannable = SpannableStringBuilder(resultStr)
            // With an empty resultStr the builder starts empty, so the current text is appended
            // and colored red from start to end.
            if (TextUtils.isEmpty(resultStr)) {
                val text = binding.text.text.toString()
                spannable.append(text)
                spannable.setSpan(ForegroundColorSpan(Color.RED), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                binding.text.text = spannable
                return
            }
            // getEvalMode reads resultStr to choose between coloring the whole text and coloring
            // only the listed ranges.
            val evalMode = SOERepo.getInstance().getEvalMode(resultStr)
            // Eval mode 0 marks the whole text red
            if (evalMode == 0) {
                spannable.setSpan(ForegroundColorSpan(Color.RED), 0, resultStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                binding.text.text = spannable
                return
            } else {
                // Each range is a JSON string such as "{3,5}" holding start and length. toString
                // keeps the quotes, which the replace calls strip before splitting: "3,5" gives
                // start 3 and end 3 + 5 = 8, so characters 3 to 7 turn red.
                val redRanges = jsonObject.get("redRanges").asJsonArray
                // No ranges means nothing was misread, so the plain sentence is shown.
                if (redRanges.size() == 0) {
                    binding.text.text = questionBody?.sentence
                    return
                }
                for (i in redRanges) {
                    val se = i.toString()
                    val arr = se.replace("\"{", "").replace("}\"", "")
                            .split(",")
                    val start = arr[0].toInt()
                    val end = start + arr[1].toInt()
                    spannable.setSpan(ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
                binding.text.text = questionBody?.sentence
                // The spans index into resultStr, not the question's sentence, so the text shown
                // is resultStr with its red parts.
                binding.text.text = spannable
            }
        }catch (e: Exception){
            // Any failure here (a missing field, a bad number or a span outside the text) is only
            // logged, and the text keeps whatever it showed before.
            Log.e("spannable", e.message ?: "")
        }
    }

    /**
     * onPrepare swaps the play button for the animated icon once playback is ready, and onComplete
     * swaps it back.
     */
    private fun playUserRecord(url: String){
        AudioPlayer.play(url, onPrepare = {
            binding.userPlay.visibility = GONE
            binding.userPlayDisable.visibility = GONE
            binding.userPlayGif.visibility = VISIBLE
        }, onComplete = {
            binding.userPlay.visibility = VISIBLE
            binding.userPlayDisable.visibility = GONE
            binding.userPlayGif.visibility = GONE
        })
    }

    /**
     * Delivered on the main thread, so the handler can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioEvent(event: AudioPlayerEvent){
        // Only this tag replays the original audio, with the same visibility switch as tapping the
        // play button.
        if (event.tag == "question_type_audio") {
            questionBody?.let {
                AudioPlayer.play(Constants.OSS_BASE_URL + "/" + it.audio, onComplete = {
                    binding.originalPlay.visibility = VISIBLE
                    binding.originalPlayGif.visibility = GONE
                })
                binding.originalPlay.visibility = GONE
                binding.originalPlayGif.visibility = VISIBLE
            }
        }
    }

}
