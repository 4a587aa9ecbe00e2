/*
 * Envelope for the class-list reply, with code, message and an optional result, plus a factory
 * that builds the same shape from an HTTP error body.
 */
package com.zalrevo.panoworld.sapp.models.api.clazz

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.errorBodyJsonOrNull
import com.xuexiang.xutil.XUtil
import java.nio.charset.Charset
import okhttp3.ResponseBody

data class ClazzesResponse(
    val code: Int,
    val message: String,
    val result: Result?
) {
    companion object {
        fun fromErrorBody(errorBody: ResponseBody?): ClazzesResponse {
            return if (errorBody != null) {
                // Reading the source consumes the body, so it can be read only once; the text is
                // decoded with the platform default charset.
                val json = errorBody.source().readString(Charset.defaultCharset())
                errorBodyJsonOrNull(json, ClazzesResponse::class.java)
                    ?: ClazzesResponse(-1, XUtil.getContext().getString(R.string.register_fail), null)
            } else {
                ClazzesResponse(-1, XUtil.getContext().getString(R.string.register_fail), null)
            }
        }
    }
}
