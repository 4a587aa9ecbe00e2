/*
 * Fetches textbook, chapter, lesson and lesson-detail data and submits task uploads through a
 * Retrofit TextbookApi, handing each result back as LiveData. Each method creates a fresh
 * MutableLiveData, enqueues the call asynchronously and returns the LiveData at once; it stays
 * empty until the callback fills it. The three textbook and chapter methods post the raw body and
 * only log network failures, so observers get no value in that case. getLessons, getLessonDetail
 * and taskUpload instead emit a response with type "failure" and code -1 on network failure, and
 * the last two do the same on a non-2xx status.
 */
package com.zalrevo.panoworld.sapp.repositories.nv

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrevo.panoworld.sapp.api.nv.TextbookApi
import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.ChapterListResponse
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.LessonDetailData
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.LessonListResponse
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.TaskUpload
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.TaskUploadRequest
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.TextbookListResponse
import com.zalrevo.panoworld.sapp.network.RetrofitBuilder
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TextbookRepo @Inject constructor() {
  companion object {
    const val TAG = "TextbookRepo"
  }

  /**
   * Built once when the repo is created; every method reuses it, so all requests share the same
   * RetrofitBuilder configuration.
   */
  private val textbookApi = RetrofitBuilder.build().create(TextbookApi::class.java)

  /**
   * Returns before the request finishes, and each call makes a new LiveData and a new request, so
   * observers must attach to the returned instance.
   */
  fun getActiveTextbooks(): LiveData<TextbookListResponse> {
    val liveData = MutableLiveData<TextbookListResponse>()
    textbookApi.getActiveTextbooks().enqueue(object : Callback<TextbookListResponse> {
      // Only logs, so observers of this LiveData receive nothing when the request fails at network
      // level.
      override fun onFailure(call: Call<TextbookListResponse>, t: Throwable) {
        Log.e(TAG, "error", t)
      }

      override fun onResponse(call: Call<TextbookListResponse>, response: Response<TextbookListResponse>) {
        // Also posted for a non-2xx status, where Retrofit's body() is null, so observers must
        // handle a null value.
        liveData.postValue(response.body())
      }
    })

    return liveData
  }

  /**
   * Same flow as getActiveTextbooks; only the API method called differs.
   */
  fun getAllTextbooks(): LiveData<TextbookListResponse> {
    val liveData = MutableLiveData<TextbookListResponse>()
    textbookApi.getAllTextbooks().enqueue(object : Callback<TextbookListResponse> {
      override fun onFailure(call: Call<TextbookListResponse>, t: Throwable) {
        Log.e(TAG, "error", t)
      }

      override fun onResponse(call: Call<TextbookListResponse>, response: Response<TextbookListResponse>) {
        liveData.postValue(response.body())
      }
    })

    return liveData
  }

  fun getChapters(textbookId: String): LiveData<ChapterListResponse> {
    val liveData = MutableLiveData<ChapterListResponse>()
    // textbookId is forwarded to the API unchanged, with no check here.
    textbookApi.getChapters(textbookId).enqueue(object : Callback<ChapterListResponse> {
      override fun onFailure(call: Call<ChapterListResponse>, t: Throwable) {
        Log.e(TAG, "error", t)
      }

      override fun onResponse(call: Call<ChapterListResponse>, response: Response<ChapterListResponse>) {
        liveData.postValue(response.body())
      }
    })

    return liveData
  }


  fun getLessons(chapterId: String): LiveData<LessonListResponse> {
    var liveData = MutableLiveData<LessonListResponse>()
    textbookApi.getLessons(chapterId).enqueue(object : Callback<LessonListResponse> {
      override fun onFailure(call: Call<LessonListResponse>, t: Throwable) {
        // Turns a network failure into a value with code -1 and the throwable's message, which may
        // be null, so observers can tell a failure from no answer yet.
        val error = LessonListResponse(
          type = "failure", code = -1, codeMessage = t.message,
          data = null
        )
        liveData.setValue(error)
      }

      override fun onResponse(call: Call<LessonListResponse>, response: Response<LessonListResponse>) {
        // A non-2xx status posts null here, not an error object as in getLessonDetail and
        // taskUpload.
        liveData.postValue(response.body())
      }
    })

    return liveData
  }

  fun getLessonDetail(id: String, classId: String, taskId: Long): LiveData<BaseResponse<LessonDetailData>> {
    var liveData = MutableLiveData<BaseResponse<LessonDetailData>>()
    textbookApi.getLessonDetail(id, classId, taskId).enqueue(object : Callback<BaseResponse<LessonDetailData>> {
      override fun onFailure(call: Call<BaseResponse<LessonDetailData>>, t: Throwable) {
        Log.e(TAG, "error", t)
        val error = BaseResponse<LessonDetailData>(
          type = "failure", code = -1, codeMessage = t.message,
          data = null
        )
        liveData.setValue(error)
      }

      override fun onResponse(call: Call<BaseResponse<LessonDetailData>>, response: Response<BaseResponse<LessonDetailData>>) {
        // A 2xx status posts the parsed body; any other status builds a failure with code -1 and a
        // fixed message, and the server's error body is not read.
        if (response.isSuccessful) {
          val result = response.body()!!
          liveData.postValue(result)
        } else {
          val error = BaseResponse<LessonDetailData>(
            type = "failure", code = -1, codeMessage = "请求失败",
            data = null
          )
          liveData.setValue(error)
        }
      }
    })

    return liveData
  }

  /**
   * Results flow back as in getLessonDetail, either the server body or a failure response with
   * code -1.
   */
  fun taskUpload(params: TaskUploadRequest): LiveData<BaseResponse<TaskUpload>> {
    var liveData = MutableLiveData<BaseResponse<TaskUpload>>()
    textbookApi.taskUpload(params).enqueue(object : Callback<BaseResponse<TaskUpload>> {
      override fun onFailure(call: Call<BaseResponse<TaskUpload>>, t: Throwable) {
        val error = BaseResponse<TaskUpload>(
          type = "failure", code = -1, codeMessage = t.message,
          data = null
        )
        liveData.setValue(error)
      }

      override fun onResponse(call: Call<BaseResponse<TaskUpload>>, response: Response<BaseResponse<TaskUpload>>) {
        if (response.isSuccessful) {
          // A 2xx response with no body posts null here.
          val result = response.body()
          liveData.postValue(result)
        } else {
          val error = BaseResponse<TaskUpload>(
            type = "failure", code = -1, codeMessage = "请求失败",
            data = null
          )
          liveData.setValue(error)
        }
      }
    })

    return liveData
  }

}
