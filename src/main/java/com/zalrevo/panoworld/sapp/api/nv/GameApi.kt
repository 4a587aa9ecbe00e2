/*
 * Declares Retrofit calls around a lesson's homework game: fetching finish data, posting extension
 * data, fetching the report and checking the lock status. These paths are relative, so they
 * resolve under the base URL path.
 */
package com.zalrevo.panoworld.sapp.api.nv

import com.google.gson.JsonObject
import com.zalrevo.panoworld.sapp.models.api.homework.GameExt
import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.models.api.nv.game.GameReportResponse
import com.zalrevo.panoworld.sapp.models.api.nv.game.HomeworkLockStatusResponse
import dormelin.FinishGameDataResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GameApi {

    /**
     * classId and lessonId are always sent, while a null courseworkId is left out of the query.
     */
    @GET("homework/game")
    fun getFinishGameData(
        @Query("classId") classId : String,
        @Query("lessonId") lessonId : String,
        @Query("courseworkId") courseworkId : String?
    ):Call<FinishGameDataResponse>

    /**
     * GameExt is serialized as the JSON request body, and the reply payload stays an untyped
     * JsonObject.
     */
    @POST("homeworkExt/update")
    fun postExtData(@Body params : GameExt): Call<BaseResponse<JsonObject>>

    //获取游戏报告
    @GET("dashboard/report/homework/{lessonId}")
    fun getReport(@Path("lessonId") lessonId: String):Call<GameReportResponse>

    //检查锁定状态
    @GET("dashboard/homework/{lessonId}")
    fun getHomeworkLockStatus(@Path("lessonId") lessonId: String ,@Query("courseworkId") courseworkId : String?) : Call<HomeworkLockStatusResponse>
}
