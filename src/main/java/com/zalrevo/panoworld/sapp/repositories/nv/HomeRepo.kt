/*
 * Fetches home-screen data for a class (weekly tasks, lesson homework, banners and a paged task
 * list) and hands each result back through a newly created LiveData. The methods differ in how
 * they handle errors. getWeekTasks and getLessons post whatever body arrives, while getBanners and
 * getMyTaskList build a failure object with code -1 instead of leaving the LiveData empty. The
 * banner and task-list callbacks set value directly, which LiveData allows only on the main
 * thread.
 */
package com.zalrevo.panoworld.sapp.repositories.nv

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrevo.panoworld.sapp.api.nv.HomeApi
import com.zalrevo.panoworld.sapp.models.api.nv.BaseList
import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.models.api.nv.home.HomeListResponse
import com.zalrevo.panoworld.sapp.models.api.nv.home.LessonListResponse
import com.zalrevo.panoworld.sapp.models.api.nv.home.TaskItem
import com.zalrevo.panoworld.sapp.models.api.student.BannerResponse
import com.zalrevo.panoworld.sapp.network.RetrofitBuilder
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeRepo @Inject constructor() {
    /**
     * Built once per HomeRepo instance and shared by every request method.
     */
    private val homeApi = RetrofitBuilder.build().create(HomeApi::class.java)

    /**
     * 查本周作业
     */
    fun getWeekTasks(
        clazzId: String,
    ): LiveData<HomeListResponse> {
        var result = MutableLiveData<HomeListResponse>()

        homeApi.getWeekTasks(clazzId)
            .enqueue(object : Callback<HomeListResponse?> {
                override fun onFailure(call: Call<HomeListResponse?>, t: Throwable) {
                    Log.e(TAG, t.localizedMessage ?: "", t)
                }

                override fun onResponse(
                    call: Call<HomeListResponse?>,
                    response: Response<HomeListResponse?>
                ) {
                    // Posted without checking the status. Retrofit leaves body null on a non-2xx
                    // response, so observers receive null there, while a network failure only logs
                    // and emits nothing.
                    result.postValue(response.body())
                }

            })

        return result
    }

    /**
     * 查课程作业
     */
    fun getLessons(
        clazzId: String,
    ): LiveData<LessonListResponse> {
        var result = MutableLiveData<LessonListResponse>()

        homeApi.getLessons(clazzId)
            .enqueue(object : Callback<LessonListResponse?> {
                override fun onFailure(call: Call<LessonListResponse?>, t: Throwable) {
                    Log.e(TAG, t.localizedMessage ?: "", t)
                }

                override fun onResponse(
                    call: Call<LessonListResponse?>,
                    response: Response<LessonListResponse?>
                ) {
                    // Same as getWeekTasks: an HTTP error reaches observers as null, and a network
                    // failure leaves the LiveData empty.
                    result.postValue(response.body())
                }

            })

        return result
    }


    fun getBanners(): LiveData<BannerResponse> {
        var result = MutableLiveData<BannerResponse>()
        homeApi.getBanners().enqueue(object : Callback<BannerResponse?> {
            override fun onFailure(call: Call<BannerResponse?>, t: Throwable) {
                // A network failure is turned into a BannerResponse with code -1 and the exception
                // message, so observers get a value even without a response.
                result.value = BannerResponse(
                    -1, t.localizedMessage ?: "",
                    null
                )
            }

            override fun onResponse(
                call: Call<BannerResponse?>,
                response: Response<BannerResponse?>
            ) {
                // Any null body, including one from a successful status with no content, is routed
                // to BannerResponse.fromErrorBody with the raw error body.
                if (response.body() != null) {
                    result.value = response.body()
                } else {
                    result.value = BannerResponse.fromErrorBody(response.errorBody())
                }
            }

        })
        return result
    }

    fun getMyTaskList(
        page: Int,
        type: Int,
        clazzId: String
    ): LiveData<BaseResponse<BaseList<TaskItem>>> {
        val result = MutableLiveData<BaseResponse<BaseList<TaskItem>>>()
        // Page size is fixed at 20, and the API takes type before page, the reverse of this
        // method's parameter order.
        homeApi.getMyTaskList(type,page,20,clazzId).enqueue(object : Callback<BaseResponse<BaseList<TaskItem>>> {
            override fun onFailure(call: Call<BaseResponse<BaseList<TaskItem>>>, t: Throwable) {
                // Failure is reported in-band as status "failure", code -1 and the throwable's
                // message, with no data.
                result.value = BaseResponse<BaseList<TaskItem>>(
                    "failure",
                    -1,
                    t.message,
                    null
                )
            }

            override fun onResponse(
                call: Call<BaseResponse<BaseList<TaskItem>>>,
                response: Response<BaseResponse<BaseList<TaskItem>>>
            ) {
                // A 2xx with a null body still emits null, and any other status is replaced by a
                // fixed failure response with code -1, discarding the server's error body.
                if (response.isSuccessful) {
                    result.value = response.body()
                } else {
                    result.value = BaseResponse<BaseList<TaskItem>>(
                        "failure",
                        -1,
                        "请求失败",
                        null
                    )
                }
            }

        })
        return result
    }

    companion object {
        const val TAG = "HomeRepo"
    }
}
