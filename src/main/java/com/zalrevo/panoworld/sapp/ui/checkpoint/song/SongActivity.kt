/*
 * Plays children's textbook songs: it loads the active textbooks through the view model and
 * fetches each textbook's song list from the repository. It then shows two tabbed song lists and a
 * player. Every playback request goes through startPlay. That method downloads the current song
 * file when it is missing, resumes a backgrounded or paused player when it can, and otherwise
 * builds a new MediaPlayer that starts once prepared. State is split between the activity (player,
 * seek flags, download id) and SongActivityViewModel (current album and index, pause, playing and
 * background flags, microphone mode, saved position). A polling thread posts the position every
 * 500 ms, which drives the seek bar and the elapsed-time label.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.song

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.activity.viewModels
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.SApp
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointSongBinding
import com.zalrevo.panoworld.sapp.models.api.nv.childrensong.ChildrenSongListResponse
import com.zalrevo.panoworld.sapp.models.api.nv.childrensong.TextBookSongInfo
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.preference.ClassPreference
import com.zalrevo.panoworld.sapp.repositories.nv.ChildrenSongRepo
import com.zalrevo.panoworld.sapp.util.TimeUtil
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.util.UITools
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.song.SongActivityViewModel
import com.xuexiang.xui.utils.StatusBarUtils
import java.util.Date
import javax.inject.Inject

/**
 * Implements OnAlbumSelectListener so a selection in either SongListFragment page arrives in
 * onAlbumSelected, which restarts playback from the first song of that album.
 */
