/*
 * Records speech with the Tencent oral evaluation SDK, scores it against a reference text and
 * reports the outcome as LiveData, while saving the recorded audio to a cache file. start lazily
 * creates one TAIOralEvaluation engine and sets a listener that appends each audio fragment and
 * posts the result when the final fragment arrives. It then configures the SDK and the recorder
 * and begins recording. stop ends the recording and drops the engine, so the next start builds a
 * fresh one. The evaluation mode is picked from the punctuation and spaces in the text.
 */
package com.zalrevo.panoworld.sapp.repositories

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.tencent.taisdk.TAIError
import com.tencent.taisdk.TAIOralEvaluation
import com.tencent.taisdk.TAIOralEvaluationCallback
import com.tencent.taisdk.TAIOralEvaluationData
import com.tencent.taisdk.TAIOralEvaluationListener
import com.tencent.taisdk.TAIOralEvaluationParam
import com.tencent.taisdk.TAIOralEvaluationRet
import com.tencent.taisdk.TAIRecorderParam
import com.zalrevo.panoworld.sapp.models.soe.SOEResult
import com.xuexiang.xutil.file.FileUtils
import java.io.FileOutputStream
import java.util.UUID

class SOERepo {
    /**
     * Null until start creates it, and set back to null by stop after a recording ends.
     */
    private var oral: TAIOralEvaluation? = null

    /**
     * Returns a new LiveData per call, and values are posted with postValue so they can come from
     * whichever thread the SDK calls back on.
     */
    fun start(
        context: Context,
        refText: String,
        vadInterval: Int = 2_000
    ): LiveData<SOEResult> {
        // Resets the count that countStr accumulates before getEvalMode uses it below.
        counter = 0
        val result: MutableLiveData<SOEResult> = MutableLiveData<SOEResult>()
        try {
            if (oral == null) {
                oral = TAIOralEvaluation()
            }
        } catch (e: Exception) {
            // If the engine cannot be created, only the failure message is posted.
            result.postValue(SOEResult("测评失败"))
            return result
        }
        // Calling start during a recording acts as a stop, and the returned LiveData gets no value
        // from this call.
        if (oral!!.isRecording) {
            oral!!.stopRecordAndEvaluation(object : TAIOralEvaluationCallback {
                override fun onResult(error: TAIError?) {
                }
            })
        } else {
            // Any old file at this path is deleted first, so the audio file starts empty.
            val file = DownloadRepo.getInstance().cachePath + "/" + System.currentTimeMillis() + "_record.mp3"
            FileUtils.createFileByDeleteOldFile(file)
            oral!!.setListener(object : TAIOralEvaluationListener {
                override fun onEvaluationData(
                    data: TAIOralEvaluationData?,
                    ret: TAIOralEvaluationRet?,
                    error: TAIError?
                ) {
                    // Each fragment arrives with an error object, and only code 0 continues. A
                    // missing error or a non-zero code logs it, stops, and posts the failure.
                    if (error != null && error.code == 0) {
                        try {
                            // Append mode adds each fragment after the previous ones, and write
                            // errors are swallowed so scoring continues.
                            FileOutputStream(file, true).use {
                                it.write(data?.audio)
                                it.flush()
                            }
                        } catch (e: Exception) {
                        }
                        if (ret != null) {
                            if (data != null) {
                                // Only the fragment flagged bEnd posts the result, together with
                                // the audio file path.
                                if (data.bEnd) {
                                    result.postValue(SOEResult(null, ret, file))
                                }
                            }
                        }
                    } else {
                        Log.e(TAG, Gson().toJson(error))
                        stop()
                        result.postValue(SOEResult("测评失败"))
                    }
                }

                override fun onVolumeChanged(volume: Int) {}
                // With voice detection enabled, the end of speech stops recording automatically.
                override fun onEndOfSpeech() {
                    stop()
                }
            })
            val param = TAIOralEvaluationParam()
            //Context对象
            param.context = context
            //身份信息,保持唯一即可
            param.sessionId = UUID.randomUUID().toString()
            //appId
            param.appId = "YOUR_APP_ID"
            //soeAppId
            param.soeAppId = ""
            //SecretId
            param.secretId = "YOUR_SECRET_ID"
            //SecretKey
            param.secretKey = "YOUR_SECRET_KEY"
            //token
            param.token = ""
            //文本内容,待评估文本
            param.refText = refText
            //待评估文本的语言类型
            //0: 中文; 1: 英文
            param.textMode = 0
            //评估模式
            //0: 自由说评估，即:无固定文本评估。传此值时 RefText为选填。
            //1: 单词评估，即:评估结果仅有整体分和发音等级分。
            //2: 句子评估，即:评估结果包含整体分，分段分，分词发音等级分。
            //3: 段落评估，即:评估结果包含整体分，单词发音等级，停顿信息等。
            param.evalMode = getEvalMode(refText)
            param.scoreCoeff = 1.0
            //音频文件的类型
            param.fileType = 3
            //语音文件的存放模式
            param.storageMode = 1
            // workMode is fixed at 0, so only the first branch runs: timeout 5 and 5 retries.
            param.workMode = 0
            if (param.workMode == 0) {
                //单次录音评测的最长时间
                param.timeout = 5
                //错误重试次数
                param.retryTimes = 5
            } else {
                //单次录音评测的最长时间
                param.timeout = 10
                //错误重试次数
                param.retryTimes = 0
            }
            //服务器类型
            //1: 音素; 0: 非音素
            param.serverType = 0
            // Fragments of size 1024 feed the listener above, and the detection interval comes
            // from the vadInterval argument, which defaults to 2,000.
            val recorderParam = TAIRecorderParam()
            recorderParam.fragSize = 1024
            recorderParam.fragEnable = true
            recorderParam.vadEnable = true
            recorderParam.vadInterval = vadInterval
            oral!!.setRecorderParam(recorderParam)
            try {
                oral!!.startRecordAndEvaluation(param,
                    object : TAIOralEvaluationCallback {
                        override fun onResult(error: TAIError?) {
                            // No error object, or any non-zero code, counts as a failed start.
                            if (error == null || error.code != 0) {
                                Log.e(TAG, Gson().toJson(error))
                                stop()
                                result.postValue(SOEResult("启动语音测评失败"))
                            }
                        }
                    })
            } catch (e: Exception) {
                // A synchronous exception from the SDK is reported with the same message as a
                // failed callback.
                result.postValue(SOEResult("启动语音测评失败"))
            }
        }
        return result
    }

