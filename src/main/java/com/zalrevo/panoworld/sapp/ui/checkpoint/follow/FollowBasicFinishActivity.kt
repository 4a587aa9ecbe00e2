/*
 * Shows the closing screen of a basic follow exercise, plays a sound when it opens, and sends the
 * launching activity a result code chosen by which control the user taps. Three codes reach the
 * caller: RESULT_CODE from the complete button, 1000 from the "once" text, and RESULT_OK from the
 * image or the back key.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.follow

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.util.audio.AudioPlayer
import com.xuexiang.xui.utils.StatusBarUtils

class FollowBasicFinishActivity : AppCompatActivity() {

    companion object {
        /**
         * Returned for the complete button so the caller can tell it apart from 1000 and
         * RESULT_OK.
         */
        const val RESULT_CODE = 3000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucent(this)

        setContentView(R.layout.activity_check_point_follow_basic_finish)

        // Runs on every onCreate, so the sound plays again if the activity is recreated.
        AudioPlayer.playRaw(R.raw.homework_over)

        findViewById<Button>(R.id.to_complete_btn).setOnClickListener {
            setResult(FollowBasicFinishActivity.RESULT_CODE)
            finish()
        }
        findViewById<TextView>(R.id.once).setOnClickListener {
            setResult(1000)
            finish()
        }
        findViewById<ImageView>(R.id.imageView).setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only a non-null ACTION_DOWN back event is consumed, so back ends with RESULT_OK; other
        // keys fall through to the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            setResult(Activity.RESULT_OK)
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
