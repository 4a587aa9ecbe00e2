/*
 * Shows a finished follow work, using the image path and title from the intent, and lets the user
 * open it in a web view or share it. Both actions build the same web address from the task id
 * extra. The back button and the back key return RESULT_OK, and "once" returns 1000, the same code
 * the basic finish screen uses.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.follow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointFollowFollowFinishBinding
import com.zalrevo.panoworld.sapp.share.ShareActivity
import com.zalrevo.panoworld.sapp.ui.WebActivity
import com.xuexiang.xui.utils.StatusBarUtils
import com.xyzlf.share.library.bean.ShareEntity

class FollowFinishActivity : AppCompatActivity() {

    companion object {
        /**
         * Extra key for the task id; it is read with a default of 0, so a launch without it builds
         * the link "#/follow/0".
         */
        const val TASK_ID = "task_id_1"
    }

    private lateinit var binding: ActivityCheckPointFollowFollowFinishBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucent(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_point_follow_follow_finish)

        initViews()
    }

    private fun initViews() {
        // The status bar is made translucent in onCreate, so the title bar gets a top margin equal
        // to the status bar height to sit below it.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        val titleBar = binding.titleBar
        val layoutParams = titleBar.layoutParams
        // Copies the current params into LinearLayout params, which assumes the title bar's parent
        // is a LinearLayout.
        val params = LinearLayout.LayoutParams(layoutParams)
        params.setMargins(0, statusBarHeight, 0, 0)
        binding.titleBar.layoutParams = params
        binding.backButton.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }

        val pictureUrl = intent.getStringExtra("image_url")
        val name = intent.getStringExtra("title_name")
        val id = intent.getLongExtra(TASK_ID, 0)


        // The extra holds a relative path; the OSS base URL is put in front, and this full URL is
        // used both for display and as the share image.
        val pictureComplete = Constants.OSS_BASE_URL + pictureUrl
        Glide.with(this).load(pictureComplete).into(binding.image)
        binding.titleName.text = name

        binding.once.setOnClickListener {
            setResult(1000)
            finish()
        }

        binding.openWork.setOnClickListener {
            //跳 打开
            val url = Constants.WEBAPP_URL + "#/follow/$id"
            // Opening the web view does not finish this screen, so the user returns here after
            // leaving the web page.
            WebActivity.start(this, url, true, name.toString(), false)
        }

        binding.shareWork.setOnClickListener {
            //跳 分享
            val url = Constants.WEBAPP_URL + "#/follow/$id"
            // The share entry holds the share title string, the work name, the web link and the
            // full picture URL, in that order.
            val shareData = ShareEntity(
                getString(R.string.share_work),
                name,
                url,
                pictureComplete
            )
            val shareIntent = Intent(this, ShareActivity::class.java)
            // ShareActivity receives the entry under the "share_data" key.
            shareIntent.putExtra("share_data", shareData)
            startActivity(shareIntent)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back goes through the same path as the back button, so the caller gets RESULT_OK either
        // way.
        if(keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            setResult(Activity.RESULT_OK)
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
