/*
 * Shows a finished dubbing work and offers three follow-ups. The work name, image path and task id
 * come from the launching intent. The image is loaded from the OSS base URL and the name is
 * displayed. Buttons then open the work's web page, restart dubbing, or share it.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.videodub

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointVideodubDubFinishBinding
import com.zalrevo.panoworld.sapp.share.ShareActivity
import com.zalrevo.panoworld.sapp.ui.WebActivity
import com.xuexiang.xui.utils.StatusBarUtils
import com.xyzlf.share.library.bean.ShareEntity

/**
 * 配音完成，作品展示与分享
 */
class DubFinishActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCheckPointVideodubDubFinishBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucent(this)
        // The lateinit binding must be set here before initViews reads it, or the first access
        // throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_point_videodub_dub_finish)

        initViews()
    }

    private fun initViews() {
        // 标题栏下移状态栏高度
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        // Copies the current size into new params, then pushes the title bar down by the status
        // bar height so it clears the translucent status bar. Left, right and bottom margins
        // become 0.
        val params = LinearLayout.LayoutParams(binding.titleBar.layoutParams)
        params.setMargins(0, statusBarHeight, 0, 0)
        binding.titleBar.layoutParams = params

        binding.backButton.setOnClickListener { finish() }

        // Missing extras become empty strings, so an absent image yields just the base URL.
        val dubblingName = intent.getStringExtra("DUBBLING_NAME") ?: ""
        val mediaImage = intent.getStringExtra("DUBBLING_IMAGE") ?: ""
        val image = "${Constants.OSS_BASE_URL}${mediaImage}"

        Glide.with(this)
            .load(image)
            .into(binding.image)
        binding.dubblingName.text = dubblingName

        // A missing TASK_ID defaults to 0, still producing a URL ending in /0.
        val taskId = intent.getLongExtra("TASK_ID", 0)
        binding.workShowBtn.setOnClickListener {
            // 作品展示地址
            val url = "${Constants.WEBAPP_URL}#/dubbling/$taskId"
            WebActivity.start(this, url, true, "配音作品")
        }
        binding.againBtn.setOnClickListener {
            // Reuses the incoming intent, retargeted, so every extra it carried reaches
            // DubActivity. Finishing afterwards removes this screen from the back stack.
            intent.setClass(this, DubActivity::class.java)
            startActivity(intent)
            finish()
        }

        // 分享作品
        val shareTitle = getString(R.string.share_work)
        val shareDescription = dubblingName
        binding.shareBtn.setOnClickListener {
            val shareUrl = "${Constants.WEBAPP_URL}#/dubbling/$taskId"
            // The shared link matches the work-show URL, and the thumbnail is the full image URL.
            val shareEntity = ShareEntity(shareTitle, shareDescription, shareUrl, image)
            val shareIntent = Intent(this, ShareActivity::class.java)
            shareIntent.putExtra("share_data", shareEntity)
            startActivity(shareIntent)
        }
    }
}
