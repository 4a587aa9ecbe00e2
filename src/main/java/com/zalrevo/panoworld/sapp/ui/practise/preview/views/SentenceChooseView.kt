/*
 * Shows a four-option sentence question with its audio clip, built from a question whose JSON body
 * is parsed into a SentenceChooseQuestionBody. setQuestion must run before any interaction. It
 * stores the body, resets the answer state and visuals, fills the texts and wires the click
 * listeners. Choosing the right option locks further taps and reports to the hosting context if it
 * implements OptionSelectListener, while a wrong choice is marked and can be retried. The view
 * also listens on the default EventBus for a tagged event that replays the clip, and it stops the
 * shared AudioPlayer when detached.
 */
package com.zalrevo.panoworld.sapp.ui.practise.preview.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.HomeworkSentenceChooseViewBinding
import com.zalrevo.panoworld.sapp.models.api.homework.Question
import com.zalrevo.panoworld.sapp.models.eventbus.AudioPlayerEvent
import com.zalrevo.panoworld.sapp.ui.practise.preview.delegate.OptionSelectListener
import com.zalrevo.panoworld.sapp.util.audio.AudioPlayer
import com.xuexiang.xutil.XUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SentenceChooseView : LinearLayout {

    private lateinit var binding: HomeworkSentenceChooseViewBinding

    private var currentSelectedIndex:Int? = null

    /**
     * Stays null until setQuestion runs, so the audio event and answer checks do nothing before
     * then.
     */
    private var questionBody: SentenceChooseQuestionBody? = null

    /**
     * Gate for option taps: set false once the correct option is chosen, and back to true by
     * setQuestion.
     */
    private var enableClick = true

    /**
     * Taken from the context in each constructor, and only when that context implements
     * OptionSelectListener.
     */
    private var selectListener: OptionSelectListener? = null

    constructor(context: Context) : super(context) {
        if(context is OptionSelectListener){
            selectListener = context
        }
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if(context is OptionSelectListener){
            selectListener = context
        }
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        if(context is OptionSelectListener){
            selectListener = context
        }
        init(attrs, defStyle)
    }

    /**
     * Registers on the EventBus at construction, so events arrive even before attachment. The
     * attach hook below only re-registers after a detach.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER
        layoutParams = params
        // Inflated with attachToRoot false and then added by hand, so the binding root becomes
        // this layout's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.homework_sentence_choose_view,this,false)
        addView(binding.root)
        EventBus.getDefault().register(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus throws if the same subscriber registers twice, and init has already registered.
        // This check covers a re-attach after onDetachedFromWindow unregistered it.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        // AudioPlayer is used statically, so playback started here would otherwise outlive the
        // view.
        AudioPlayer.stop()
        super.onDetachedFromWindow()
    }

    fun setQuestion(question:Question){
        val questionBody = Gson().fromJson(question.body, SentenceChooseQuestionBody::class.java)
        this.questionBody = questionBody
        enableClick = true
        currentSelectedIndex = null
        clearSelections()

        Glide.with(context).asGif().load(R.mipmap.homework_question_play_gif).into(binding.playGif)
        binding.content.text = questionBody.content
        val optionList = questionBody.options
        // Only the first four options are shown, and only when the list holds at least four,
        // matching the four fixed buttons.
        if(optionList.size >= 4){
            binding.option0.text = optionList[0]
            binding.option1.text = optionList[1]
            binding.option2.text = optionList[2]
            binding.option3.text = optionList[3]
        }

        // Listeners are set again on each call so they capture this question's body and replace
        // the previous question's ones.
        initListener(questionBody)
    }

    private fun initListener(questionBody: SentenceChooseQuestionBody) {
        binding.play.setOnClickListener {
            // While the clip plays, the play button is hidden and the animated GIF shown.
            // onComplete swaps them back.
            AudioPlayer.play(Constants.OSS_BASE_URL + "/" + questionBody.audio,
                onComplete = {
                    binding.play.visibility = View.VISIBLE
                    binding.playGif.visibility = View.GONE
                })
            binding.play.visibility = View.GONE
            binding.playGif.visibility = View.VISIBLE
        }

        binding.playGif.setOnClickListener {
            AudioPlayer.stop()
            binding.play.visibility = View.VISIBLE
            binding.playGif.visibility = View.GONE
        }

        binding.option0.setOnClickListener {
            setSelection(it,0)
        }

        binding.option1.setOnClickListener {
            setSelection(it,1)
        }

        binding.option2.setOnClickListener {
            setSelection(it,2)
        }

        binding.option3.setOnClickListener {
            setSelection(it,3)
        }
    }

    private fun setSelection(v:View,idx:Int){
        // Taps after a correct answer are ignored until setQuestion resets the flag.
        if(!enableClick){
            return
        }
        // Clearing first leaves only the tapped option highlighted and removes any earlier mark.
        clearSelections()
        currentSelectedIndex = idx
        AudioPlayer.playRaw(R.raw.click_next)
        v.setBackgroundResource(R.drawable.homework_scene_follow_button_selected)
        questionBody?.let {
            // answer is 1-based, idx is 0-based
            val isCorrect = (it.answer == idx + 1)
            // For example, answer 3 matches only a tap on option2 (idx 2). An answer of 0 or above
            // 4 matches no button.
            if(isCorrect){
                enableClick = false
                when(idx){
                    0->{
                        binding.option0.setCompoundDrawablesWithIntrinsicBounds(null,null, XUtil.getContext().getDrawable(R.mipmap.homework_correct_mark),null)
                    }
                    1->{
                        binding.option1.setCompoundDrawablesWithIntrinsicBounds(null,null, XUtil.getContext().getDrawable(R.mipmap.homework_correct_mark),null)
                    }
                    2->{
                        binding.option2.setCompoundDrawablesWithIntrinsicBounds(null,null, XUtil.getContext().getDrawable(R.mipmap.homework_correct_mark),null)
                    }
                    3->{
                        binding.option3.setCompoundDrawablesWithIntrinsicBounds(null,null, XUtil.getContext().getDrawable(R.mipmap.homework_correct_mark),null)
                    }
                }
                // isCorrect is always true here, so the listener only ever hears of correct
                // choices.
                selectListener?.onOptionSelected(isCorrect)
            } else {
                // On a wrong choice the click flag stays set, so another option can be tried, and
                // the listener is not called.
                AudioPlayer.playRaw(R.raw.homework_question_fail)
                when(idx){
                    0->{
                        binding.option0.setCompoundDrawablesWithIntrinsicBounds(null,null, XUtil.getContext().getDrawable(R.mipmap.homework_wrong_mark),null)
                    }
                    1->{
                        binding.option1.setCompoundDrawablesWithIntrinsicBounds(null,null, XUtil.getContext().getDrawable(R.mipmap.homework_wrong_mark),null)
                    }
                    2->{
                        binding.option2.setCompoundDrawablesWithIntrinsicBounds(null,null, XUtil.getContext().getDrawable(R.mipmap.homework_wrong_mark),null)
                    }
                    3->{
                        binding.option3.setCompoundDrawablesWithIntrinsicBounds(null,null, XUtil.getContext().getDrawable(R.mipmap.homework_wrong_mark),null)
                    }
                }
            }
        }
    }

    private fun clearSelections(){
        binding.option0.setBackgroundResource(R.drawable.homework_scene_follow_button)
        binding.option0.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        binding.option1.setBackgroundResource(R.drawable.homework_scene_follow_button)
        binding.option1.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        binding.option2.setBackgroundResource(R.drawable.homework_scene_follow_button)
        binding.option2.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        binding.option3.setBackgroundResource(R.drawable.homework_scene_follow_button)
        binding.option3.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioEvent(event: AudioPlayerEvent) {
        // Only events with this tag replay the clip. Other AudioPlayerEvents are ignored.
        if (event.tag != "question_type_audio") {
            return
        }
        // Same playback and icon swap as the play button. Nothing happens before setQuestion has
        // stored a body.
        questionBody?.let {
            AudioPlayer.play(Constants.OSS_BASE_URL + "/" + it.audio,
                onComplete = {
                    binding.play.visibility = View.VISIBLE
                    binding.playGif.visibility = View.GONE
                })
            binding.play.visibility = View.GONE
            binding.playGif.visibility = View.VISIBLE
        }
    }
}
