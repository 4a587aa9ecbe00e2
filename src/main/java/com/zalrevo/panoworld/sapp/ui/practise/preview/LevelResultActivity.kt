/*
 * Shows the outcome of a practice level, picked by the int type extra: it reveals the matching
 * view and plays the matching raw sound for every result except great. The activity then either
 * times itself out or waits for a NextQuestionEvent posted through EventBus. That event reveals
 * the next and re-record buttons, whose clicks return RESULT_CODE or RESULT_CODE_FAILURE to the
 * caller. Registering in onCreate is paired with unregistering, cancelling the coroutine scope and
 * stopping audio in onDestroy.
 */
package com.zalrevo.panoworld.sapp.ui.practise.preview

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityPreviewLevelResultBinding
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.event.NextQuestionEvent
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.util.audio.AudioPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LevelResultActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPreviewLevelResultBinding
    /**
     * Runs the delayed close on the main thread; cancelling it in onDestroy drops a pending finish
     * once the activity is gone.
     */
    private val mainScope = MainScope()
    /**
     * Copied from NextQuestionEvent.result; only 1 and -1 make the next button act, so any other
     * value leaves clicks doing nothing.
     */
    private var isNext = 0
    /**
     * Kept in a field so onNext can decide whether to show re-record; the default 0 equals
     * TRY_AGAIN.
     */
    private var type = 0

    companion object {
        const val RESULT_CODE = 2000
        const val RESULT_CODE_FAILURE = 6000
        const val TYPE = "type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_level_result)
        initView()
        // Without a "next" extra the result closes itself; otherwise wait for NextQuestionEvent
        if(!intent.hasExtra("next")){
            mainScope.launch (Dispatchers.Main){
                delay(2000)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }else{
            // Stays visible until onNext hides it.
            binding.progressBar.visibility = View.VISIBLE
        }

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        mainScope.cancel()
        AudioPlayer.stop()
        super.onDestroy()
    }

    private fun initView() {
        // Fallback for an unmatched type: for example, type 7 enters no branch, shows no result
        // view, and since 7 is not 1 it still plays the great sound.
        var r = R.raw.great
        type = intent.getIntExtra(TYPE, 0)
        when (type) {
            LevelResultType.TRY_AGAIN.value -> {
                r = R.raw.try_again
                binding.tryAgain.visibility = View.VISIBLE
            }
            LevelResultType.GREAT.value -> {
                r = R.raw.great
                binding.great.visibility = View.VISIBLE
            }
            LevelResultType.WONDERFUL.value -> {
                r = R.raw.wonderful
                binding.wonderful.visibility = View.VISIBLE
            }
            LevelResultType.LOUDER.value -> {
                r = R.raw.louder
                binding.louder.visibility = View.VISIBLE
            }
        }
        // GREAT is the only result that plays no sound.
        if (type != LevelResultType.GREAT.value) {
            AudioPlayer.playRaw(r)
        }

    }

    /**
     * Each event replaces both click listeners, so a repeated event only refreshes the buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNext(event: NextQuestionEvent) {
        binding.progressBar.visibility = View.INVISIBLE
        isNext = event.result
        binding.nextBtn.visibility = View.VISIBLE
        // A wonderful result (2) offers only the next button; every other type also offers
        // re-record.
        if (type != LevelResultType.WONDERFUL.value) {
            binding.reRecord.visibility = View.VISIBLE
        }
        // isNext is read at click time, so a later event changes what an earlier-shown button
        // does.
        binding.nextBtn.setOnClickListener {
            if (isNext == 1) {
                setResult(RESULT_CODE)
                finish()
            } else if (isNext == -1) {
                ToastUtil.normal("请重做该题")
                setResult(RESULT_CODE_FAILURE)
                finish()
            }
        }
        binding.reRecord.setOnClickListener {
            setResult(RESULT_CODE_FAILURE)
            finish()
        }
    }
}
