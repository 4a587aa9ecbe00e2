/*
 * Wraps a lessons API reply as a code, a message and an optional result. It can also rebuild that
 * shape from an HTTP error body, so a failed call still yields a LessonsResponse.
 */
package com.zalrevo.panoworld.sapp.models.api.course

import com.zalrevo.panoworld.sapp.models.api.errorBodyJsonOrNull

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.ResponseBody

data class LessonsResponse(val code: Int, val message: String, val result: LessonsResult?) {
    companion object {
        @Throws(IOException::class)
        fun fromErrorBody(errorBody: ResponseBody?): LessonsResponse {
            if (errorBody != null) {
                // Reads the whole body with the platform default charset, which uses up the
                // stream. An IOException from this read goes to the caller.
                val bodyString = errorBody.source().readString(Charset.defaultCharset())
                // If errorBodyJsonOrNull returns null, this gives the same code -1 fallback as the
                // branch with no body.
                return errorBodyJsonOrNull(bodyString, LessonsResponse::class.java)
                    ?: LessonsResponse(-1, "", null)
            } else {
                // No error body: fall back to a generic failure response
                return LessonsResponse(-1, "", null)
            }
        }
    }
}