    /**
     * Does nothing unless the engine exists and is recording. In that case it asks the SDK to
     * stop, only logs a failure, and clears the engine.
     */
    fun stop() {
        if (oral == null) {
            return
        }
        if (oral!!.isRecording) {
            oral!!.stopRecordAndEvaluation(object : TAIOralEvaluationCallback {
                override fun onResult(error: TAIError?) {
                    if (error == null || error.code != 0) {
                        Log.e(TAG, "stop:"+Gson().toJson(error))
                    }
                }
            })
            oral = null
        }
    }

    /**
     * Two or more '.', '?' or '!' give 2. Otherwise a space gives 1, text with no punctuation and
     * no space gives 0, and anything else gives 3. For example, "good morning" gives 1 and "Hi."
     * gives 3.
     */
    fun getEvalMode(text: String): Int {
        val c1 = countStr(text, ".")
        val c2 = countStr(text, "?")
        val c3 = countStr(text, "!")
        val c4 = text.contains(" ")
        return if (c1 + c2 + c3 >= 2) {
            2 // 句子
        } else {
            if (c4) {
                1 // 单词
            } else {
                if (c1 == 0 && c2 == 0 && c3 == 0 && !c4) {
                    0 // 自由
                } else {
                    3 // 段落
                }
            }
        }
    }

    private var counter = 0
    /**
     * Recurses on the text after each match and increments the shared counter once per occurrence.
     * Returns 0 when str2 is absent, otherwise the counter's current value.
     */
    fun countStr(str1: String, str2: String): Int {
        if (str1.indexOf(str2) == -1) {
            return 0
        } else if (str1.indexOf(str2) != -1) {
            counter++
            val str: String = str1.substring(str1.indexOf(str2) + str2.length)
            countStr(str, str2)
            return counter
        }
        return 0
    }

    companion object {
        private const val TAG = "SOERepo"

        @Volatile
        private var instance: SOERepo? = null

        fun getInstance() =
            instance ?: synchronized(this) {
                instance ?: SOERepo().also { instance = it }
            }
    }
}
