/*
 * Loads the children's songs for a textbook within a class and delivers the reply as LiveData,
 * stamped with the textbook id it was requested for. Each call makes one request, and its single
 * result is posted from the Retrofit callback.
 */
package com.zalrevo.panoworld.sapp.repositories.nv

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalrevo.panoworld.sapp.api.nv.ChildrenSongApi
import com.zalrevo.panoworld.sapp.models.api.nv.childrensong.ChildrenSongList
import com.zalrevo.panoworld.sapp.models.api.nv.childrensong.ChildrenSongListResponse
import com.zalrevo.panoworld.sapp.network.RetrofitBuilder

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChildrenSongRepo @Inject constructor() {

    private val childrenSongApi = RetrofitBuilder.build().create(ChildrenSongApi::class.java)

    fun getSongsByTextbookId(textbookId: String, classId: String): LiveData<ChildrenSongListResponse> {
        val liveData = MutableLiveData<ChildrenSongListResponse>()

        // There is no isSuccessful check here. When a reply has no parsed body, for example a
        // non-2xx reply, null is posted and the textbook id is never set.
        childrenSongApi.getSongsByTextbookId(textbookId, classId).enqueue(object : Callback<ChildrenSongListResponse> {
            override fun onResponse(call: Call<ChildrenSongListResponse>, response: Response<ChildrenSongListResponse>) {
                val responseBody = response.body()
                responseBody?.textbookId = textbookId
                // postValue passes the value to the main thread, so it works on whatever thread
                // the callback runs.
                liveData.postValue(responseBody)
            }

            override fun onFailure(call: Call<ChildrenSongListResponse>, t: Throwable) {
                // Failures are logged and an empty song list is posted for this textbook, so the
                // screen stops waiting.
                Log.e(TAG, t.localizedMessage ?: "", t)
                liveData.postValue(ChildrenSongListResponse("failure", -1, t.message, ChildrenSongList(listOf(), 0), textbookId))
            }
        })

        return liveData
    }

    companion object {
        const val TAG = "ChildrenSongRepo"
    }
}
