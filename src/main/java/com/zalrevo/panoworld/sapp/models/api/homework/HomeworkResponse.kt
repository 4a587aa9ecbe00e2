/*
 * The homework questions reply (code, message, optional result), with a factory that gives the
 * same shape for an HTTP error body.
 */
package com.zalrevo.panoworld.sapp.models.api.homework

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.errorBodyJsonOrNull
import com.xuexiang.xutil.XUtil
import java.nio.charset.Charset
import okhttp3.ResponseBody

data class HomeworkResponse(
    val code: Int,
    val message: String,
    val result: HomeworkResult?
) {
    companion object {
        /**
         * Reading the source consumes the body, so call this once per body.
         */
        fun fromErrorBody(errorBody: ResponseBody?): HomeworkResponse {
            return if (errorBody != null) {
                // The body is decoded in the platform's default charset; a body that is not JSON
                // yields code -1 with the load-failure text, as a null body does.
                errorBodyJsonOrNull(errorBody.source().readString(Charset.defaultCharset()), HomeworkResponse::class.java)
                    ?: HomeworkResponse(-1, XUtil.getContext().getString(R.string.questions_load_fail), null)
            } else {
                HomeworkResponse(-1, XUtil.getContext().getString(R.string.questions_load_fail), null)
            }
        }
    }
}
