/*
 * Plays a lesson's material items one after another, each shown as an image with text and voiced
 * by its audio file. The lesson arrives as JSON in the intent and is filtered down to items of
 * type MATERIAL. nextQuestion drives the whole sequence: it swaps the view, marks the item done in
 * the index adapter and starts async preparation. The MediaPlayer's completion callback then calls
 * it again with the next index. After the last item, the same intent is forwarded to
 * FollowActivity. The back button and back key both ask for confirmation before leaving.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.follow

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.KeyEvent
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointFollowQuestionPlayBinding
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.Lesson
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.LessonDetailData
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.PlayType
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.adapter.QuestionIndexAdapter
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.views.QuestionView
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.utils.ViewUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *
 * @description 题目播放场景
 */
class QuestionPlayActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCheckPointFollowQuestionPlayBinding

    private lateinit var mediaPlayer: MediaPlayer

    /**
     * Holds only the MATERIAL-type lessons; its positions are the indices used by nextQuestion and
     * the adapter.
     */
    private lateinit var data: MutableList<Lesson>

    private lateinit var question: Lesson

    private lateinit var questionIndexAdapter: QuestionIndexAdapter

    private var file: String = ""

    private var taskId: String = ""

    /**
     * Index of the item now playing; the completion listener advances it by adding one.
     */
    private var index: Int = 0

    /**
     * Offset in milliseconds that the prepared listener seeks to; nextQuestion sets it to 0 for
     * each new item.
     */
    private var position: Int = 0

    /**
     * Starts true because playback begins by itself as soon as the audio is prepared.
     */
    private var isPlay = true

    /**
     * Created only in the is_do_basic branch, which is why onDestroy checks whether it is
     * initialized.
     */
    internal lateinit var scope: CoroutineScope

    internal lateinit var loadingDialog: MiniLoadingDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucent(this)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_check_point_follow_question_play
        )

        taskId = intent.getStringExtra("lesson_id") ?: ""
        file = intent.getStringExtra("file_path") ?: ""
        // If the JSON yields null or no MATERIAL items, data stays empty, and nextQuestion(0)
        // forwards at once because 0 >= itemCount 0.
        val detailData: LessonDetailData? =
            GsonUtils.fromJson(intent.getStringExtra("lesson_data"), LessonDetailData::class.java)
        this.data = mutableListOf()
        detailData?.list?.forEach {
            if (it.type == PlayType.MATERIAL.name) {
                this.data.add(it)
            }
        }
        questionIndexAdapter = QuestionIndexAdapter(data)
        if (intent.getBooleanExtra("is_do_basic", false)) {
            scope = MainScope()
            showLoading(this)
            // Shows the loading dialog for 2 seconds before building the player and views;
            // cancelling the scope in onDestroy stops this coroutine if the screen closes first.
            scope.launch(Dispatchers.Main) {
                delay(2000)
                hideLoading()
                initPlayer()
                initViews()
            }
        } else {
            initPlayer()
            initViews()
        }
    }

    private fun initPlayer() {
        this.mediaPlayer = MediaPlayer()
        this.mediaPlayer.setOnPreparedListener {
            mediaPlayer.seekTo(position)
            mediaPlayer.start()
        }
        // reset returns the player to the idle state, so nextQuestion can call setDataSource again
        // on the same instance.
        this.mediaPlayer.setOnCompletionListener {
            mediaPlayer.reset()
            // 播放下一题
            nextQuestion(index + 1)
        }
        // Returning false makes MediaPlayer invoke the completion listener, so an item whose audio
        // fails still advances to the next one.
        this.mediaPlayer.setOnErrorListener { _, _, _ ->
            ToastUtil.normal(getString(R.string.txt_voice_error))
            false
        }
    }

    private fun initViews() {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        val layoutParams = LinearLayout.LayoutParams(binding.titleBar.layoutParams)
        layoutParams.setMargins(0, statusBarHeight, 0, 0)
        binding.titleBar.layoutParams = layoutParams
        binding.backButton.setOnClickListener {
            // 返回前弹出窗口
            tipDialog()
        }
        val layout = LinearLayoutManager(this)
        layout.orientation = LinearLayoutManager.HORIZONTAL
        binding.questionIndexRv.layoutManager = layout
        binding.questionIndexRv.adapter = questionIndexAdapter
        binding.play.setOnClickListener {
            // 暂停按钮事件，点击暂停，选中播放
            isPlay = !isPlay
            if (isPlay) {
                // 播放
                mediaPlayer.start()
                binding.play.setImageResource(R.mipmap.check_point_pause_button)
            } else {
                // 暂停
                position = mediaPlayer.currentPosition
                mediaPlayer.pause()
                binding.play.setImageResource(R.mipmap.check_point_play_button)
            }
        }
        nextQuestion(0)
    }

    /**
     * Bounds are checked against the adapter's itemCount but items are read from data, so both
     * must have the same size. With 3 items, finishing index 2 calls nextQuestion(3); 3 >= 3, so
     * the screen moves on.
     */
    private fun nextQuestion(index: Int) {
        this.index = index
        if (index >= questionIndexAdapter.itemCount) {
            // 题目已全部播放完，跳转到跟读页面
            intent.setClass(this, FollowActivity::class.java)
            startActivity(intent)
            finish()
            return
        }
        // 设置当前的问题
        question = this.data[index]
        // 设置index的位置
        questionIndexAdapter.setCurrent(index)
        // 设置问题为做过状态
        question.done = true
        // 刷新问题信息
        questionIndexAdapter.refreshView(question)
        // 页面滑动
        binding.questionIndexRv.smoothScrollToPosition(index)
        // 先滑出
        ViewUtils.slideOut(
            binding.container,
            500,
            null,
            ViewUtils.Direction.LEFT_TO_RIGHT
        )
        // 移除视图信息
        binding.container.removeAllViews()
        // 获取图片地址
        val imageUrl = getFile() + question.imageUrl
        // 创建题目视图
        val questionView = QuestionView(this@QuestionPlayActivity)
        // getFile reads question.id, so question must be assigned before both URLs are built.
        questionView.setImage(imageUrl)
        questionView.setText(question.body)
        binding.container.addView(questionView)
        // 再滑入
        ViewUtils.slideIn(
            binding.container,
            500,
            null,
            ViewUtils.Direction.LEFT_TO_RIGHT
        )
        // 获取播放媒体地址
        val audioUrl = getFile() + question.audioUrl
        this.position = 0
        // If setDataSource or prepareAsync throws, no completion callback follows, and the
        // sequence stops on this item.
        try {
            this.mediaPlayer.setDataSource(audioUrl)
            this.mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            ToastUtil.normal("音频地址加载出错，请重新进入界面")
        }
    }

    /**
     * Builds the folder for the current item: with file "/data/x" and id "7", it returns
     * "/data/x/MATERIAL/7/", where the middle segment is the name of PlayType.MATERIAL. The image
     * or audio path is then appended to this.
     */
    private fun getFile(): String {
        return file + "/" + PlayType.MATERIAL.name + "/" + question.id + "/"
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped and released whenever the screen is destroyed.
        if (::mediaPlayer.isInitialized) {
            // stop is called only while audio is playing, before reset and release free the
            // player.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            mediaPlayer.reset()
            mediaPlayer.release()
        }
        if (::scope.isInitialized) {
            // 清理scope
            scope.cancel()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the key-down event of the back key is consumed and opens the dialog; all other
            // key events go to the default handling.
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                tipDialog()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * The positive button finishes the activity; the negative button only closes the dialog, and
     * playback keeps running.
     */
    private fun tipDialog() {
        AlertDialog.Builder(this)
            .setTitle("")
            .setMessage("继续学习可以获得更多积分哦")
            .setPositiveButton(
                "离开"
            ) { _, _ ->
                finish()
            }
            .setNegativeButton("继续学习") { _, _ -> }
            .show()
    }

    /**
     * Creates the dialog on first use and reuses it on later calls.
     */
    private fun showLoading(context: Context) {
        if (::loadingDialog.isInitialized) {
            if (loadingDialog == null) {
                loadingDialog = WidgetUtils.getMiniLoadingDialog(
                    this@QuestionPlayActivity,
                    context.getString(R.string.loading)
                )
            }
        } else {
            loadingDialog =
                WidgetUtils.getMiniLoadingDialog(
                    this@QuestionPlayActivity,
                    context.getString(R.string.loading)
                )
        }
        loadingDialog.show()
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    private fun hideLoading() {
        if (::loadingDialog.isInitialized) {
            if (loadingDialog.isShowing) loadingDialog.dismiss()
        }
    }
}
