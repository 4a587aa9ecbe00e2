/*
 * Fetches one course detail through CourseApi and exposes it as a LiveData that the Retrofit
 * callback fills later.
 */
package com.zalrevo.panoworld.sapp.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrevo.panoworld.sapp.api.CourseApi
import com.zalrevo.panoworld.sapp.models.api.course.CourseDetail
import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.network.RetrofitBuilder
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CourseRepo @Inject constructor() {
    /**
     * The field is public, so callers can also reach CourseApi directly.
     */
    val courseApi: CourseApi = RetrofitBuilder.build().create(CourseApi::class.java)

    /**
     * Returns at once; the value arrives later, and on an error it carries code -1 and a null
     * payload.
     */
    fun getCourseDetail(lessonId: String): LiveData<BaseResponse<CourseDetail>> {
        val data = MutableLiveData<BaseResponse<CourseDetail>>()
        courseApi.getCourseDetail(lessonId).enqueue(object : Callback<BaseResponse<CourseDetail>> {
            override fun onFailure(call: Call<BaseResponse<CourseDetail>>, t: Throwable) {
                data.value = BaseResponse("failure", -1, t.message, null)
            }

            override fun onResponse(
                call: Call<BaseResponse<CourseDetail>>,
                response: Response<BaseResponse<CourseDetail>>
            ) {
                // isSuccessful only checks for a 2xx status, so the body passed on here can still
                // be null.
                if (response.isSuccessful) {
                    data.value = response.body()
                } else {
                    // Non-2xx responses discard the server's error body and use a fixed message,
                    // unlike AccountRepo, which parses it.
                    data.value = BaseResponse("failure", -1, "请求失败", null)
                }
            }
        })
        return data
    }
}
