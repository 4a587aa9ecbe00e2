/*
 * Holds the state of a dubbing session and uploads its recordings one after another. Each
 * recording passes through a chain of observed LiveData calls: an upload token is fetched, the
 * file is sent to storage, the task record is submitted, then setUploadStatus starts the next
 * index or, after the last one, adds points and posts true to uploadRecordsLiveData. One
 * TaskUploadRequest object is reused and changed for every record. When that request has no taskId
 * set, it takes the one stored by getTaskId.
 */
package com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.avery.subtitle.model.Subtitle
import com.google.gson.Gson
import com.liulishuo.filedownloader.FileDownloader
import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.AddPoint
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.TaskUpload
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.TaskUploadRequest
import com.zalrevo.panoworld.sapp.models.api.nv.upload.UploadToken
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.preference.ClassPreference
import com.zalrevo.panoworld.sapp.repositories.nv.ShoppingCenterRepo
import com.zalrevo.panoworld.sapp.repositories.nv.TextbookRepo
import com.zalrevo.panoworld.sapp.repositories.nv.UploadFileRepo
import com.zalrevo.panoworld.sapp.repositories.nv.VideoDubblingRepo
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.xuexiang.xutil.file.FileUtils
import javax.inject.Inject

class DubActivityViewModel : ViewModel() {
    // 配音id
    var dubblingId = 0
    var currentSubtitle = ""
    var currentSubtitleIndex = 0
    var subtitleReplyStart = -1
    var dubblingName = ""
    var dubblingImage = ""

    /**
     * Set for the subtitle being recorded, then copied into recordResultList by
     * addOrUpdateCurrentRecord.
     */
    var currentAudioRecordUrl = ""
    var soerResultStr = ""

    var isVideoFinished = false

    private val pointRepo = ShoppingCenterRepo()

    var savedCurrentPosition: Int? = null
    var recordDuration = 0
    var finishQuestionNum = 0
    var videoPlayerClickable = false
    // 下载任务id
    var downloadId: Int? = null

    var accountId = ""
    // 字幕列表
    val subtitles = mutableListOf<Subtitle>()



    @Inject
    lateinit var dubblingRepo: VideoDubblingRepo

    init {
        DaggerMainComponent.builder()
            .build()
            .inject(this)
    }

    // 测评结果数据
    val recordResultList = mutableListOf<DubblingRecordResult>()

    // 上传录音结果列表
    val uploadRecordResults = mutableListOf<Int>()

    // 上传录音结果
    val uploadRecordsLiveData = MutableLiveData(false)

    /**
     * Stores the current recording and evaluation text for currentSubtitleIndex. The existence
     * check matches sequence to index plus one, but the update then reads the list by position. It
     * therefore relies on entry i belonging to subtitle i, which holds only when records are added
     * in subtitle order.
     */
    fun addOrUpdateCurrentRecord() {
        // 查找是否已存在当前字幕对应的记录
        val isExist = recordResultList.any { it.sequence == currentSubtitleIndex + 1 }
        if (isExist) {
            // 存在了就更新
            recordResultList[currentSubtitleIndex].audioRecordUrl = currentAudioRecordUrl
            recordResultList[currentSubtitleIndex].soerResultStr = soerResultStr
        } else {
            // 不存在就添加
            recordResultList.add(DubblingRecordResult(currentSubtitleIndex, currentAudioRecordUrl, soerResultStr))
        }
    }

    // 上传录音
    fun uploadRecords(context: AppCompatActivity, params: TaskUploadRequest, idx: Int = 0) {
        // 暂停可能还在进行的下载
        downloadId?.let {
            // A running download is paused before uploading. The id is cleared, so the later calls
            // for idx 1, 2 and so on skip this step.
            FileDownloader.getImpl().pause(it)
            downloadId = null
        }

        // 上传录音结果
        val result = recordResultList[idx]
        // recordResultList[idx] above throws when the list is empty, so the first call needs at
        // least one record. A taskId already in params is kept; otherwise the one from getTaskId
        // is used, and that stays 0 if that call has not succeeded yet.
        if (params.taskId == 0L) {
            params.taskId = taskId
        }
        // Because the same params object carries each record in turn, details, sequence and later
        // url are overwritten for every index.
        params.details = result.soerResultStr
        params.sequence = result.sequence
        uploadRecordToOSS(context, params, result.audioRecordUrl, result.sequence, idx)
    }