class SongActivity : AppCompatActivity(),
    SongListFragment.OnAlbumSelectListener {

    lateinit var binding: ActivityCheckPointSongBinding
    private val viewModel: SongActivityViewModel by viewModels()

    /**
     * X coordinate recorded on ACTION_DOWN over the song name layout; ACTION_UP compares against
     * it to detect a horizontal swipe.
     */
    private var cx = 0.0f
    /**
     * Set when the user drags the seek bar and reset for each new player; the completion listener
     * only calls addPoint while it is still false.
     */
    private var isUserSeek = false

    /**
     * Stays false until startPlay first reaches playback; the seek bar's touch listener returns
     * its negation, so touches are consumed and dragging is blocked before that.
     */
    private var isSeek = false

    /**
     * Null when no song is loaded; stop() releases it and sets it back to null, which also ends
     * the polling thread bound to that player.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Spins the cover image one full turn every 6 seconds; it is paused, resumed and ended in step
     * with the player.
     */
    lateinit var objectAnimator: ObjectAnimator

    /**
     * Id of the most recently started download, paused in onDestroy.
     */
    private var downloadId: Int? = null

    /**
     * Empty when the application has no student info; passed to addPoint on completion.
     */
    private var accountId: String = ""

    @Inject
    lateinit var childrenSongRepo: ChildrenSongRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.translucent(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_point_song)

        // Injection must happen before initViewModel, because the textbook observer ends up
        // calling childrenSongRepo.
        DaggerMainComponent.builder().build().inject(this)
        accountId = (application as SApp).studentInfo?.accountId ?: ""

        initViews()
        initViewModel()
    }

    override fun onDestroy() {
        downloadId?.let {
            FileDownloader.getImpl().pause(it)
        }
        stop()
        super.onDestroy()
    }

    /**
     * Only a playing player is touched: the background flag lets startPlay seek back to the last
     * posted position on return. A paused or absent player leaves all state unchanged.
     */
    override fun onStop() {
        mediaPlayer?.let {
            if (it.isPlaying.not()) {
                super.onStop()
                return
            }
            viewModel.setBackground(true)
            binding.pauseBtn.visibility = View.GONE
            binding.playBtn.visibility = View.VISIBLE
            it.pause()
            objectAnimator.pause()
        }
        super.onStop()
    }

    private fun initViewModel() {
        viewModel.currentPositionLiveData.observe(this, Observer { position ->
            binding.seekBar.progress = (position * 1.0 / (viewModel.getDuration() * 1.0) * 100).toInt()

            // Only the time label waits for a known duration; the progress above is set either
            // way.
            if (viewModel.getDuration() <= 0) return@Observer

            if (binding.cTime.visibility == View.GONE)
                binding.cTime.visibility = View.VISIBLE

            // Positions are in milliseconds, so they are divided down to whole seconds before
            // formatting.
            binding.cTime.text = TimeUtil.formatTime((position / 1000))
        })

        // Each update of the active textbooks runs the whole song fetch again.
        viewModel.kidsTextbooksLiveData.observe(this, Observer {
            getTextbooksSongs()
        })

        viewModel.getActiveTextbooks(this)
    }

    /**
     * Sends one repository request per kids and baby textbook, all using the class id from
     * ClassPreference. With no textbooks it only reveals the content area.
     */
    private fun getTextbooksSongs() {
        if ((viewModel.kidsTextbooks.size + viewModel.babyTextbooks.size) > 0) {
            val liveDataSongs = ArrayList<LiveData<ChildrenSongListResponse>>()

            val classInfo = ClassPreference(this)
            val classId = classInfo.classId

            viewModel.kidsTextbooks.forEach {
                liveDataSongs.add(childrenSongRepo.getSongsByTextbookId(it.textbook.xid, classId))
            }
            viewModel.babyTextbooks.forEach {
                liveDataSongs.add(childrenSongRepo.getSongsByTextbookId(it.textbook.xid, classId))
            }

            // Waits until every textbook has answered before filling in the songs
            viewModel.getTextbookSongs(liveDataSongs).observe(this, Observer {
                if (it.size == liveDataSongs.size) {
                    // Each response is matched by xid against both lists. A response with a null
                    // list leaves the existing songs in place. An xid present in both lists gives
                    // both entries the same songs.
                    it.forEach { response ->
                        for (i in 0 until viewModel.babyTextbooks.size) {
                            if (viewModel.babyTextbooks[i].textbook.xid == response.textbookId) {
                                response.data.list?.let {
                                    viewModel.babyTextbooks[i].songs = it
                                }
                            }
                        }
                        for (i in 0 until viewModel.kidsTextbooks.size) {
                            if (viewModel.kidsTextbooks[i].textbook.xid == response.textbookId) {
                                response.data.list?.let {
                                    viewModel.kidsTextbooks[i].songs = it
                                }
                            }
                        }
                    }

                    // The lists were changed in place, so a fresh Date is posted to give observers
                    // of this LiveData a new value.
                    viewModel.textbookListDataUpdateLiveData.postValue(Date())

                    binding.loadingContainer.visibility = View.GONE
                    binding.container.visibility = View.VISIBLE

                    // Only selects the album and shows its cover; nothing starts playing until the
                    // play button is pressed.
                    viewModel.getTextbookSongsNotEmpty()?.let { album ->
                        viewModel.setCurrentAlbum(album)
                        val file = album.textbook.img
                        Glide.with(this)
                            .load("${Constants.OSS_BASE_URL}$file")
                            .into(binding.image)
                    }
                }
            })
        } else {
            binding.loadingContainer.visibility = View.GONE
            binding.container.visibility = View.VISIBLE
        }
    }

    private fun initViews() {
        val top = StatusBarUtils.getStatusBarHeight(this)
        // The status bar is translucent, so the title bar is pushed down by the status bar height
        // to stay clear of it.
        binding.titleBar.layoutParams = LinearLayout.LayoutParams(binding.titleBar.layoutParams).apply {
            setMargins(0, top, 0, 0)
        }
        binding.titleBar.setLeftClickListener {
            finish()
        }

        objectAnimator = ObjectAnimator.ofFloat(binding.image, "rotation", 0F, 360F).apply {
            duration = 6000L
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }

        // Page 0 holds list type 0 and page 1 holds type 1, matching the tab titles in
        // kids-then-babies order; only the visible page is resumed.
        binding.songViewpager.adapter =
            object: FragmentPagerAdapter(this.supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    return when {
                        position == 0 ->
                            SongListFragment.newInstance(0)
                        else ->
                            SongListFragment.newInstance(1)
                    }
                }

                override fun getCount(): Int {
                    return 2
                }
            }
        binding.tabs.setTabTitles(arrayOf(getString(R.string.kids_PLET), getString(R.string.babies_NPLE)))
        binding.tabs.setViewPager(binding.songViewpager, binding.songViewpager.adapter)

        initListeners()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        // The swipe threshold is 40 dp converted to pixels.
        val screenWidth = UITools.dip2px(this, 40.0)
        // Swiping right past the threshold triggers previous, and swiping left triggers next. For
        // example, with a 120 px threshold, a down at 100 and an up at 250 gives 150 and triggers
        // previous. The event is always consumed.
        binding.songNameLayout.setOnTouchListener { v, event -> when (event!!.action) {
            MotionEvent.ACTION_DOWN -> cx = event.x
            MotionEvent.ACTION_UP -> when {
                event.x - cx > screenWidth -> binding.prevBtn.performClick()
                event.x - cx < -screenWidth -> binding.nextBtn.performClick()
            } } ; return@setOnTouchListener true }

        binding.seekBar.setOnTouchListener { v, event -> isSeek.not() }
        // Single mode repeats the current song on completion and replays it when prev or next is
        // pressed at the ends of the album.
        binding.modeSequenceBtn.setOnClickListener {
            viewModel.setModeSingle(true)
            binding.modeSequenceBtn.visibility = View.GONE
            binding.modeSingleBtn.visibility = View.VISIBLE
        }
        binding.modeSingleBtn.setOnClickListener {
            viewModel.setModeSingle(false)
            binding.modeSequenceBtn.visibility = View.VISIBLE
            binding.modeSingleBtn.visibility = View.GONE
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    isUserSeek = true

                    // Maps the percentage back to milliseconds, e.g. progress 25 of a 120000 ms
                    // song seeks to 30000.
                    mediaPlayer?.seekTo(viewModel.getDuration() * progress / 100)
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar) {
            }
            override fun onStopTrackingTouch(p0: SeekBar) {
            }
        })
        // Sets the current album from getTextbookSongsNotEmpty on every press; startPlay then
        // decides whether to resume or build a new player.
        binding.playBtn.setOnClickListener {
            viewModel.getTextbookSongsNotEmpty()?.let { album ->
                viewModel.setCurrentAlbum(album)
                val file = album.textbook.img
                Glide.with(this)
                    .load("${Constants.OSS_BASE_URL}$file")
                    .into(binding.image)
                startPlay()
            }
        }
        binding.pauseBtn.setOnClickListener { pause() }
        binding.prevBtn.setOnClickListener {
            // At the first song the index does not change. The play button is restored if nothing
            // is playing, single mode replays index 0, and otherwise a toast is shown.
            if (viewModel.getCurrent() <= 0) {
                if (viewModel.isPlaying().not() && binding.playBtn.visibility == View.GONE) {
                    binding.playBtn.visibility = View.VISIBLE
                    binding.pauseBtn.visibility = View.GONE
                }
                if (viewModel.getModeSingle()) {
                    prevSong()
                } else {
                    ToastUtil.normal("没有上一首了")
                }
                return@setOnClickListener
            }
            viewModel.setCurrent(viewModel.getCurrent() - 1)
            prevSong()
        }
        binding.nextBtn.setOnClickListener {
            val currentTypeSize = viewModel.getCurrentAlbum()?.songs?.size ?: 0
            // A missing or empty album makes the button do nothing.
            if (currentTypeSize < 1) return@setOnClickListener
            // With 5 songs, index 4 or above counts as the last song.
            if (viewModel.getCurrent() >= currentTypeSize - 1) {
                if (viewModel.isPlaying().not() && binding.playBtn.visibility == View.GONE) {
                    binding.playBtn.visibility = View.VISIBLE
                    binding.pauseBtn.visibility = View.GONE
                }
                if (viewModel.getModeSingle()) {
                    nextSong()
                } else {
                    ToastUtil.normal("没有下一首了")
                }
                return@setOnClickListener
            }
            viewModel.setCurrent(viewModel.getCurrent() + 1)
            nextSong()
        }
        binding.microphoneBtn.setOnClickListener {
            // Microphone mode makes downloadSong fetch the accompaniment URL. The changed flag
            // tells the prepared listener to seek to the saved position.
            viewModel.modeMicrophone = !viewModel.modeMicrophone
            viewModel.modeMicrophoneChanged = true
            if (viewModel.modeMicrophone) {
                binding.microphoneBtn.setImageResource(R.drawable.ic_microphone_selected)
            } else {
                binding.microphoneBtn.setImageResource(R.drawable.ic_microphone)
            }

            // Keeps the current position so the rebuilt player can continue from the same point.
            viewModel.currentPositionLiveData.value?.let {
                viewModel.savedCurrentPosition = it
            }
            // Only a playing player is rebuilt at once; a paused one keeps its source until a new
            // player is created.
            mediaPlayer?.let { mp ->
                if (mp.isPlaying) {
                    mp.stop()
                    mp.reset()
                    mp.release()
                    mediaPlayer = null

                    startPlay()
                }
            }
        }
    }

    /**
     * Releases the player and clears the pause and playing flags, so startPlay builds a fresh
     * player for the index the caller already set. Clearing playing also ends the polling loop.
     */
    private fun prevSong() {
        stop()
        viewModel.setPause(false)
        viewModel.setPlaying(false)
        startPlay()
    }

    private fun nextSong() {
        stop()
        viewModel.setPause(false)
        viewModel.setPlaying(false)
        startPlay()
    }

    private fun startPlay() {
        if (songExists().not()) {
            downloadSong()
            return
        }

        // The first successful start unlocks dragging on the seek bar.
        if (isSeek.not())
            isSeek = true
        if (binding.pauseBtn.visibility == View.GONE) {
            binding.playBtn.visibility = View.GONE
            binding.pauseBtn.visibility = View.VISIBLE
        }
        // The background flag is only set by onStop while a song was playing.
        if (viewModel.getBackground()) {
            // Counts as resumed only when a saved position could be restored
            val isStart = mediaPlayer?.let { mp ->
                val restored = viewModel.currentPositionLiveData.value?.let { pos ->
                    mp.seekTo(pos)
                    true
                } ?: false
                mp.start()
                restored
            } ?: false
            // The flag is cleared either way; without a restored position, execution continues to
            // the pause check and then to a new player.
            viewModel.setBackground(false)
            if (isStart) {
                objectAnimator.resume()
                return
            }
        }
        if (viewModel.isPause()) {
            viewModel.setPause(false)
            viewModel.savedCurrentPosition = null
            // A player paused exactly at its end would finish at once, so it is released, pause is
            // cleared and the recursive call builds a fresh player from the start.
            if (mediaPlayer?.currentPosition == viewModel.getDuration()) {
                stop()
                startPlay()
                return
            }
            objectAnimator.resume()

            mediaPlayer?.start()
            return
        }

        // A fresh player resets isUserSeek, so completing this song can earn points again.
        mediaPlayer = MediaPlayer()
        isUserSeek = false

        // The song comes from the current album at the current index; with no album, a toast is
        // shown and nothing plays.
        val song = viewModel.getCurrentAlbum()?.songs?.get(viewModel.getCurrent())
            ?: run {
                ToastUtil.normal("歌曲不存在")
                return
            }
        binding.title.text = song.name

        mediaPlayer?.apply {
            // This is the same path songExists checked, so the file is present at this point.
            setDataSource(viewModel.getCurrentSongPath())

            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener.
            setOnErrorListener { _, _, _ ->
                binding.playBtn.visibility = View.VISIBLE
                binding.pauseBtn.visibility = View.GONE
                true
            }

            setOnPreparedListener { player ->
                if (viewModel.modeMicrophoneChanged && viewModel.savedCurrentPosition != null) {
                    player.seekTo(viewModel.savedCurrentPosition!!)
                    viewModel.savedCurrentPosition = null
                }
                viewModel.modeMicrophoneChanged = false

                player.start()
                objectAnimator.start()

                // Playing is set before the thread starts so its loop condition holds from the
                // first check.
                viewModel.setPlaying(true)
                viewModel.setDuration(player.duration)
                viewModel.setPause(false)
                binding.time.text = TimeUtil.formatTime(player.duration / 1000)

                // Publishes the playback position every 500 ms while playing
                Thread {
                    // The loop ends once the playing flag is cleared or mediaPlayer no longer
                    // refers to this player, so a thread from an old player stops posting.
                    while (viewModel.isPlaying() && mediaPlayer === player) {
                        try {
                            viewModel.currentPositionLiveData.postValue(this@SongActivity.getCurrentPosition())
                            Thread.sleep(500)
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                }.start()
            }

            setOnCompletionListener {
                if (!isUserSeek) {
                    // Points are only added when the song ran to its end without the user seeking.
                    viewModel.addPoint(this@SongActivity, accountId, 5)
                }

                // The player is released, the rotation reset and the bar shown full before the
                // next action is decided.
                this@SongActivity.stop()
                objectAnimator.end()
                binding.seekBar.progress = 100
                viewModel.setPlaying(false)

                // Single mode replays the current index; otherwise the next button advances, or
                // shows its toast at the last song.
                if (viewModel.getModeSingle()) {
                    startPlay()
                } else {
                    binding.nextBtn.performClick()
                }
            }

            // Preparation is asynchronous; playback begins in the prepared listener.
            prepareAsync()
        }
    }

    private fun songExists()
            = FileUtils.isFileExists(viewModel.getCurrentSongPath())

    /**
     * Shows the loading view and downloads the song to the library's default path for its URL. On
     * completion it copies the file to the song path and deletes the download, then calls
     * startPlay again, which now finds the file.
     */
    private fun downloadSong() {
        binding.playBtn.visibility = View.GONE
        binding.pauseBtn.visibility = View.VISIBLE
        binding.loadingView.visibility = View.VISIBLE

        // Uses audioUrl normally and accompanimentUrl in microphone mode, both taken from the song
        // at the current index.
        val path = viewModel.getCurrentAlbum()?.songs?.get(viewModel.getCurrent())?.audioUrl.let {
            if (viewModel.modeMicrophone) {
                viewModel.getCurrentAlbum()?.songs?.get(viewModel.getCurrent())?.let {
                    it.accompanimentUrl
                }
            } else {
                it
            }
        }
        val key = "${Constants.OSS_BASE_URL}/${ path }"
        val savedFilePath = FileDownloadUtils.getDefaultSaveFilePath(key)
        // Captured before the download starts, so the file is stored under the path of the song
        // that was current when it was requested.
        val songPath = viewModel.getCurrentSongPath()
        downloadId = FileDownloader.getImpl().create(key).setPath(savedFilePath).setListener(object : FileDownloadListener() {
            override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            }

            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            }

            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            }

            override fun completed(task: BaseDownloadTask?) {
                FileUtils.copy(savedFilePath, songPath)
                FileUtils.delete(savedFilePath)

                binding.loadingView.visibility = View.GONE

                // startPlay plays whichever song is current at the moment the download finishes.
                startPlay()
            }

            override fun warn(task: BaseDownloadTask?) {
            }

            // On failure the error message, or a generic one, is shown and the play button
            // returns.
            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                ToastUtil.normal(e?.localizedMessage ?: getString(R.string.download_error))
                binding.playBtn.visibility = View.VISIBLE
                binding.pauseBtn.visibility = View.GONE
                binding.loadingView.visibility = View.GONE
            }
        }).start()
    }

    /**
     * The buttons are always switched, but the pause flag is only set when the player was actually
     * playing. startPlay's resume branch therefore follows a real pause.
     */
    private fun pause() {
        if (binding.playBtn.visibility == View.GONE) {
            binding.playBtn.visibility = View.VISIBLE
            binding.pauseBtn.visibility = View.GONE
        }

        mediaPlayer?.let { mp ->
            if (mp.isPlaying) {
                viewModel.setPause(true)

                mp.pause()
                objectAnimator.pause()
            }
        }
    }

    /**
     * Only releases the player; callers reset the view model flags themselves.
     */
    private fun stop() {
        val player = mediaPlayer ?: return
        if (player.isPlaying) {
            player.stop()
        }

        player.reset()
        player.release()
        mediaPlayer = null
    }

    /**
     * Called from the polling thread; returns 0 when there is no player or when reading the
     * position throws, such as after release.
     */
    fun getCurrentPosition(): Int {
        return try {
            if (mediaPlayer != null) mediaPlayer!!.currentPosition
            else 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * An empty album only shows a toast. Otherwise both buttons are hidden, the type and album are
     * set with index 0, the old player is released, the cover is loaded and playback starts.
     */
    override fun onAlbumSelected(type: Int, textBookSongInfo: TextBookSongInfo) {
        if (textBookSongInfo.songs.isEmpty()) {
            ToastUtil.normal("没有歌曲")
            return
        }

        binding.playBtn.visibility = View.GONE
        binding.pauseBtn.visibility = View.GONE

        viewModel.setCurrentAlbumType(type)
        viewModel.setCurrentAlbum(textBookSongInfo)
        viewModel.setCurrent(0)
        stop()

        val file = textBookSongInfo.textbook.img
        Glide.with(this)
            .load("${Constants.OSS_BASE_URL}$file")
            .into(binding.image)

        startPlay()
    }
}
