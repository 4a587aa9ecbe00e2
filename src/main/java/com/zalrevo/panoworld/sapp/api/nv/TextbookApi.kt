/*
 * Declares Retrofit calls that walk a textbook hierarchy and then upload a task record. Textbooks
 * can be listed as active or all. Chapters are keyed by textbookId, lessons by chapterId and
 * reading resources by coursewareId.
 */
package com.zalrevo.panoworld.sapp.api.nv

import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.ChapterListResponse
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.LessonDetailData
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.LessonListResponse
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.TaskUpload
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.TaskUploadRequest
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.TextbookListResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TextbookApi {

    @GET("textbook/list/active")
    fun getActiveTextbooks(): Call<TextbookListResponse>

    @GET("textbook/list/all")
    fun getAllTextbooks(): Call<TextbookListResponse>

    @GET("chapter/list/active/{textbookId}")
    fun getChapters(@Path("textbookId") textbookId: String): Call<ChapterListResponse>

    @GET("courseware/list/all/{chapterId}")
    fun getLessons(@Path("chapterId") chapterId: String): Call<LessonListResponse>

    /**
     * A null classId is omitted from the query, while taskId is a non-null Long and is always
     * sent.
     */
    @GET("readingResource/list/{coursewareId}")
    fun getLessonDetail(@Path("coursewareId") id: String,
                        @Query("classId") classId: String?,
                        @Query("taskId") taskId: Long): Call<BaseResponse<LessonDetailData>>

    /**
     * TaskUploadRequest is serialized as the JSON request body.
     */
    @POST("taskRecord/upload")
    fun taskUpload(@Body params: TaskUploadRequest): Call<BaseResponse<TaskUpload>>
}
