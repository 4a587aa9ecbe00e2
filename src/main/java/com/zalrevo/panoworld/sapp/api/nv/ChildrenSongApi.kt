package com.zalrevo.panoworld.sapp.api.nv

import com.zalrevo.panoworld.sapp.models.api.nv.childrensong.ChildrenSongListResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 儿歌 API 接口
 */
interface ChildrenSongApi {

    /**
     * 根据教材ID获取儿歌列表
     * GET childrenSong/list/active/{textbookId}
     *
     * @param textbookId 教材ID
     * @param classId    班级ID（可选）
     */
    @GET("childrenSong/list/active/{textbookId}")
    fun getSongsByTextbookId(
        @Path("textbookId") textbookId: String,
        @Query("classId") classId: String? = null
    ): Call<ChildrenSongListResponse>
}
