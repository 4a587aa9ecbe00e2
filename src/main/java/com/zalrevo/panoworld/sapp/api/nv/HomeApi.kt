/*
 * Declares Retrofit calls that fetch a class's next-week dashboard list, its lesson list, the
 * banners and a paged task list. Only the task list is wrapped in BaseResponse; the other calls
 * return their own response types.
 */
package com.zalrevo.panoworld.sapp.api.nv

import com.zalrevo.panoworld.sapp.models.api.nv.BaseList
import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.models.api.nv.home.HomeListResponse
import com.zalrevo.panoworld.sapp.models.api.nv.home.LessonListResponse
import com.zalrevo.panoworld.sapp.models.api.nv.home.TaskItem
import com.zalrevo.panoworld.sapp.models.api.student.BannerResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeApi {

    @GET("dashboard/listNextWeek/{cid}")
    fun getWeekTasks(@Path("cid") clazzId: String): Call<HomeListResponse>

    @GET("dashboard/listLesson/{clazzId}")
    fun getLessons(@Path("clazzId") clazzId: String): Call<LessonListResponse>

    @GET("banners")
    fun getBanners(): Call<BannerResponse>


    /**
     * All four query parameters are non-null Kotlin types, so every request sends type, page, size
     * and clazzId.
     */
    @GET("tasks")
    fun getMyTaskList(
            @Query("type")type: Int,
            @Query("page")page: Int,
            @Query("size")size: Int,
            @Query("clazzId")clazzId: String): Call<BaseResponse<BaseList<TaskItem>>>
}
