/*
 * Uploads a recorded reading file, submits the task record and reports the outcome to the question
 * screen as a NextQuestionEvent on EventBus: 1 for success, -1 for failure. The path is token,
 * then file upload, then submission, with the file's stored path written into the request before
 * submission. Each step observes a LiveData against the given activity.
 */
package com.zalrevo.panoworld.sapp.viewmodel.checkpoint.follow

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import com.zalrevo.panoworld.sapp.models.api.nv.textbook.TaskUploadRequest
import com.zalrevo.panoworld.sapp.repositories.nv.ShoppingCenterRepo
import com.zalrevo.panoworld.sapp.repositories.nv.TextbookRepo
import com.zalrevo.panoworld.sapp.repositories.nv.UploadFileRepo
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.event.NextQuestionEvent
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.xuexiang.xutil.file.FileUtils

import org.greenrobot.eventbus.EventBus

class TaskUploadViewModel : ViewModel() {
    private var textbookRepo = TextbookRepo()
    internal var uploadFileRepo = UploadFileRepo()
    private val pointRepo = ShoppingCenterRepo()
    /**
     * Set to true when a submission succeeds; nothing in this class resets it.
     */
    var isChange: Boolean = false
    /**
     * Allows one retry of taskUpload per readingResourceUpload call.
     */
    private var onceTime: Boolean = true

    /**
     * 提交跟读录制结果
     */
    fun readingResourceUpload(context: AppCompatActivity, localUrl: String, params: TaskUploadRequest) {
        // Re-arms the single retry for this recording.
        onceTime = true
        // Keeps the text after the last slash, so "/sdcard/rec/a.mp3" gives "a.mp3"; a path with
        // no slash is kept whole because lastIndexOf returns -1.
        val file = localUrl.substring(localUrl.lastIndexOf("/") + 1)

        uploadFileRepo.getReadingResourceToken(params.questionId)
            .observe(context, {
                if (!it.isSuccess) {
                    EventBus.getDefault().post(NextQuestionEvent(-1))
                    return@observe
                }
                // Appends a random number in 0..9999 and the file name to the token path, so "up/"
                // becomes "up/4821_a.mp3"; if data is null, no event is posted.
                it.data?.let { data ->
                    data.path += "${(Math.random() * 10000).toInt()}_$file"
                    // 上传录制文件
                    uploadFileRepo.upload(data, localUrl)
                        .observe(context, { result ->
                            if (!result.isSuccess) {
                                EventBus.getDefault().post(NextQuestionEvent(-1))
                            } else {
                                params.url = data.path
                                postReadingResource(context, params, localUrl)
                            }
                        })
                }
            })
    }

    internal fun postReadingResource(
        context: AppCompatActivity,
        params: TaskUploadRequest,
        localUrl: String
    ) {
        textbookRepo.taskUpload(params)
            .observe(context, {
                if (it.isSuccess) {
                    isChange = true
                    EventBus.getDefault().post(NextQuestionEvent(1))
                } else {
                    // After a first failure, resubmits the same params; after a second, deletes
                    // the recording, posts -1 and asks the user to record again.
                    if (onceTime) {
                        onceTime = false
                        postReadingResource(context, params, localUrl)
                    } else {
                        FileUtils.deleteFile(localUrl)
                        EventBus.getDefault().post(NextQuestionEvent(-1))
                        ToastUtil.normal("数据提交失败，请重新录制")
                    }
                }
            })
    }

    // 增加积分
    fun addPoint(context: AppCompatActivity, account: String, amount: Int) {
        // The observer ignores the result, so a failed point addition is not reported.
        pointRepo.addPoint(account, amount)
            .observe(context, {
            })
    }
}
