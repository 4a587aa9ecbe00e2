/*
 * Carries a like request's code, message and nullable result, and can rebuild one from an OkHttp
 * error body.
 */
package com.zalrevo.panoworld.sapp.models.api.moment

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.errorBodyJsonOrNull
import com.xuexiang.xutil.XUtil
import java.nio.charset.Charset
import okhttp3.ResponseBody

data class MomentLikeResponse(
    val code: Int,
    val message: String,
    val result: MomentLikeResult?
) {
    companion object {
        fun fromErrorBody(errorBody: ResponseBody?): MomentLikeResponse {
            return if (errorBody != null) {
                // Reads the whole body as text in the platform default charset, which consumes the
                // source so it cannot be read again.
                val jsonString = errorBody.source().readString(Charset.defaultCharset())
                // If errorBodyJsonOrNull gives null, this falls back to code -1 with a localized
                // error message and no result.
                errorBodyJsonOrNull(jsonString, MomentLikeResponse::class.java)
                    ?: MomentLikeResponse(-1, XUtil.getContext().getString(R.string.moment_like_retrieve_error), null)
            } else {
                MomentLikeResponse(-1, XUtil.getContext().getString(R.string.moment_like_retrieve_error), null)
            }
        }
    }
}
