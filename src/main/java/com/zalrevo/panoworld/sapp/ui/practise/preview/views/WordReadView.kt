/*
 * Shows one word-reading question: a picture, the word, playback of the reference audio, recording
 * of the learner's reading through SOERepo, and replay of that recording. setQuestion parses the
 * question body, loads the images and wires the click handlers. The record button asks for
 * permissions, then observes SOERepo on the host HomeworkActivity and sends each emission to
 * onError or onResult. onResult resets the buttons and, when the context is a WordReadListener,
 * colours weak parts of the word red and reports a WordReadResult. While attached, the view is
 * registered with EventBus so an audio event can replay the reference audio.
 */
package com.zalrevo.panoworld.sapp.ui.practise.preview.views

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
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tencent.taisdk.TAIOralEvaluationRet
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.HomeworkWordReadViewBinding
import com.zalrevo.panoworld.sapp.models.api.checkpoint.SOERResultUtil
import com.zalrevo.panoworld.sapp.models.api.homework.Question
import com.zalrevo.panoworld.sapp.models.eventbus.AudioPlayerEvent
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

class WordReadView : LinearLayout {
    /**
     * Set only when the hosting context implements WordReadListener; without it, onResult neither
     * colours the word nor reports a score.
     */
    private var wordReadListener: WordReadListener? = null

    constructor(context: Context) : super(context) {
        if (context is WordReadListener) wordReadListener = context
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (context is WordReadListener) wordReadListener = context
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        if (context is WordReadListener) wordReadListener = context
        init(attrs, defStyle)
    }

