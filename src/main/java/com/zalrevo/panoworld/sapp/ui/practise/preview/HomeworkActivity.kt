/*
 * Runs a preview homework session: question data from the launching intent is copied into
 * HomeworkActivityViewModel, then shown one question at a time by swapping a type-specific view
 * into binding.container. Those views report back through WordReadListener and
 * OptionSelectListener, which park a pending result in the view model and enable the next button.
 * onNextButtonClicked then folds that pending result into answerRecord and the pronunciation
 * totals before advancing. The view model holds all session state, and each step runs in a fixed
 * order: record the result, increment curQuestionIdx, then call nextQuestion. Once the index
 * passes the last question the session is submitted, and a failed submit leaves the next button as
 * a retry.
 */
package com.zalrevo.panoworld.sapp.ui.practise.preview

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.SApp
import com.zalrevo.panoworld.sapp.databinding.ActivityPreviewHomeworkBinding
import com.zalrevo.panoworld.sapp.models.api.CommonResponse
import com.zalrevo.panoworld.sapp.models.api.homework.Question
import com.zalrevo.panoworld.sapp.models.eventbus.AudioPlayerEvent
import com.zalrevo.panoworld.sapp.ui.practise.preview.delegate.OptionSelectListener
import com.zalrevo.panoworld.sapp.ui.practise.preview.delegate.WordReadListener
import com.zalrevo.panoworld.sapp.ui.practise.preview.delegate.WordReadResult
import com.zalrevo.panoworld.sapp.ui.practise.preview.views.PictureChooseView
import com.zalrevo.panoworld.sapp.ui.practise.preview.views.PictureWordMatchChooseView
import com.zalrevo.panoworld.sapp.ui.practise.preview.views.SceneFollowView
import com.zalrevo.panoworld.sapp.ui.practise.preview.views.SentenceChooseView
import com.zalrevo.panoworld.sapp.ui.practise.preview.views.SentenceReadView
import com.zalrevo.panoworld.sapp.ui.practise.preview.views.WordReadView
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.util.audio.AudioPlayer
import com.zalrevo.panoworld.sapp.viewmodel.practise.preview.HomeworkActivityViewModel
import com.zalrevo.panoworld.sapp.viewmodel.practise.preview.HomeworkAnswerRecord
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.utils.ViewUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import org.greenrobot.eventbus.EventBus
import java.util.Date

class HomeworkActivity : AppCompatActivity(), WordReadListener, OptionSelectListener {

    lateinit var binding: ActivityPreviewHomeworkBinding
    private lateinit var loadingDialog: MiniLoadingDialog
    private val viewModel: HomeworkActivityViewModel by viewModels()
    /**
     * Empty until onCreate finds student info; passed to addPoint for every point award.
     */
    private var accountId:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucent(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_homework)
        val app = application as SApp
        val studentInfo = app.getStudentInfo()
        // Without student info onCreate returns before the title bar is adjusted, questions load
        // or any button handler is attached, leaving only the bound layout.
        if (studentInfo == null) {
            return
        }
        accountId = studentInfo.accountId

        // Pushes the title bar down by the status bar height, since the translucent status bar
        // lets content draw beneath it.
        val height = StatusBarUtils.getStatusBarHeight(this)
        val layoutParams = LinearLayout.LayoutParams(binding.titleBar.layoutParams)
        layoutParams.setMargins(0, height, 0, 0)
        binding.titleBar.layoutParams = layoutParams

        binding.backButton.setOnClickListener { finish() }

