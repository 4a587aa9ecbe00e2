package com.zalrevo.panoworld.sapp.repositories.nv

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.api.nv.UploadFileApi
import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.models.api.nv.upload.UploadToken
import com.zalrevo.panoworld.sapp.network.RetrofitBuilder
import com.xuexiang.xutil.XUtil
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Uploads go in two steps: a token for one remote key (or key prefix) from the backend, then the
 * file itself to the object storage under that key. Every call returns a new LiveData that always
 * gets one value, a failure response included, so callers can hide their loading state.
 */
class UploadFileRepo @Inject constructor() {
    companion object {
        const val TAG = "UploadFileRepo"
    }

    private val uploadFileApi = RetrofitBuilder.build().create(UploadFileApi::class.java)

    // The object storage is a different host from the API, so it gets a plain client without the
    // API's auth headers.
    private val ossClient = OkHttpClient().newBuilder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /** Token for exactly the key fileName (moment media: "image_x.jpg", "audio_x.mp3"...). */
    fun getUploadFileToken(fileName: String): LiveData<BaseResponse<UploadToken>> {
        return enqueueToken(uploadFileApi.getFileUploadToken(fileName))
    }

    /** Token for the pupil's own avatar key. */
    fun getAvatarUploadToken(): LiveData<BaseResponse<UploadToken>> {
        return enqueueToken(uploadFileApi.getAvatarUploadToken())
    }

    /**
     * Token for a follow-reading record. The token's path is a prefix: the caller appends its own
     * file name. Question ids are numeric strings; each question is recorded once, hence sequence 1.
     */
    fun getReadingResourceToken(questionId: String, sequence: Int = 1): LiveData<BaseResponse<UploadToken>> {
        val id = questionId.toLongOrNull() ?: return failure(XUtil.getContext().getString(R.string.upload_token_retrieve_failed))
        return enqueueToken(uploadFileApi.getReadingResourceToken(id, sequence))
    }

    /** Token for one dubbing record; the path is a prefix like the reading-record one. */
    fun getVideoDubblingUploadToken(dubblingId: Int, sequence: Int): LiveData<BaseResponse<UploadToken>> {
        return enqueueToken(uploadFileApi.getVideoDubblingUploadToken(dubblingId.toLong(), sequence))
    }

    /**
     * PUTs the file at localPath to the object storage at token.path (callers have already added
     * their file name to a prefix path). The storage answers with the stored key as data; code 0
     * is success.
     */
    fun upload(token: UploadToken, localPath: String): LiveData<BaseResponse<String>> {
        val liveData = MutableLiveData<BaseResponse<String>>()
        val file = File(localPath)
        if (localPath.isEmpty() || !file.isFile) {
            liveData.value = failureResponse(XUtil.getContext().getString(R.string.upload_fail))
            return liveData
        }
        val request = Request.Builder()
            .url(Constants.OSS_BASE_URL + token.path)
            .header("x-oss-security-token", token.token.credentials.securityToken)
            .put(RequestBody.create(MediaType.parse("application/octet-stream"), file))
            .build()
        ossClient.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                Log.e(TAG, "upload failed", e)
                liveData.postValue(failureResponse(XUtil.getContext().getString(R.string.upload_fail)))
            }

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                // Refusals (bad token, key outside the token) come with the same body shape, so
                // the body is read whatever the status.
                val text = try {
                    response.body()?.string() ?: ""
                } catch (e: IOException) {
                    Log.e(TAG, "upload answer not read", e)
                    response.close()
                    liveData.postValue(failureResponse(XUtil.getContext().getString(R.string.upload_fail)))
                    return
                }
                response.close()
                val parsed: BaseResponse<String>? = try {
                    Gson().fromJson(text, object : TypeToken<BaseResponse<String>>() {}.type)
                } catch (e: Exception) {
                    Log.e(TAG, "unreadable upload answer: $text", e)
                    null
                }
                liveData.postValue(
                    parsed ?: failureResponse(XUtil.getContext().getString(R.string.upload_fail))
                )
            }
        })
        return liveData
    }

    private fun enqueueToken(call: Call<BaseResponse<UploadToken>>): LiveData<BaseResponse<UploadToken>> {
        val liveData = MutableLiveData<BaseResponse<UploadToken>>()
        call.enqueue(object : Callback<BaseResponse<UploadToken>> {
            override fun onFailure(call: Call<BaseResponse<UploadToken>>, t: Throwable) {
                Log.e(TAG, "token request failed", t)
                liveData.postValue(failureResponse(XUtil.getContext().getString(R.string.upload_token_retrieve_failed)))
            }

            override fun onResponse(
                call: Call<BaseResponse<UploadToken>>,
                response: Response<BaseResponse<UploadToken>>
            ) {
                liveData.postValue(
                    response.body()
                        ?: failureResponse(XUtil.getContext().getString(R.string.upload_token_retrieve_failed))
                )
            }
        })
        return liveData
    }

    private fun failure(message: String): LiveData<BaseResponse<UploadToken>> {
        return MutableLiveData(failureResponse(message))
    }

    private fun <T> failureResponse(message: String): BaseResponse<T> {
        return BaseResponse("FAILURE", -1, message, null)
    }
}
