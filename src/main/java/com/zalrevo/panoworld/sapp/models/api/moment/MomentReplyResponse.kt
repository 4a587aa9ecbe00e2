/*
 * Wraps the API response for a reply list and can rebuild one from an HTTP error body, so a failed
 * call still yields a code, a message and an optional result.
 */
package com.zalrevo.panoworld.sapp.models.api.moment

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.errorBodyJsonOrNull
import com.xuexiang.xutil.XUtil
import java.nio.charset.Charset
import okhttp3.ResponseBody

data class MomentReplyResponse(
    val code: Int,
    val message: String,
    val result: MomentReplyResult?
) {
    companion object {
        /**
         * Reads the whole error body as text in the platform default charset and parses it. A null
         * body, or a null from errorBodyJsonOrNull, gives code -1 with the localized reply error
         * string.
         */
        fun fromErrorBody(errorBody: ResponseBody?): MomentReplyResponse {
            return if (errorBody != null) {
                val jsonString = errorBody.source().readString(Charset.defaultCharset())
                errorBodyJsonOrNull(jsonString, MomentReplyResponse::class.java)
                    ?: MomentReplyResponse(-1, XUtil.getContext().getString(R.string.moment_reply_error), null)
            } else {
                MomentReplyResponse(-1, XUtil.getContext().getString(R.string.moment_reply_error), null)
            }
        }
    }
}
