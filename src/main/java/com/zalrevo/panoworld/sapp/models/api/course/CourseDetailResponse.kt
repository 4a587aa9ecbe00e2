/*
 * Envelope for the course-detail reply, with code, message and an optional CourseDetail, plus
 * fromErrorBody, which rebuilds it from an HTTP error body the same way ClazzesResponse does and
 * differs only in its fallback message.
 */
package com.zalrevo.panoworld.sapp.models.api.course

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.errorBodyJsonOrNull
import com.xuexiang.xutil.XUtil
import java.nio.charset.Charset
import okhttp3.ResponseBody

data class CourseDetailResponse(
    val code: Int,
    val message: String,
    val result: CourseDetail?
) {
    companion object {
        fun fromErrorBody(errorBody: ResponseBody?): CourseDetailResponse {
            val courseDetailResponse = if (errorBody != null) {
                // readString consumes the body's source using the platform default charset, so the
                // error body cannot be read again afterward.
                val json = errorBody.source().readString(Charset.defaultCharset())
                // When errorBodyJsonOrNull returns null, and also when there is no error body, the
                // result has code -1 and the course_detail_retrieve_err text.
                errorBodyJsonOrNull(json, CourseDetailResponse::class.java)
                    ?: CourseDetailResponse(
                        -1, XUtil.getContext().getString(R.string.course_detail_retrieve_err), null
                    )
            } else {
                CourseDetailResponse(
                    -1, XUtil.getContext().getString(R.string.course_detail_retrieve_err), null
                )
            }
            return courseDetailResponse
        }
    }
}
