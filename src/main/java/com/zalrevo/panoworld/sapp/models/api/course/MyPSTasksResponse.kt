/*
 * Holds a code, a message and an optional MyPSTask, and builds one from an HTTP error body, so a
 * failed call still yields a response. A missing body or an unparsed one gives code -1.
 */
package com.zalrevo.panoworld.sapp.models.api.course

import com.google.gson.Gson
import com.zalrevo.panoworld.sapp.models.api.errorBodyJsonOrNull

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.ResponseBody

/**
 * lessonId is mutable and defaults to empty; the error path never sets it.
 */
data class MyPSTasksResponse(val code:Int, val message:String, val result: MyPSTask?, var lessonId: String = "") {

    companion object {
        @Throws(IOException::class)
        fun fromErrorBody(errorBody: ResponseBody?): MyPSTasksResponse {
            return if (errorBody != null) {
                // Reading the body consumes its source, decoded with the platform default charset.
                val json = errorBody.source().readString(Charset.defaultCharset())
                // A null parse result falls back to the same -1 response as a missing body.
                errorBodyJsonOrNull(json, MyPSTasksResponse::class.java)
                    ?: MyPSTasksResponse(-1,"",null)
            } else {
                MyPSTasksResponse(-1,"",null)
            }
        }
    }
}
