/*
 * Reads the clip id, name and image from the intent, then loads the clip's .srt file and, only
 * once it parses, starts the IJK-backed player on the .mp4 beside it. Both files live under
 * DownloadRepo's dubbing folder, in a subfolder named by the id. Each progress tick looks up the
 * caption for the current position in the view model's list and redraws the subtitle view only
 * when the caption object changes. The player is paused, resumed and released with the activity.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.videodub

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.avery.subtitle.SubtitleFinder
import com.avery.subtitle.model.Subtitle
import com.avery.subtitle.model.TimedTextObject
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointVideodubDubPlayBinding
import com.zalrevo.panoworld.sapp.repositories.DownloadRepo
import com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.sub.SubtitleLoader
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.DubPlayActivityViewModel
import com.xuexiang.xui.utils.StatusBarUtils
import java.io.File

/**
 * Preview of a downloaded dubbing clip: plays the video with its subtitles and leads on to the
 * dubbing screen. Reached from the chapter list (clip already downloaded) or
 * after the download.
 */
class DubPlayActivity : AppCompatActivity(), GSYVideoProgressListener {

    private lateinit var binding: ActivityCheckPointVideodubDubPlayBinding

    private val viewModel: DubPlayActivityViewModel by viewModels()

    // The caption on screen, so progress ticks only touch the view when it changes.
    private var shownCaption: Subtitle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_point_videodub_dub_play)

        // The same extras as the download and dubbing screens; a missing one stops the screen.
        viewModel.dubblingId = intent.getIntExtra(ChapterListFragment.DUBBLING_ID, 0)
        // getIntExtra gives 0 when the extra is absent, so a missing id and a non-positive one
        // both stop here.
        if (viewModel.dubblingId <= 0) {
            throw IllegalArgumentException("DUBBLING_ID is required")
        }
        viewModel.dubblingName = intent.getStringExtra(ChapterListFragment.DUBBLING_NAME)
            ?: throw IllegalArgumentException("DUBBLING_NAME is required")
        viewModel.dubblingImage = intent.getStringExtra(ChapterListFragment.DUBBLING_IMAGE)
            ?: throw IllegalArgumentException("DUBBLING_IMAGE is required")

        binding.backButton.setOnClickListener { finish() }
        binding.titleName.text = viewModel.dubblingName
        binding.dubBtn.setOnClickListener {
            // The incoming intent is reused, so DubActivity gets the same DUBBLING_* extras.
            intent.setClass(this, DubActivity::class.java)
            startActivity(intent)
            finish()
        }
        // Must come before loadSubtitles: SubtitleLoader answers on this thread, so setUp in
        // startVideo can run before onCreate returns.
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
        loadSubtitles()
    }

    override fun onPause() {
        binding.videoPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        binding.videoPlayer.release()
        super.onDestroy()
    }

    /**
     * For id 42 and ".srt" this gives dubbingPath/42/42.srt; the video is the same path with
     * ".mp4".
     */
    private fun clipPath(extension: String): String {
        return DownloadRepo.getInstance().dubbingPath + File.separator + viewModel.dubblingId +
                File.separator + viewModel.dubblingId + extension
    }

    private fun loadSubtitles() {
        SubtitleLoader.loadSubtitle(clipPath(".srt"), object : SubtitleLoader.Callback {
            override fun onSuccess(timedTextObject: TimedTextObject?) {
                // Cleared first so a second load does not double the captions; a null result or
                // caption map leaves the list empty and the clip plays without text.
                viewModel.subtitles.clear()
                timedTextObject?.captions?.values?.let { viewModel.subtitles.addAll(it) }
                // Playing starts once the captions are known, as progress looks them up.
                startVideo()
            }

            override fun onError(exception: Exception?) {
                ToastUtil.normal(getString(R.string.txt_resource_error))
                // A missing or unreadable .srt closes the screen without playing the clip.
                finish()
            }
        })
    }

    private fun startVideo() {
        binding.videoPlayer.setUp(clipPath(".mp4"), true, viewModel.dubblingName)
        binding.videoPlayer.setGSYVideoProgressListener(this)
        binding.videoPlayer.startPlayLogic()
    }

    override fun onProgress(progress: Int, secProgress: Int, currentPosition: Int, duration: Int) {
        val caption = SubtitleFinder.find(currentPosition, viewModel.subtitles)
        // Compared by identity, so ticks inside the caption already shown do nothing; moving into
        // a gap gives null and clears the text once.
        if (caption === shownCaption) return
        shownCaption = caption
        // Caption text may carry HTML tags, which fromHtml turns into styled text.
        binding.subtitleView.text =
            if (caption == null) "" else HtmlCompat.fromHtml(caption.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