    private lateinit var binding: HomeworkWordReadViewBinding

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER
        }

        // Inflated with attachToRoot false and then added by hand, so the binding root becomes
        // this layout's only child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.homework_word_read_view,
            this,
            false
        )
        addView(binding.root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration here is paired with unregistering in onDetachedFromWindow, so onAudioEvent
        // only runs while the view is on screen.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        // Stops any reference or user playback this view started once it leaves the window.
        AudioPlayer.stop()
        super.onDetachedFromWindow()
    }

    private var question: Question? = null
    private var questionBody: WordReadQuestionBody? = null

    fun setQuestion(question: Question) {
        this.question = question
        // The question body is itself a JSON string; its image, audio and word fields drive
        // everything below.
        val body = Gson().fromJson(question.body, WordReadQuestionBody::class.java)
        questionBody = body
        Glide.with(context)
            .load(Constants.OSS_BASE_URL + "/" + body.image)
            .into(binding.image)
        // Both GIFs are loaded up front but stay hidden until a playback or recording state makes
        // them visible.
        Glide.with(context)
            .asGif()
            .load(R.mipmap.homework_play_original_gif)
            .into(binding.originalPlayGif)
        Glide.with(context)
            .asGif()
            .load(R.mipmap.homework_play_user_gif)
            .into(binding.userPlayGif)
        binding.text.text = body.word
        // Handlers capture this body, so calling setQuestion again rewires them for the new
        // question.
        initListener(body)
    }

    private fun initListener(body: WordReadQuestionBody) {
        // Playback starts first and the icon swaps to the animated GIF; the callback given to
        // AudioPlayer.play swaps back to the static button.
        binding.originalPlay.setOnClickListener {
            AudioPlayer.play(Constants.OSS_BASE_URL + "/" + body.audio) {
                binding.originalPlay.visibility = View.VISIBLE
                binding.originalPlayGif.visibility = View.GONE
            }
            binding.originalPlay.visibility = View.GONE
            binding.originalPlayGif.visibility = View.VISIBLE
        }

        // Tapping the animated icon ends reference playback early and restores the static play
        // button.
        binding.originalPlayGif.setOnClickListener {
            AudioPlayer.stop()
            binding.originalPlay.visibility = View.VISIBLE
            binding.originalPlayGif.visibility = View.GONE
        }

        // Enters the recording state: only the recording control stays visible and the hint
        // switches to the stop text.
        binding.record.setOnClickListener {
            AudioPlayer.stop()
            binding.originalPlay.visibility = View.GONE
            binding.originalPlayGif.visibility = View.GONE
            binding.record.visibility = View.GONE
            binding.recording.visibility = View.VISIBLE
            binding.userPlay.visibility = View.GONE
            binding.userPlayDisable.visibility = View.GONE
            binding.userPlayGif.visibility = View.GONE
            binding.recordHint.setText(R.string.stop_record_with_click)

            PermissionUtils.permission(
                "MICROPHONE",
                "PHONE"
            ).callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: MutableList<String>) {
                    // The context must be a HomeworkActivity because it is cast to the
                    // LifecycleOwner here. An emission carrying an error wins over a result, and
                    // one with neither is ignored.
                    SOERepo.getInstance().start(context, body.word)
                        .observe(context as HomeworkActivity) {
                            if (it.error != null)
                                onError(it.error!!)
                            else if (it.result != null)
                                onResult(it.result!!)
                        }
                }

                override fun onDenied(
                    permissionsDeniedForever: MutableList<String>,
                    permissionsDenied: MutableList<String>
                ) {
                    ToastUtil.normal(context.getString(R.string.permission_needed))
                }
            }).theme { activity ->
                ScreenUtils.setFullScreen(activity)
            }.request()
        }

        // Returns to idle with user replay disabled, then stops SOERepo; the evaluation then
        // arrives through the observer set up in the record handler.
        binding.recording.setOnClickListener {
            binding.originalPlay.visibility = View.VISIBLE
            binding.originalPlayGif.visibility = View.GONE
            binding.record.visibility = View.VISIBLE
            binding.recording.visibility = View.GONE
            binding.userPlay.visibility = View.GONE
            binding.userPlayDisable.visibility = View.VISIBLE
            binding.userPlayGif.visibility = View.GONE
            binding.recordHint.setText(R.string.start_record_with_click)
            SOERepo.getInstance().stop()
        }
    }

    /**
     * Back to idle with replay disabled, because no usable recording came out of this attempt.
     */
    fun onError(error: String) {
        ToastUtil.normal(error)
        binding.originalPlay.visibility = View.VISIBLE
        binding.originalPlayGif.visibility = View.GONE
        binding.record.visibility = View.VISIBLE
        binding.recording.visibility = View.GONE
        binding.userPlay.visibility = View.GONE
        binding.userPlayDisable.visibility = View.VISIBLE
        binding.userPlayGif.visibility = View.GONE
        binding.recordHint.setText(R.string.start_record_with_click)
    }

    /**
     * Same idle layout as onError, except userPlay is enabled because a recording now exists.
     */
    fun onResult(result: TAIOralEvaluationRet) {
        binding.originalPlay.visibility = View.VISIBLE
        binding.originalPlayGif.visibility = View.GONE
        binding.record.visibility = View.VISIBLE
        binding.recording.visibility = View.GONE
        binding.userPlay.visibility = View.VISIBLE
        binding.userPlayDisable.visibility = View.GONE
        binding.userPlayGif.visibility = View.GONE
        binding.recordHint.setText(R.string.start_record_with_click)

        // The replay handler is only attached when the result has an audio URL.
        if (result.audioUrl != null)
            binding.userPlay.setOnClickListener {
                playUserRecord(result.audioUrl)
            }

        wordReadListener?.let { listener ->
            val model =
                SOERResultUtil.getInstance().getJson1(result, questionBody?.word ?: "")
            val json = GsonUtils.fromJson(model, JsonObject::class.java)
            val starField = json.get("star")
            val star: Int = starField.asInt

            redWord(star, model)

            var level = ScoreUtil.getLevel2(star)
            // The last argument is the number of word entries in the evaluation result.
            listener.onWordReadFinish(
                WordReadResult(
                    level,
                    result.pronAccuracy,
                    result.pronFluency,
                    result.words.size
                )
            )
        }
    }

    /**
     * Colours the displayed text by star level. A WONDERFUL result shows the plain word. An empty
     * resultStr turns the whole current text red. Eval mode 0 turns all of resultStr red.
     * Otherwise only the listed ranges of resultStr are red.
     */
    private fun redWord(type: Int, model: String) {
        if (type == LevelResultType.WONDERFUL.value) {
            binding.text.text = questionBody?.word
            return
        }

        // Any failure here, such as a missing field, a bad number or a span past the text end, is
        // only logged and leaves the text unchanged.
        try {
            val json = GsonUtils.fromJson(model, JsonObject::class.java)
            val resultStr = json.get("resultStr").asString
            val red = SpannableStringBuilder(resultStr)
            if (TextUtils.isEmpty(resultStr)) {
                // red starts empty in this branch, so the current text is appended and the span
                // covers all of it.
                val content = binding.text.text.toString()
                red.append(content)
                red.setSpan(ForegroundColorSpan(Color.RED), 0, content.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                binding.text.text = red
                return
            }

            val evalMode = SOERepo.getInstance().getEvalMode(resultStr)
            if (evalMode == 0) {
                red.setSpan(ForegroundColorSpan(Color.RED), 0, resultStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                binding.text.text = red
                return
            }

            // An empty range list means nothing needs marking, so the plain word is shown instead
            // of resultStr.
            val ranges = json.get("redRanges").asJsonArray
            if (ranges.size() == 0) {
                binding.text.text = questionBody?.word
                return
            }
            // Each range is serialized as "{start,length}"
            ranges.forEach {
                // Each element is a JSON string, so toString keeps its quotes; the value "{2,3}"
                // becomes "2" and "3", giving start 2 and end 5, so characters 2 to 4 turn red.
                val redFields =
                    it.toString().replace("\"{", "").replace("}\"", "").split(",")
                val start = redFields[0].toInt()
                val end = redFields[1].toInt() + start
                red.setSpan(ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            binding.text.text = red
        } catch (e: Exception) {
            Log.e("spannable", e.message ?: "")
        }
    }

    private fun playUserRecord(audioUrl: String) {
        // The first callback swaps in the animated user icon and the second restores the static
        // replay button.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioEvent(event: AudioPlayerEvent) {
        // Only events with this tag replay audio, and nothing happens before setQuestion has set
        // questionBody.
        if (event.tag != "question_type_audio") return
        questionBody?.let { body ->
            AudioPlayer.play(Constants.OSS_BASE_URL + "/" + body.audio) {
                binding.originalPlay.visibility = View.VISIBLE
                binding.originalPlayGif.visibility = View.GONE
            }
            binding.originalPlay.visibility = View.GONE
            binding.originalPlayGif.visibility = View.VISIBLE
        }
    }
}
