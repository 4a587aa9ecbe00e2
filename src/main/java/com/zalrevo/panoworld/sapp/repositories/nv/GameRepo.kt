/*
 * Wraps four GameApi endpoints so that each asynchronous Retrofit call is exposed as a LiveData.
 * Every method builds a fresh MutableLiveData, enqueues its call and returns the holder at once,
 * before any response arrives. The callback later posts the body, but only when the HTTP status is
 * successful. Network failures are only logged and error statuses are dropped, so in those cases
 * the returned LiveData never emits. The API proxy is the only state the methods share.
 */
package com.zalrevo.panoworld.sapp.repositories.nv

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.zalrevo.panoworld.sapp.api.nv.GameApi
import com.zalrevo.panoworld.sapp.models.api.homework.GameExt
import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.models.api.nv.game.GameReportResponse
import com.zalrevo.panoworld.sapp.models.api.nv.game.HomeworkLockStatusResponse
import com.zalrevo.panoworld.sapp.network.RetrofitBuilder
import dormelin.FinishGameDataResponse
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameRepo @Inject constructor() {

    /**
     * Created once per GameRepo instance from RetrofitBuilder.build(), and all four methods reuse
     * this proxy.
     */
    private val gameApi = RetrofitBuilder.build().create(GameApi::class.java)

    fun getHomeworkLockStatus(
        lessonId: String,
        courseWorkId: String
    ): LiveData<HomeworkLockStatusResponse> {
        // A new holder is made per call, so repeated calls never share results and each observer
        // must watch the LiveData it was handed.
        var result = MutableLiveData<HomeworkLockStatusResponse>()
        gameApi.getHomeworkLockStatus(lessonId, courseWorkId).enqueue(object : Callback<HomeworkLockStatusResponse?> {
            override fun onFailure(call: Call<HomeworkLockStatusResponse?>, t: Throwable) {
                // Failure is only logged, so the caller's LiveData stays without a value and
                // observers cannot tell a failure from a request still pending.
                Log.e(
                    TAG, t.localizedMessage ?: "", t
                )
            }

            override fun onResponse(
                call: Call<HomeworkLockStatusResponse?>,
                response: Response<HomeworkLockStatusResponse?>
            ) {
                // Non-2xx responses are dropped, while a 2xx response with an empty body posts
                // null, so observers should accept null.
                if (response.isSuccessful) {
                    // postValue may be called from any thread and hands the value over to the main
                    // thread for delivery.
                    result.postValue(response.body())
                }
            }
        })
        return result
    }

    fun getFinishGameData(
        classId: String,
        lessonId: String,
        courseworkId: String
    ): LiveData<FinishGameDataResponse> {
        var result = MutableLiveData<FinishGameDataResponse>()
        // Follows the same one-shot pattern as getHomeworkLockStatus, with the three ids passed to
        // the API in the order class, lesson, coursework.
        gameApi.getFinishGameData(classId, lessonId, courseworkId).enqueue(object : Callback<FinishGameDataResponse> {
            override fun onFailure(call: Call<FinishGameDataResponse>, t: Throwable) {
                Log.e(TAG, t.localizedMessage ?: "", t)
            }

            override fun onResponse(
                call: Call<FinishGameDataResponse>,
                response: Response<FinishGameDataResponse>
            ) {
                if (response.isSuccessful) {
                    result.postValue(response.body())
                }
            }
        })
        return result
    }

    /**
     * 获取学生游戏结束后的报告。
     */
    fun getReport(lessonId: String): LiveData<GameReportResponse> {
        var result = MutableLiveData<GameReportResponse>()

        // Queries by lesson id only, and its success and failure handling match the other methods.
        gameApi.getReport(lessonId)
            .enqueue(object : Callback<GameReportResponse?> {
                override fun onFailure(call: Call<GameReportResponse?>, t: Throwable) {
                    Log.e(TAG, t.localizedMessage ?: "", t)
                }

                override fun onResponse(
                    call: Call<GameReportResponse?>,
                    response: Response<GameReportResponse?>
                ) {
                    if (response.isSuccessful) {
                        result.postValue(response.body())
                    }
                }


            })
        return result
    }

    /**
     * Sends the GameExt payload and emits the server's BaseResponse wrapper on a 2xx status.
     */
    fun postExtData(params: GameExt): LiveData<BaseResponse<JsonObject>> {
        var result = MutableLiveData<BaseResponse<JsonObject>>()
        gameApi.postExtData(params)
            .enqueue(object : Callback<BaseResponse<JsonObject>> {
                override fun onFailure(call: Call<BaseResponse<JsonObject>>, t: Throwable) {
                    Log.e(TAG, t.localizedMessage ?: "", t)
                }

                override fun onResponse(call: Call<BaseResponse<JsonObject>>, response: Response<BaseResponse<JsonObject>>) {
                    if (response.isSuccessful) {
                        result.postValue(response.body())
                    }
                }
            })
        return result
    }

    companion object {
        const val TAG = "GameRepo"
    }
}
