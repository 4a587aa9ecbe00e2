/*
 * Loads dubbing lists and dubbing details from VideoDubblingApi, returning each as LiveData that
 * is filled when the Retrofit callback runs. All three methods share one API instance created with
 * the repo, make a fresh LiveData per call and return it before the request completes. Network
 * failures are only logged, so observers receive no value; a non-2xx status posts a null body.
 */
package com.zalrevo.panoworld.sapp.repositories.nv

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrevo.panoworld.sapp.api.nv.VideoDubblingApi
import com.zalrevo.panoworld.sapp.models.api.nv.videodubbling.DubblingDetailResponse
import com.zalrevo.panoworld.sapp.models.api.nv.videodubbling.DubblingListResponse
import com.zalrevo.panoworld.sapp.network.RetrofitBuilder
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoDubblingRepo @Inject constructor() {
  companion object {
    const val TAG = "VideoDubblingRepo"
  }

  /**
   * Created once per repo instance and reused by every request method.
   */
  private val videoDubblingApi = RetrofitBuilder.build().create(VideoDubblingApi::class.java)

  fun getDubblingList(chapterId: String): LiveData<DubblingListResponse> {
    val liveData = MutableLiveData<DubblingListResponse>()
    // chapterId is passed through unchanged; the list arrives asynchronously.
    videoDubblingApi.getDubblingList(chapterId).enqueue(object : Callback<DubblingListResponse> {
      override fun onFailure(call: Call<DubblingListResponse>, t: Throwable) {
        // No value is posted on failure, so the returned LiveData stays empty.
        Log.e(TAG, "error", t)
      }

      override fun onResponse(call: Call<DubblingListResponse>, response: Response<DubblingListResponse>) {
        // body() is null for a non-2xx status, and that null is posted as is.
        liveData.postValue(response.body())
      }
    })
    return liveData
  }

  /**
   * Takes a numeric dubbingId, unlike the string ids of the other two methods.
   */
  fun getDubblingDetail(dubblingId: Int, classId: String): LiveData<DubblingDetailResponse> {
    val liveData = MutableLiveData<DubblingDetailResponse>()
    videoDubblingApi.getDubblingDetail(dubblingId, classId).enqueue(object : Callback<DubblingDetailResponse> {
      override fun onFailure(call: Call<DubblingDetailResponse>, t: Throwable) {
        Log.e(TAG, "error", t)
      }

      override fun onResponse(call: Call<DubblingDetailResponse>, response: Response<DubblingDetailResponse>) {
        liveData.postValue(response.body())
      }
    })
    return liveData
  }

  /**
   * Returns the same list response type as getDubblingList, but the request is keyed by an id and
   * a class id.
   */
  fun getDubblingTaskId(id: String, classId: String): LiveData<DubblingListResponse> {
    val liveData = MutableLiveData<DubblingListResponse>()
    videoDubblingApi.getDubblingTaskId(id, classId).enqueue(object : Callback<DubblingListResponse> {
      override fun onFailure(call: Call<DubblingListResponse>, t: Throwable) {
        Log.e(TAG, "error", t)
      }

      override fun onResponse(call: Call<DubblingListResponse>, response: Response<DubblingListResponse>) {
        liveData.postValue(response.body())
      }
    })

    return liveData
  }
}
