/*
 * Shows the practice finish screen. It posts a PractisesRefreshEvent on opening, plays a sound one
 * second later, and then closes itself five seconds after that.
 */
package com.zalrevo.panoworld.sapp.ui.practise.preview

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.eventbus.PractisesRefreshEvent
import com.zalrevo.panoworld.sapp.util.audio.AudioPlayer
import com.xuexiang.xui.utils.StatusBarUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class FinishActivity : AppCompatActivity() {
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucent(this)
        setContentView(R.layout.activity_preview_finish)
        EventBus.getDefault().post(PractisesRefreshEvent())
        scope.launch(Dispatchers.Main){
            delay(1000)
            AudioPlayer.playRaw(R.raw.homework_over)
            // This launch is nested in the same scope, so the 5000 ms timer starts once playRaw
            // returns and is cancelled along with the scope.
            scope.launch(Dispatchers.Main){
                delay(5000)
                finish()
            }

        }
    }

    override fun onDestroy() {
        // Cancelling the scope drops any pending delay, so a screen closed early neither plays the
        // sound nor calls finish.
        scope.cancel()
        AudioPlayer.stop()
        super.onDestroy()

    }
}
