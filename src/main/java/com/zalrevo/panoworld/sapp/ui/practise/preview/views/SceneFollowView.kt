/*
 * A custom LinearLayout for a two-sentence read-aloud exercise. The user picks one of two
 * sentences, plays its reference audio, records it, and gets a score for that sentence.
 * setQuestion parses the question body and wires the button listeners. Recording goes through
 * SOERepo's LiveData; the result comes back to onResult, or onError on failure. onResult stores
 * the result under the index held in current, colours the mispronounced parts through redWord and
 * updateView, and reports to the WordReadListener. The view is registered with EventBus from
 * construction and unregistered on detach, when shared playback is also stopped.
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
import com.zalrevo.panoworld.sapp.databinding.HomeworkSceneFollowViewBinding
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
import com.xuexiang.xutil.XUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Most per-sentence state is kept in pairs (result1/result2, userAudioUrl1/userAudioUrl2), indexed
 * by current.
 */
class SceneFollowView : LinearLayout {

    /**
     * Set in init, which every constructor calls, so it is ready as soon as construction ends.
     */
    private lateinit var binding: HomeworkSceneFollowViewBinding

    /**
     * Stays null until setQuestion. onResult, redWord and updateView dereference it with !!, so a
     * result must not arrive before a question is set; onAudioEvent checks for null instead.
     */
    private var questionBody: SceneFollowQuestionBody? = null

    /**
     * Index into items, 0 or 1, set by the option buttons. onResult, redWord and updateView read
     * it when the evaluation result arrives, not when recording started.
     */
    var current = 0

    /**
     * Per-sentence evaluation results; once both are non-null, onResult also reports a combined
     * result.
     */
    private var result1: WordReadResult? = null
    private var result2: WordReadResult? = null
    /**
     * Recording URLs per sentence, played by the userPlay button for the currently selected
     * sentence.
     */
    private var userAudioUrl1: String? = null
    private var userAudioUrl2: String? = null
    /**
     * Makes only the first tap on option 2 auto-play its reference audio.
     */
    private var playFirstTime = true

    private var wordReadListener: WordReadListener? = null

    constructor(context: Context) : super(context) {
        // Every constructor takes the listener from the context. If the context is not a
        // WordReadListener it stays null, and every wordReadListener?. call is skipped.
        if (context is WordReadListener) {
            wordReadListener = context
        }
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (context is WordReadListener) {
            wordReadListener = context
        }
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        if (context is WordReadListener) {
            wordReadListener = context
        }
        init(attrs, defStyle)
    }