    /**
     * Zero until getTaskId succeeds, and read by uploadRecords only as a fallback.
     */
    var taskId: Long = 0L
    /**
     * status is -1 when the upload token, the upload or the submission fails and 0 after the
     * record is submitted; results are appended in upload order.
     */
    fun setUploadStatus(
        context: AppCompatActivity,
        params: TaskUploadRequest,
        idx: Int,
        status: Int) {
        // 添加录音成功与否标识
        uploadRecordResults.add(status)
        // 检测是否是最后一个，如果是就添加积分，否则继续上传
        if (idx == recordResultList.size - 1) {
            // A failure (-1) does not stop the chain. With three records, indices 0, 1 and 2 each
            // append one status, and 5 points are added for accountId only after index 2.
            addPoint(context, accountId, 5)
        } else {
            uploadRecords(context, params, idx + 1)
        }
    }

    // 上传录音到OSS
    private fun uploadRecordToOSS(
        context: AppCompatActivity,
        params: TaskUploadRequest,
        recordPath: String,
        sequence: Int,
        idx: Int) {
        // Each step observes with the activity's lifecycle, so callbacks run only while the
        // activity is active. Each next step starts inside the previous callback, which keeps the
        // uploads strictly in sequence.
        uploadFileRepo.getVideoDubblingUploadToken(dubblingId, sequence)
            .observe(
                context,
                Observer<BaseResponse<UploadToken>> { response ->
                    run {
                        Log.d(TAG, "获取OSS上传token结果：" + Gson().toJson(response))
                        if (!response.isSuccess) {
                            Log.e(TAG, "获取OSS上传token失败")
                            setUploadStatus(context, params, idx, -1)
                            return@run
                        }
                        val data = response.data
                        // When the token call succeeds but carries no data, no status is recorded
                        // and the next record is not started.
                        if (data != null) {
                            // For /x/y/rec.aac, fileName is rec.aac, and with a random value of
                            // 1234 (range 0 to 9999) the token path gains 1234_rec.aac. With no
                            // slash, lastIndexOf gives -1 and the whole path is used.
                            val i = recordPath.lastIndexOf("/")
                            // 获取随机数
                            val random = (Math.random() * 10000).toInt()
                            val fileName = recordPath.substring(i + 1)
                            data.path += "$random" + "_" + fileName
                            uploadFileRepo.upload(data, recordPath).observe(
                                context,
                                Observer<BaseResponse<String>> { response ->
                                    Log.d(TAG, "上传录音文件到OSS结果：" + Gson().toJson(response))
                                    if (!response.isSuccess) {
                                        Log.e(TAG, "上传录音文件到OSS失败")
                                        setUploadStatus(context, params, idx, -1)
                                        return@Observer
                                    }
                                    // The token's path prefix plus the random file name becomes
                                    // the url sent with the task submission.
                                    params.url = data.path
                                    // 上传任务
                                    submitRecord(context, params, idx, recordPath)
                                }
                            )
                        }
                    }
                }
            )
    }

    /**
     * Submits the filled params. The local recording is deleted only after the server accepts it,
     * so a failed record keeps its file.
     */
    internal fun submitRecord(
        context: AppCompatActivity,
        params: TaskUploadRequest,
        idx: Int,
        recordPath: String) {
        textbookRepo.taskUpload(params)
            .observe(
                context,
                Observer<BaseResponse<TaskUpload>> { response ->
                    if (!response.isSuccess) {
                        Log.e(TAG, params.url + "上传失败")
                        setUploadStatus(context, params, idx, -1)
                        return@Observer
                    }
                    Log.d(TAG, params.url + "上传成功")
                    // 上传成功后删除本地文件
                    FileUtils.deleteFile(recordPath)
                    // 设置上传状态
                    setUploadStatus(context, params, idx, 0)
                }
            )
    }

    // 增加积分
    fun addPoint(context: AppCompatActivity, account: String, amount: Int) {
        // uploadRecordsLiveData turns true whatever the point response says, so it marks the end
        // of the upload chain, not point success.
        pointRepo.addPoint(account, amount)
            .observe(
                context,
                Observer<BaseResponse<AddPoint>> { response ->
                    uploadRecordsLiveData.postValue(true)
                }
            )
    }

    // 获取任务id
    fun getTaskId(context: FragmentActivity, id: String) {
        // Sends the dub id together with the stored class id. taskId changes only when code is 0
        // and data is present; otherwise a toast is shown and any earlier taskId stays.
        dubblingRepo.getDubblingTaskId(id, ClassPreference(context).classId)
            .observe(context, Observer {
                val data = it.data
                if (it.code == 0 && data != null) {
                    taskId = data.taskId
                } else {
                    ToastUtil.normal("获取任务id失败")
                }
            })
    }

    /**
     * Injected by the init block above. Being lateinit, they have no initializer that could later
     * overwrite the injected value.
     */
    @Inject
    lateinit var textbookRepo: TextbookRepo
    @Inject
    lateinit var uploadFileRepo: UploadFileRepo

    companion object{
        const val TAG = "DubActivityViewModel"
    }
}
