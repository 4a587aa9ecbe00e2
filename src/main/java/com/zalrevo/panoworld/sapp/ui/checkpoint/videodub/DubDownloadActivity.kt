/*
 * Shows one dubbing item, then on request downloads its video and its subtitle file one after the
 * other and files them under a per-item folder before opening the play screen. Intent extras are
 * read into the view model, and a loading dialog stays up until dubblingLiveData emits, which
 * reveals the download button. Tapping it starts the video download, whose completion starts the
 * subtitle download, whose completion calls finishDownload to strip a byte order mark, copy both
 * files and schedule the hand-off. viewModel.downloadId holds the id of whichever task is running
 * so onDestroy can pause it, and scope is cancelled there so the delayed navigation stops.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.videodub

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointVideodubDubDownloadBinding
import com.zalrevo.panoworld.sapp.repositories.DownloadRepo
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.DubDownloadActivityViewModel
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DubDownloadActivity : AppCompatActivity() {

    private val viewModel: DubDownloadActivityViewModel by viewModels()

    private lateinit var binding: ActivityCheckPointVideodubDubDownloadBinding
    /**
     * Assigned only in showLoading, which initViewModel calls within onCreate; the observer that
     * calls hideLoading can only fire once the activity is started, after that assignment.
     */
    private lateinit var loadingDialog: MiniLoadingDialog

    /**
     * Runs on the main thread and is cancelled in onDestroy, which also cancels the two-second
     * wait before navigation in finishDownload.
     */
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucent(this)
        StatusBarUtils.setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_check_point_videodub_dub_download
        )
        initViewModel()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        // Pausing the running task stops its listener from updating this activity's views after it
        // is gone; the id is null when nothing is downloading.
        viewModel.downloadId?.let { FileDownloader.getImpl().pause(it) }
    }

    private fun initViewModel() {
        // A missing extra yields the default 0, which the check below rejects along with any
        // negative id.
        viewModel.dubblingId = intent.getIntExtra("DUBBLING_ID", 0)
        if (viewModel.dubblingId <= 0) {
            throw IllegalArgumentException("DUBBLING_ID is required")
        }
        viewModel.dubblingName =
            intent.getStringExtra("DUBBLING_NAME") ?: throw IllegalArgumentException("DUBBLING_NAME is required")
        viewModel.dubblingImage =
            intent.getStringExtra("DUBBLING_IMAGE") ?: throw IllegalArgumentException("DUBBLING_IMAGE is required")

        // Any emission hides the dialog and shows the button, so a download can only start after
        // the detail request has answered.
        viewModel.dubblingLiveData.observe(this) {
            hideLoading()
            binding.downloadBtn.visibility = View.VISIBLE
        }

        showLoading()
        viewModel.getDubblingDetail(this)
    }

    private fun initViews() {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        // Push the title bar below the translucent status bar
        binding.titleBar.layoutParams =
            LinearLayout.LayoutParams(binding.titleBar.layoutParams).apply {
                setMargins(0, statusBarHeight, 0, 0)
            }
        binding.titleBar.setLeftClickListener { finish() }
        binding.titleBar.setTitle(viewModel.dubblingName)
        val imageUrl = Constants.OSS_BASE_URL + viewModel.dubblingImage
        Glide.with(this).load(imageUrl).into(binding.image)
        initListeners()
    }

    private fun initListeners() {
        binding.downloadBtn.setOnClickListener {
            // Hiding the button keeps a second tap from starting a parallel download while this
            // one runs.
            binding.downloadBtn.visibility = View.GONE
            binding.progressView.visibility = View.VISIBLE
            downloadMp4File()
        }
    }

    private fun downloadMp4File() {
        val downloadUrl =
            Constants.OSS_BASE_URL + viewModel.dubbling?.videoUrl
        // The download lands in the library's default location for this URL; finishDownload later
        // copies it to its final folder and deletes it.
        val path = FileDownloadUtils.getDefaultSaveFilePath(downloadUrl)
        viewModel.downloadId = FileDownloader.getImpl().create(downloadUrl).setPath(path)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    // The video fills the first 80% of the progress circle
                    binding.progressView.progress = soFarBytes * 1f / totalBytes * 1f * 80
                }
                override fun completed(task: BaseDownloadTask?) {
                    // Cleared so onDestroy does not pause a finished task; downloadSrtFile sets it
                    // again for the next task.
                    viewModel.downloadId = null
                    downloadSrtFile(path)
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
                override fun error(task: BaseDownloadTask, e: Throwable?) {
                    val toastContent = e?.localizedMessage ?: getString(R.string.download_error)
                    ToastUtil.normal(toastContent)
                    viewModel.downloadId = null
                    // Restoring the button lets the user retry from the video download.
                    binding.downloadBtn.visibility = View.VISIBLE
                    binding.progressView.visibility = View.GONE
                }

                override fun warn(task: BaseDownloadTask?) {}
            }).start()
    }

    private fun downloadSrtFile(mp4DownloadPath: String) {
        val downloadUrl =
            Constants.OSS_BASE_URL + viewModel.dubbling?.lyricsUrl
        val path = FileDownloadUtils.getDefaultSaveFilePath(downloadUrl)
        // Overwrites the finished video task's id so onDestroy pauses the subtitle task instead.
        viewModel.downloadId = FileDownloader.getImpl().create(downloadUrl).setPath(path)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    // The subtitles fill the remaining 20% of the progress circle
                    binding.progressView.progress = soFarBytes * 1f / totalBytes * 1f * 20 + 80
                }
                override fun completed(task: BaseDownloadTask?) {
                    viewModel.downloadId = null
                    finishDownload(mp4DownloadPath, path)
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
                override fun error(task: BaseDownloadTask, e: Throwable?) {
                    val toastContent = e?.localizedMessage ?: getString(R.string.download_error)
                    ToastUtil.normal(toastContent)
                    viewModel.downloadId = null
                    binding.downloadBtn.visibility = View.VISIBLE
                    binding.progressView.visibility = View.GONE
                }

                override fun warn(task: BaseDownloadTask?) {}
            }).start()
    }

    private fun finishDownload(mp4DownloadPath: String, srtDownloadPath: String) {
        binding.progressView.progress = 100f
        // Files end up as dubbingPath/<id>/<id>.mp4 and .srt, e.g. id 42 gives .../42/42.mp4 and
        // .../42/42.srt.
        val dubPath =
            DownloadRepo.getInstance().dubbingPath + File.separator + viewModel.dubblingId
        val videoPath = dubPath + File.separator + viewModel.dubblingId + ".mp4"
        val lyricPath = dubPath + File.separator + viewModel.dubblingId + ".srt"

        // The mark is removed from the downloaded copy first, so the copied subtitle file starts
        // at its first character.
        removeUTFBOM(srtDownloadPath)
        // The checks short-circuit: if the video copy fails, the subtitle copy is not attempted.
        if (!FileUtils.copy(mp4DownloadPath, videoPath) || !FileUtils.copy(srtDownloadPath, lyricPath)) {
            // The folder marks a finished download in the chapter list, so a failed one is removed.
            FileUtils.delete(dubPath)
            ToastUtil.normal(getString(R.string.download_error))
            binding.downloadBtn.visibility = View.VISIBLE
            binding.progressView.visibility = View.GONE
            return
        }
        // The downloaded files are deleted only after both copies succeed; on failure they are
        // left in place.
        FileUtils.delete(mp4DownloadPath)
        FileUtils.delete(srtDownloadPath)
        scope.launch(Dispatchers.Main) {
            binding.downloadCompleteImage.visibility = View.VISIBLE
            binding.progressView.visibility = View.GONE
            val toastContent = getString(R.string.download_complete)
            ToastUtil.normal(toastContent)
            // The two-second pause leaves the completion image and toast visible before the screen
            // changes.
            delay(2000)
            // Reusing this activity's intent carries the DUBBLING_ID, DUBBLING_NAME and
            // DUBBLING_IMAGE extras over to the play screen.
            startActivity(intent.setClass(this@DubDownloadActivity, DubPlayActivity::class.java))
            finish()
        }
    }

    private fun showLoading() {
        loadingDialog =
            WidgetUtils.getMiniLoadingDialog(this, getString(R.string.loading))
        loadingDialog.show()
    }

    private fun hideLoading() {
        // Dismissing only when showing avoids acting on a dialog that is already closed if the
        // data emits more than once.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    // Strips a leading UTF-8 byte order mark from the subtitle file
    private fun removeUTFBOM(srtPath: String) {
        // A missing file is left alone; the copy step that follows decides whether the download
        // failed.
        if (!FileUtils.isFileExists(srtPath)) {
            return
        }
        val output = File(srtPath)
        val bytes: ByteArray = org.apache.commons.io.FileUtils.readFileToByteArray(File(srtPath))
        // The first three bytes are compared with the UTF-8 mark EF BB BF; files shorter than
        // three bytes are never changed.
        if (bytes.size >= 3 && bytes[0] == 0xEF.toByte() && bytes[1] == 0xBB.toByte() && bytes[2] == 0xBF.toByte()) {
            // Example: a 100-byte file with the mark is rewritten as the 97 bytes that follow it.
            val newByteArray = ByteArray(bytes.size - 3)
            System.arraycopy(bytes, 3, newByteArray, 0, bytes.size - 3)
            org.apache.commons.io.FileUtils.writeByteArrayToFile(output, newByteArray)
        }
    }
}
