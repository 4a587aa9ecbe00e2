/*
 * Wraps two homework endpoints as LiveData: one fetches a lesson's homework by type, and one
 * submits a request body. Each call creates a new MutableLiveData, queues the Retrofit request
 * asynchronously and returns at once with no value set. The callback later fills in a single
 * value. Network failures become a response with code -1 and the throwable's message. Unsuccessful
 * HTTP replies are parsed from the error body, so observers always receive the same response type.
 */
package com.zalrevo.panoworld.sapp.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrevo.panoworld.sapp.api.HomeworkApi
import com.zalrevo.panoworld.sapp.models.api.CommonResponse
import com.zalrevo.panoworld.sapp.models.api.homework.HomeworkResponse
import com.zalrevo.panoworld.sapp.network.RetrofitBuilder
import javax.inject.Inject
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeworkRepo @Inject constructor() {
    /**
     * Built once per repo instance, and both methods share this proxy.
     */
    val homeworkApi: HomeworkApi = RetrofitBuilder.build().create(HomeworkApi::class.java)

    fun getHomework(
        lessonId: String,
        type: Int
    ): LiveData<HomeworkResponse> {
        return MutableLiveData<HomeworkResponse>().apply {
            homeworkApi.getHomework(lessonId, type).enqueue(
                object : Callback<HomeworkResponse> {
                    override fun onFailure(call: Call<HomeworkResponse>, t: Throwable) {
                        // Setting value directly relies on Retrofit delivering Android callbacks
                        // on the main thread.
                        value = HomeworkResponse(-1, t.localizedMessage ?: "", null)
                    }

                    override fun onResponse(
                        call: Call<HomeworkResponse>,
                        response: Response<HomeworkResponse>
                    ) {
                        // body() is null when the reply is not successful, so the error body is
                        // converted into a HomeworkResponse instead.
                        value = response.body() ?: HomeworkResponse.fromErrorBody(response.errorBody())
                    }
                }
            )
        }
    }

    fun submitHomework(
        requestBody: RequestBody
    ): LiveData<CommonResponse> {
        return MutableLiveData<CommonResponse>().apply {
            homeworkApi.submitHomework(requestBody).enqueue(
                object : Callback<CommonResponse> {
                    override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                        value = CommonResponse(-1, t.localizedMessage ?: "")
                    }

                    override fun onResponse(
                        call: Call<CommonResponse>,
                        response: Response<CommonResponse>
                    ) {
                        value = response.body() ?: CommonResponse.fromErrorBody(response.errorBody())
                    }
                }
            )
        }
    }
}