        initQuestions()
        initListeners()
    }

    private fun initQuestions() {
        // Both extras are mandatory, and a missing one throws during onCreate; each array element
        // is cast to Question, so any other Parcelable type fails with ClassCastException.
        val questionsArr = intent.getParcelableArrayExtra(QUESTIONS) ?: throw IllegalArgumentException("QUESTIONS is required")
        val lessonId = intent.getStringExtra(LESSON_ID) ?: throw IllegalArgumentException("LESSON_ID is required")

        viewModel.apply {
            // Clearing first keeps the list from doubling when a retained view model is filled
            // again.
            this.questions.clear()
            questionsArr.forEach {
                this.questions.add(it as Question)
            }
            this.lessonId = lessonId
            this.startTime = Date().time
        }

        nextQuestion()
    }

    private fun initListeners() {
        binding.nextBtn.setOnClickListener { onNextButtonClicked() }
    }

    private fun onNextButtonClicked() {
        if (!viewModel.isFinished) {
            // curQuestionIdx is one-based, so the question just answered sits at index
            // curQuestionIdx - 1.
            val question = viewModel.questions[viewModel.curQuestionIdx - 1]
            //处理上一道题结果
            if (question.type == 1 || question.type == 2 || question.type == 9) {
                // With no pending speech result nothing is recorded for this question, but the
                // index still advances.
                viewModel.soeTmpResult?.let {
                    viewModel.pronNum += it.count
                    viewModel.pronTestNum++
                    viewModel.myPronAccuracy += it.pronAccuracy
                    viewModel.myPronFluency += it.pronFluency
                    viewModel.answerRecord.add(HomeworkAnswerRecord(question.xid, true, it.score))
                    viewModel.soeTmpResult = null
                }
            } else if (question.type == 11) {
                // Types 5 and 6 match no branch here because onCorrectOptionSelected records them
                // before calling this method.
                viewModel.tmpResult?.let {
                    viewModel.answerRecord.add(it)
                    viewModel.soeTmpResult = null
                }
            }
            viewModel.curQuestionIdx++
        }

        // Also reached after isFinished, so after a failed submit pressing next skips recording
        // and goes straight back into the submit branch of nextQuestion.
        nextQuestion()
    }

    private fun nextQuestion() {
        // Example: with 3 questions, indices 1 to 3 show questions, and index 4 meets 3 + 1 and
        // submits.
        if (viewModel.curQuestionIdx >= viewModel.questions.size + 1) {
            viewModel.isFinished = true
            viewModel.endTime = Date().time
            submitHomework()
            return
        }

        // Stays disabled until a question view reports a result through a listener; question types
        // outside the when below add no view, so nothing re-enables it.
        binding.nextBtn.isEnabled = false
        val question = viewModel.questions[viewModel.curQuestionIdx - 1]

        binding.progressBar.apply {
            setEndProgress(viewModel.getProgress())
            startProgressAnimation()
        }
        binding.step.text = viewModel.getStepText()
        binding.title.text = question.title
        ViewUtils.slideOut(binding.container, 500, null,
                ViewUtils.Direction.LEFT_TO_RIGHT)
        binding.container.removeAllViews()
        binding.nextBtn.visibility = View.VISIBLE
        binding.container.visibility = View.GONE
        when (question.type) {
            1 -> {
                val wordReadView = WordReadView(this)
                wordReadView.setQuestion(question)
                binding.container.addView(wordReadView)
            }
            2 -> {
                val sentenceReadView = SentenceReadView(this)
                sentenceReadView.setQuestion(question)
                binding.container.addView(sentenceReadView)
            }
            11 -> {
                val sentenceChooseView = SentenceChooseView(this)
                sentenceChooseView.setQuestion(question)
                binding.container.addView(sentenceChooseView)
            }
            9 -> {
                val sceneFollowView = SceneFollowView(this)
                sceneFollowView.setQuestion(question)
                binding.container.addView(sceneFollowView)
            }
            5 -> {
                val pictureChooseView = PictureChooseView(this)
                pictureChooseView.setQuestion(question)
                // Picture questions hide the next button and advance through
                // onCorrectOptionSelected instead.
                binding.nextBtn.visibility = View.GONE
                binding.container.addView(pictureChooseView)
            }
            6 -> {
                val pictureWordMatchChooseView = PictureWordMatchChooseView(this)
                pictureWordMatchChooseView.setQuestion(question)
                binding.nextBtn.visibility = View.GONE
                binding.container.addView(pictureWordMatchChooseView)
            }
        }
        ViewUtils.slideIn(binding.container, 500, null,
                ViewUtils.Direction.LEFT_TO_RIGHT)

        AudioPlayer.playRaw(R.raw.click_next) {
            // Same type as the previous question: replay its audio via the event bus instead of loading it again
            if (viewModel.curQuestionIdx - 1 > 0 && viewModel.questions[viewModel.curQuestionIdx - 1].type == viewModel.questions[viewModel.curQuestionIdx - 2].type) {
                EventBus.getDefault().post(AudioPlayerEvent(QUESTION_TYPE_AUDIO))
            } else if (question.audio.isNotEmpty()) {
                AudioPlayer.playWithTag(Constants.OSS_BASE_URL + '/' + question.audio,
                        QUESTION_TYPE_AUDIO)
            }
        }
    }

    /**
     * Only a result flagged isNextBtnEnable becomes the pending soeTmpResult and earns 3 points; a
     * later call overwrites it, so the last accepted attempt is the one recorded when next is
     * pressed.
     */
    override fun onWordReadFinish(result: WordReadResult, isNextBtnEnable: Boolean, isShowResult: Boolean) {
        if (isNextBtnEnable) {
            binding.nextBtn.isEnabled = true
            viewModel.soeTmpResult = result
        }
        // Example: score 3 maps to WONDERFUL, 2 to GREAT, and 0, 1 or any other value to
        // TRY_AGAIN.
        val type = when (result.score) {
            2 -> LevelResultType.GREAT
            3 -> LevelResultType.WONDERFUL
            else -> LevelResultType.TRY_AGAIN
        }
        if (isNextBtnEnable) {
            viewModel.addPoint(this, accountId, 3)
        }
        if (isShowResult) {
            // LevelResultActivity receives the type's value under the key "type".
            val intent = Intent(this, LevelResultActivity::class.java)
            intent.putExtra("type", type.value)
            startActivity(intent)
        }
    }

    override fun onCorrectOptionSelected() {
        // Records a correct answer with score 0 and advances at once through onNextButtonClicked,
        // which adds no second record for types 5 and 6.
        val question = viewModel.questions[viewModel.curQuestionIdx - 1]
        viewModel.addPoint(this, accountId, 3)
        viewModel.answerRecord.add(HomeworkAnswerRecord(question.xid, true, 0))
        onNextButtonClicked()
    }

    override fun onOptionSelected(isCorrect: Boolean) {
        // Points are awarded whether or not the option is correct; a repeated selection replaces
        // tmpResult, so only the last choice is recorded.
        viewModel.addPoint(this, accountId, 3)
        val question = viewModel.questions[viewModel.curQuestionIdx - 1]
        viewModel.tmpResult = HomeworkAnswerRecord(question.xid, isCorrect, 0)
        binding.nextBtn.isEnabled = true
    }

    private fun submitHomework() {
        showLoading()
        // Registers an observer on the LiveData returned by the view model; a non-zero code shows
        // the message and re-enables next as a retry, while code 0 opens FinishActivity and closes
        // this one.
        viewModel.submitHomework(this).observe(this, Observer<CommonResponse> {
            hideLoading()
            if (it.code != 0) {
                ToastUtil.normal(it.message)
                binding.nextBtn.visibility = View.VISIBLE
                binding.nextBtn.isEnabled = true
            } else {
                val intent = Intent(this, FinishActivity::class.java)
                startActivity(intent)
                finish()
            }
        })
    }

    private fun showLoading() {
        // A new dialog is created on every call and replaces the previous reference.
        loadingDialog = WidgetUtils.getMiniLoadingDialog(this, getString(R.string.submit_start))
        loadingDialog.show()
    }

    private fun hideLoading() {
        // Relies on showLoading having set loadingDialog; calling this first would throw
        // UninitializedPropertyAccessException.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onDestroy() {
        // Stops playback before destruction so question audio does not continue after the screen
        // closes.
        AudioPlayer.stop()
        super.onDestroy()
    }

    companion object {
        const val LESSON_ID = "lesson_id"
        const val QUESTIONS = "questions"

        /**
         * The same tag is given to playWithTag and to AudioPlayerEvent, so a replay event refers
         * to the audio started for the question.
         */
        const val QUESTION_TYPE_AUDIO = "question_type_audio"
    }
}
