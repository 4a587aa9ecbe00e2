/*
 * Wraps a reply API result as a code, message and nullable result, and builds one from an HTTP
 * error body. fromErrorBody reads the body as text and parses it with errorBodyJsonOrNull.
 */
package com.zalrevo.panoworld.sapp.models.api.moment

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.errorBodyJsonOrNull
import com.xuexiang.xutil.XUtil
import java.nio.charset.Charset
import okhttp3.ResponseBody

data class MomentAgainReplyResponse(
        val code: Int,
        val message: String,
        val result: MomentAgainReplyResult?
) {

    companion object {
        fun fromErrorBody(errorBody: ResponseBody?): MomentAgainReplyResponse {
            return if (errorBody != null) { 
                val source = errorBody.source()
                val charset = Charset.defaultCharset()
                // Reads all remaining bytes with the platform default charset, consuming the
                // source.
                val errorBodyStr = source.readString(charset)
                // A null parse result falls back to code -1 with the localized reply-error string
                // and no result.
                errorBodyJsonOrNull(errorBodyStr, MomentAgainReplyResponse::class.java)
                    ?: MomentAgainReplyResponse(
                        -1,
                        XUtil.getContext().getString(R.string.moment_reply_error),
                        null
                    )
            } else {
                // A missing body gets the same -1 fallback as unparsable JSON.
                MomentAgainReplyResponse(
                        -1,
                        XUtil.getContext().getString(R.string.moment_reply_error),
                        null
                )
            }
        }
    }
}