    /**
     * Fills the parent and centres itself. The layout is inflated with attachToRoot false and then
     * added explicitly, so binding.root is this view's only child.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            .apply { gravity = Gravity.CENTER }
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.homework_scene_follow_view,
            this,
            false
        )
        addView(binding.root)

        // Registering here lets events arrive before attachment; onAttachedToWindow checks
        // isRegistered so a first attach does not register a second time, which EventBus rejects.
        EventBus.getDefault().register(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * After detach, a re-attach registers again in onAttachedToWindow.
     */
    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)

        AudioPlayer.stop()
        super.onDetachedFromWindow()
    }

    /**
     * question.body is a JSON string mapped onto SceneFollowQuestionBody. Image and audio URLs are
     * the OSS base URL, a slash, then the stored path.
     */
    fun setQuestion(question: Question) {
        val body = Gson().fromJson(
            question.body,
            SceneFollowQuestionBody::class.java
        )
        questionBody = body
        Glide.with(context).load(Constants.OSS_BASE_URL + "/" + body.image).into(binding.image)
        Glide.with(context).asGif()
            .load(R.mipmap.homework_play_original_gif)
            .into(binding.originalPlayGif)
        Glide.with(context).asGif()
            .load(R.mipmap.homework_play_user_gif)
            .into(binding.userPlayGif)
        val items = body.items
        // With fewer than two items the buttons keep their layout text, but the listeners still
        // index items by current.
        if (items.size >= 2) {
            binding.option1Btn.text = items[0].sentence
            binding.option2Btn.text = items[1].sentence
        }

        initListener(body)
    }

    /**
     * All listeners capture this body, so a later setQuestion replaces them with handlers for the
     * new body.
     */
    private fun initListener(body: SceneFollowQuestionBody) {

        // Selecting option 1 only changes the selection; it does not auto-play.
        binding.option1Btn.setOnClickListener {
            current = 0
            binding.option1Btn.setBackgroundResource(R.drawable.homework_scene_follow_button_selected)
            binding.option2Btn.setBackgroundResource(R.drawable.homework_scene_follow_button)
        }
        binding.option2Btn.setOnClickListener {
            current = 1
            if (playFirstTime) {
                playFirstTime = false
                binding.originalPlay.performClick()
            }
            binding.option1Btn.setBackgroundResource(R.drawable.homework_scene_follow_button)
            binding.option2Btn.setBackgroundResource(R.drawable.homework_scene_follow_button_selected)
        }
        binding.originalPlay.setOnClickListener {
            // Plays the selected sentence's reference audio. The play button is swapped for the
            // animated gif until playback completes; tapping the gif stops playback early.
            AudioPlayer.play(
                Constants.OSS_BASE_URL + "/" + body.items[current].audio,
                onComplete = {
                    binding.originalPlay.visibility = View.VISIBLE
                    binding.originalPlayGif.visibility = View.GONE
                }
            )
            binding.originalPlay.visibility = View.GONE
            binding.originalPlayGif.visibility = View.VISIBLE
        }
        binding.originalPlayGif.setOnClickListener {
            AudioPlayer.stop()
            binding.originalPlay.visibility = View.VISIBLE
            binding.originalPlayGif.visibility = View.GONE
        }
        // Enters the recording state: playback stops and every play control is hidden, leaving
        // only the recording button, which stops recording.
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

            // The sentence to evaluate is captured at tap time and passed to SOERepo.start.
            val sentence = body.items[current].sentence
            // The LiveData is observed with the context cast to HomeworkActivity as lifecycle
            // owner, so this view must live inside that activity.
            PermissionUtils.permission("MICROPHONE", "PHONE")
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: MutableList<String>) {
                        SOERepo.getInstance().start(context, sentence)
                            .observe(context as HomeworkActivity, Observer { result ->
                                if (result.error != null) {
                                    onError(result.error)
                                } else if (result.result != null) {
                                    onResult(result.result)
                                }
                            })
                    }

                    override fun onDenied(
                        permissionsDeniedForever: MutableList<String>,
                        permissionsDenied: MutableList<String>
                    ) {
                        ToastUtil.normal(context.getString(R.string.permission_needed))
                    }
                })
                .theme { activity -> ScreenUtils.setFullScreen(activity) }
                .request()
        }
        // Stopping shows userPlayDisable rather than userPlay, because the playable recording only
        // becomes available when onResult runs.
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
     * Returns the controls to the idle state, the same as a manual stop, and leaves stored results
     * untouched.
     */
    internal fun onError(error: String) {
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
     * Same idle layout as onError, except that userPlay is enabled because a recording now exists.
     */
    internal fun onResult(result: TAIOralEvaluationRet) {
        binding.originalPlay.visibility = View.VISIBLE
        binding.originalPlayGif.visibility = View.GONE
        binding.record.visibility = View.VISIBLE
        binding.recording.visibility = View.GONE
        binding.userPlay.visibility = View.VISIBLE
        binding.userPlayDisable.visibility = View.GONE
        binding.userPlayGif.visibility = View.GONE
        binding.recordHint.setText(R.string.start_record_with_click)

        // The click handler reads current at click time, so it plays the recording of whichever
        // sentence is selected then; a sentence with no stored URL plays nothing.
        if (result.audioUrl != null) {
            if (current == 0) {
                userAudioUrl1 = result.audioUrl
            } else if (current == 1) {
                userAudioUrl2 = result.audioUrl
            }
            binding.userPlay.setOnClickListener {
                if (current == 0) {
                    playUserRecord(userAudioUrl1)
                } else if (current == 1) {
                    playUserRecord(userAudioUrl2)
                }
            }
        }
        // getJson1 returns a JSON string. This method reads its "star" field, and redWord reads
        // "resultStr" and "redRanges" from the same string.
        val questChineseAudio = SOERResultUtil.getInstance()
            .getJson1(result, questionBody!!.items[current].sentence)
        val jsonObject = GsonUtils.fromJson(questChineseAudio, JsonObject::class.java)
        val star = jsonObject.get("star").asInt
        redWord(star, questChineseAudio)

        // Holds the level from ScoreUtil.getLevel2(star), the pronunciation accuracy and fluency,
        // and the number of evaluated words.
        val wordReadResult = WordReadResult(
            ScoreUtil.getLevel2(star),
            result.pronAccuracy,
            result.pronFluency,
            result.words.size
        )
        if (current == 0) {
            result1 = wordReadResult
            binding.option1Btn.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                XUtil.getContext().getDrawable(R.mipmap.homework_correct_mark),
                null
            )
        } else if (current == 1) {
            result2 = wordReadResult
            binding.option2Btn.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                XUtil.getContext().getDrawable(R.mipmap.homework_correct_mark),
                null
            )
        }

        // The results are never cleared, so re-recording either sentence after both exist repeats
        // both reports. The single result is sent first, then the combined one.
        if (result1 != null && result2 != null) {
            wordReadListener?.onWordReadFinish(wordReadResult, false)

            // Combined score from the two levels: a total of 6 gives 3, a total of 4 or 5 gives 2,
            // and anything lower gives 1. For example, 3 + 2 = 5 gives 2, and 2 + 1 = 3 gives 1.
            // Accuracy and fluency are averaged, and word counts are summed.
            val totalScore = result1!!.score + result2!!.score
            val score = if (totalScore == 3 * 2) {
                3
            } else if (4 <= totalScore && totalScore <= 3 * 2) {
                2
            } else {
                1
            }
            wordReadListener?.onWordReadFinish(
                WordReadResult(
                    score,
                    (result1!!.pronAccuracy + result2!!.pronAccuracy) / 2,
                    (result1!!.pronFluency + result2!!.pronFluency) / 2,
                    result1!!.count + result2!!.count
                ), true, false
            )
        } else {
            wordReadListener?.onWordReadFinish(wordReadResult, false)
        }
    }

    /**
     * A WONDERFUL level shows the plain sentence. Otherwise the text comes from resultStr: empty
     * means the whole sentence is red, eval mode 0 means the whole of resultStr is red, and
     * otherwise only the listed ranges are red.
     */
    private fun redWord(type: Int, questChineseAudio: String?) {
        if (type == LevelResultType.WONDERFUL.value) {
            updateView(null)
            return
        }

        try {
            val sentence = questionBody!!.items[current].sentence
            val resultStr1 = GsonUtils.fromJson(questChineseAudio, JsonObject::class.java)
            val resultStr = resultStr1.get("resultStr").asString
            // The builder starts from resultStr; in the empty case it is empty, so appending the
            // sentence and spanning 0 to sentence.length colours exactly the sentence.
            val spannable = SpannableStringBuilder(resultStr)
            if (TextUtils.isEmpty(resultStr)) {
                spannable.append(sentence)
                spannable.setSpan(
                    ForegroundColorSpan(Color.RED),
                    0,
                    sentence.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                updateView(spannable)
                return
            }
            val mode = SOERepo.getInstance().getEvalMode(resultStr)
            if (mode == 0) {
                spannable.setSpan(
                    ForegroundColorSpan(Color.RED),
                    0,
                    resultStr.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                updateView(spannable)
                return
            }

            val redRanges = resultStr1.get("redRanges").asJsonArray
            // With no ranges, the plain sentence is shown rather than resultStr.
            if (redRanges.size() == 0) {
                updateView(null)
                return
            }
            // each range is serialized as "{start,length}"
            for (redRange in redRanges) {
                // Each element's toString keeps its JSON quotes. For example, "\"{3,2}\"" is
                // stripped to "3,2", giving start 3 and length 2, so characters 3 to 4 turn red
                // (span end 5).
                val split =
                    redRange.toString().replace("\"{", "").replace("}\"", "").split(",")
                val start = split[0].toInt()
                val length = split[1].toInt()
                spannable.setSpan(
                    ForegroundColorSpan(Color.RED),
                    start,
                    start + length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            updateView(spannable)
        } catch (e: Exception) {
            // Any parse or span error is only logged, and the button keeps whatever text it had.
            Log.e("spannable", e.message ?: "")
        }
    }

    /**
     * Writes to the button of the current sentence; any value other than 0 goes to option 2. Null
     * restores the unmarked sentence text.
     */
    private fun updateView(spannable: SpannableStringBuilder?) {
        if (spannable == null) {
            val sentence = questionBody!!.items[current].sentence
            if (current == 0) {
                binding.option1Btn.text = sentence

            } else {
                binding.option2Btn.text = sentence
            }

            return
        }

        if (current == 0) {
            binding.option1Btn.text = spannable
        } else {
            binding.option2Btn.text = spannable
        }
    }

    /**
     * onPrepare switches to the animated gif only once the player is ready, and onComplete returns
     * to the enabled play button.
     */
    private fun playUserRecord(audioUrl: String?) {
        if (audioUrl == null) {
            return
        }

        AudioPlayer.play(
            audioUrl,
            onPrepare = {
                binding.userPlay.visibility = View.GONE
                binding.userPlayDisable.visibility = View.GONE
                binding.userPlayGif.visibility = View.VISIBLE
            },
            onComplete = {
                binding.userPlay.visibility = View.VISIBLE
                binding.userPlayDisable.visibility = View.GONE
                binding.userPlayGif.visibility = View.GONE
            }
        )
    }

    /**
     * Delivered on the main thread. Only the "question_type_audio" tag is handled, and it always
     * plays the first item's reference audio whatever current is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioEvent(event: AudioPlayerEvent) {
        if (event.tag == "question_type_audio") {
            val questionBody = questionBody ?: return
            if (questionBody.items.isEmpty()) return
            AudioPlayer.play(
                Constants.OSS_BASE_URL + "/" + questionBody.items[0].audio,
                onComplete = {
                    binding.originalPlay.visibility = View.VISIBLE
                    binding.originalPlayGif.visibility = View.GONE
                }
            )
            binding.originalPlay.visibility = View.GONE
            binding.originalPlayGif.visibility = View.VISIBLE
        }
    }
}
