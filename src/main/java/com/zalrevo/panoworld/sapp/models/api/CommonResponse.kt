/*
 * Holds a code and message pair and builds one from an HTTP error body, falling back to code -1
 * with the request_failed string.
 */
package com.zalrevo.panoworld.sapp.models.api

import com.zalrevo.panoworld.sapp.R
import com.xuexiang.xutil.XUtil
import java.nio.charset.Charset
import okhttp3.ResponseBody

@Suppress("unused")
data class CommonResponse(val code: Int,
                          val message: String) {
    companion object {
        fun fromErrorBody(errorBody: ResponseBody?): CommonResponse {
            return if (errorBody != null) {
                // Reading the source consumes the body, so it can be read only once here.
                errorBodyJsonOrNull(errorBody.source().readString(Charset.defaultCharset()), CommonResponse::class.java)
                    ?: CommonResponse(-1, XUtil.getContext().getString(R.string.request_failed))
            } else {
                CommonResponse(-1, XUtil.getContext().getString(R.string.request_failed))
            }
        }
    }
}
