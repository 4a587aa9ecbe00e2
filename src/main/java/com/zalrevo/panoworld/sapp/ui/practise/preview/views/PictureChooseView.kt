/*
 * Shows one picture-choice question and grades the user's pick. setQuestion parses the question's
 * JSON body into a PictureChooseBody, loads up to four images from the OSS base URL, and wires
 * every click listener, so nothing responds before it runs. setSelection and check share
 * currentSelectedIndex and isSelectEnable. A correct check relabels the button NEXT, so the next
 * tap goes to the select listener. Question audio plays through the shared AudioPlayer, started
 * either by the play button or by a tagged AudioPlayerEvent from EventBus; the view subscribes
 * while attached and stops audio when detached.
 */
package com.zalrevo.panoworld.sapp.ui.practise.preview.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.HomeworkPictureChooseViewBinding
import com.zalrevo.panoworld.sapp.models.api.homework.Question
import com.zalrevo.panoworld.sapp.models.eventbus.AudioPlayerEvent
import com.zalrevo.panoworld.sapp.ui.practise.preview.delegate.OptionSelectListener
import com.zalrevo.panoworld.sapp.util.audio.AudioPlayer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PictureChooseView : LinearLayout {

    private var question: Question? = null
    /**
     * Parsed body, kept so the EventBus handler can find the audio path; it stays null until
     * setQuestion runs.
     */
    private var questionBody: PictureChooseBody? = null

    /**
     * The 1-based option number (1 to 4) last picked, or null before any pick. setSelection(0)
     * does not clear it, so check can still read it after resetting the visuals.
     */
    private var currentSelectedIndex: Int? = null

    /**
     * Set to false only after a correct check, which locks every option tap.
     */
    private var isSelectEnable: Boolean = true

    private var selectListener: OptionSelectListener? = null

    /**
     * Assigned in init, which every constructor calls, so it is ready before any other method uses
     * it.
     */
    private lateinit var binding: HomeworkPictureChooseViewBinding
    /**
     * Every constructor takes the select listener from the context. If the context is not an
     * OptionSelectListener it stays null, so tapping NEXT does nothing.
     */
    constructor(context: Context) : super(context) {
        if (context is OptionSelectListener) {
            this.selectListener = context
        }
        init(null, 0)
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (context is OptionSelectListener) {
            this.selectListener = context
        }
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        if (context is OptionSelectListener) {
            this.selectListener = context
        }
        init(attrs, defStyle)
    }

    /**
     * The view sizes itself to fill its parent, centred, then inflates its layout and subscribes
     * to EventBus.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val aLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        )
        aLayoutParams.gravity = Gravity.CENTER
        layoutParams = aLayoutParams

        // attachToRoot is false, so the inflated root is attached only by the explicit addView
        // below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.homework_picture_choose_view, this, false)
        addView(binding.root)

        EventBus.getDefault().register(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching unregisters the view, so this re-registers it on re-attach. The isRegistered
        // guard is needed because EventBus throws when the same subscriber registers twice, and
        // init has already registered once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        // Stopping the shared player here keeps question audio from continuing after the view
        // leaves the window.
        EventBus.getDefault().unregister(this)
        AudioPlayer.stop()

        super.onDetachedFromWindow()
    }


    /**
     * Stores the parsed body, prepares the animated GIF shown during playback, loads the images,
     * then attaches the listeners.
     */
    fun setQuestion(question: Question) {
        this.question = question
        val gson = Gson()
        val questionBody = gson.fromJson(question.body, PictureChooseBody::class.java)
        this.questionBody = questionBody

        Glide.with(context)
              .asGif()
              .load(R.mipmap.homework_question_play_gif)
              .into(binding.playGif)

        // The image count picks the layout: 2 hides options 3 and 4, 3 hides option 4, and 4 or
        // more fills all four and ignores any extras. Fewer than 2 loads nothing and hides
        // nothing. For example, images ["a.png","b.png","c.png"] load OSS_BASE_URL/a.png through
        // c.png into image1 to image3, and option 4 is hidden.
        val images = questionBody.images
        if (images.size == 2) {
            Glide.with(context)
                  .load(Constants.OSS_BASE_URL + "/" + images[0])
                  .into(binding.image1)
            Glide.with(context)
                  .load(Constants.OSS_BASE_URL + "/" + images[1])
                  .into(binding.image2)

            binding.options3.visibility = View.GONE
            binding.options4.visibility = View.GONE

        } else if (images.size == 3) {

            Glide.with(context)
                  .load(Constants.OSS_BASE_URL + "/" + images[0])
                  .into(binding.image1)
            Glide.with(context)
                  .load(Constants.OSS_BASE_URL + "/" + images[1])
                  .into(binding.image2)
            Glide.with(context)
                  .load(Constants.OSS_BASE_URL + "/" + images[2])
                  .into(binding.image3)

            binding.options4.visibility = View.GONE

        } else if (images.size >= 4) {
            Glide.with(context)
                  .load(Constants.OSS_BASE_URL + "/" + images[0])
                  .into(binding.image1)
            Glide.with(context)
                  .load(Constants.OSS_BASE_URL + "/" + images[1])
                  .into(binding.image2)
            Glide.with(context)
                  .load(Constants.OSS_BASE_URL + "/" + images[2])
                  .into(binding.image3)
            Glide.with(context)
                  .load(Constants.OSS_BASE_URL + "/" + images[3])
                  .into(binding.image4)
        }

        // Listeners capture this questionBody, so taps made before setQuestion do nothing.
        initListener(questionBody)
    }


    private fun initListener(questionBody: PictureChooseBody) {
        // Playing swaps the play button for the GIF. The callback passed to AudioPlayer.play swaps
        // them back.
        binding.play.setOnClickListener {
            AudioPlayer.play(Constants.OSS_BASE_URL + "/" + questionBody.audio) {
                binding.play.visibility = View.VISIBLE
                binding.playGif.visibility = View.GONE
            }
            binding.play.visibility = View.GONE
            binding.playGif.visibility = View.VISIBLE
        }


        // Tapping the GIF stops playback and restores the idle play button at once.
        binding.playGif.setOnClickListener {
            AudioPlayer.stop()
            binding.play.visibility = View.VISIBLE
            binding.playGif.visibility = View.GONE
        }

        // Each option's container and its unchecked radio icon select the same 1-based option, and
        // only while picks are still allowed.
        binding.options1.setOnClickListener {
            if (isSelectEnable) {
                setSelection(1)
            }
        }
        binding.radioBtn1Uncheck.setOnClickListener {
            if (isSelectEnable) {
                setSelection(1)
            }
        }

        binding.options2.setOnClickListener {
            if (isSelectEnable) {
                setSelection(2)
            }
        }
        binding.radioBtn2Uncheck.setOnClickListener {
            if (isSelectEnable) {
                setSelection(2)
            }
        }

        binding.options3.setOnClickListener {
            if (isSelectEnable) {
                setSelection(3)
            }
        }
        binding.radioBtn3Uncheck.setOnClickListener {
            if (isSelectEnable) {
                setSelection(3)
            }
        }

        binding.options4.setOnClickListener {
            if (isSelectEnable) {
                setSelection(4)
            }
        }
        binding.radioBtn4Uncheck.setOnClickListener {
            if (isSelectEnable) {
                setSelection(4)
            }
        }

        binding.checkBtn.setOnClickListener {
            // The button text is compared case-insensitively. "CHECK" grades the pick; any other
            // text, such as the NEXT set after a correct answer, tells the listener to move on.
            if ("CHECK" == binding.checkBtn.text.toString().uppercase()) {
                check(questionBody)
            } else {
                selectListener?.onCorrectOptionSelected()
            }
        }
    }

    // Index 0 only resets all options to their unselected state.
    private fun setSelection(index: Int) {
        // Index 0 is silent because check calls setSelection(0) just before playing its own result
        // sound.
        if (index != 0) {
            AudioPlayer.playRaw(R.raw.click_next)
        }

        // Any pick returns the audio controls to the idle play icon.
        binding.play.visibility = View.VISIBLE
        binding.playGif.visibility = View.GONE

        // All four options are cleared first and only the chosen one is marked after, so at most
        // one option ever shows as selected.
        binding.radioBtn1Check.visibility = View.GONE
        binding.radioBtn1Uncheck.visibility = View.VISIBLE
        binding.radioBtn1Wrong.visibility = View.GONE
        binding.radioBtn1Correct.visibility = View.GONE
        binding.options1.setBackgroundResource(R.drawable.homework_image_background)

        binding.radioBtn2Check.visibility = View.GONE
        binding.radioBtn2Uncheck.visibility = View.VISIBLE
        binding.radioBtn2Wrong.visibility = View.GONE
        binding.radioBtn2Correct.visibility = View.GONE
        binding.options2.setBackgroundResource(R.drawable.homework_image_background)

        binding.radioBtn3Check.visibility = View.GONE
        binding.radioBtn3Uncheck.visibility = View.VISIBLE
        binding.radioBtn3Wrong.visibility = View.GONE
        binding.radioBtn3Correct.visibility = View.GONE
        binding.options3.setBackgroundResource(R.drawable.homework_image_background)

        binding.radioBtn4Check.visibility = View.GONE
        binding.radioBtn4Uncheck.visibility = View.VISIBLE
        binding.radioBtn4Wrong.visibility = View.GONE
        binding.radioBtn4Correct.visibility = View.GONE
        binding.options4.setBackgroundResource(R.drawable.homework_image_background)

        // An index outside 1 to 4, including 0, leaves currentSelectedIndex as it was.
        when (index) {
            1 -> {
                currentSelectedIndex = 1
                binding.radioBtn1Check.visibility = View.VISIBLE
                binding.radioBtn1Uncheck.visibility = View.GONE
                binding.options1.setBackgroundResource(R.drawable.homework_image_background_selected)
            }
            2 -> {
                currentSelectedIndex = 2
                binding.radioBtn2Check.visibility = View.VISIBLE
                binding.radioBtn2Uncheck.visibility = View.GONE
                binding.options2.setBackgroundResource(R.drawable.homework_image_background_selected)
            }
            3 -> {
                currentSelectedIndex = 3
                binding.radioBtn3Check.visibility = View.VISIBLE
                binding.radioBtn3Uncheck.visibility = View.GONE
                binding.options3.setBackgroundResource(R.drawable.homework_image_background_selected)
            }
            4 -> {
                currentSelectedIndex = 4
                binding.radioBtn4Check.visibility = View.VISIBLE
                binding.radioBtn4Uncheck.visibility = View.GONE
                binding.options4.setBackgroundResource(R.drawable.homework_image_background_selected)
            }
        }

        // The check button is enabled on every call, including the reset with index 0.
        binding.checkBtn.isEnabled = true
    }


    private fun check(questionBody: PictureChooseBody) {
        val answer = questionBody.answer
        // Compares the 1-based pick with questionBody.answer. With answer 3 and pick 2, option 2
        // shows as wrong and picks stay enabled, so the user can try again. With pick 3, option 3
        // shows as correct and the view locks. With no pick, only the reset and the fail sound
        // happen.
        if (currentSelectedIndex == null || answer != currentSelectedIndex) {
            // Resetting first means the wrong mark replaces the selected styling instead of
            // sitting on top of it.
            setSelection(0)
            AudioPlayer.playRaw(R.raw.homework_question_fail)


            when(currentSelectedIndex) {
                1 -> {
                    binding.radioBtn1Uncheck.visibility = View.GONE
                    binding.radioBtn1Wrong.visibility = View.VISIBLE

                    binding.options1.setBackgroundResource(R.drawable.homework_image_background_wrong)
                }
                2 -> {
                    binding.radioBtn2Uncheck.visibility = View.GONE
                    binding.radioBtn2Wrong.visibility = View.VISIBLE

                    binding.options2.setBackgroundResource(R.drawable.homework_image_background_wrong)
                }
                3 -> {
                    binding.radioBtn3Uncheck.visibility = View.GONE
                    binding.radioBtn3Wrong.visibility = View.VISIBLE

                    binding.options3.setBackgroundResource(R.drawable.homework_image_background_wrong)
                }
                4 -> {
                    binding.radioBtn4Uncheck.visibility = View.GONE
                    binding.radioBtn4Wrong.visibility = View.VISIBLE

                    binding.options4.setBackgroundResource(R.drawable.homework_image_background_wrong)
                }
            }


        } else {
            // Same reset as the wrong branch, so the correct mark replaces the selected state.
            setSelection(0)
            AudioPlayer.playRaw(R.raw.homework_question_right)

            when(currentSelectedIndex) {
                1 -> {
                    binding.radioBtn1Correct.visibility = View.VISIBLE
                    binding.radioBtn1Uncheck.visibility = View.GONE

                    binding.options1.setBackgroundResource(R.drawable.homework_image_background_correct)
                }
                2 -> {
                    binding.radioBtn2Correct.visibility = View.VISIBLE
                    binding.radioBtn2Uncheck.visibility = View.GONE

                    binding.options2.setBackgroundResource(R.drawable.homework_image_background_correct)
                }
                3 -> {
                    binding.radioBtn3Correct.visibility = View.VISIBLE
                    binding.radioBtn3Uncheck.visibility = View.GONE

                    binding.options3.setBackgroundResource(R.drawable.homework_image_background_correct)
                }
                4 -> {
                    binding.radioBtn4Correct.visibility = View.VISIBLE
                    binding.radioBtn4Uncheck.visibility = View.GONE

                    binding.options4.setBackgroundResource(R.drawable.homework_image_background_correct)
                }
            }

            // This text is what makes the next tap on checkBtn go to selectListener rather than
            // grading again.
            binding.checkBtn.setText("NEXT")

            // Locking picks here leaves the graded answer showing until the user moves on.
            isSelectEnable = false
        }
    }



    /**
     * Delivered on the main thread because the handler changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioEvent(event: AudioPlayerEvent) {
        // Only this tag starts the question audio. Before setQuestion, questionBody is null and
        // the event is ignored.
        if (event.tag == "question_type_audio") {
            questionBody?.let {
                AudioPlayer.play(Constants.OSS_BASE_URL + "/" + it.audio) {
                    binding.play.visibility = View.VISIBLE
                    binding.playGif.visibility = View.GONE
                }
                binding.play.visibility = View.GONE
                binding.playGif.visibility = View.VISIBLE
            }
        }
    }
}
