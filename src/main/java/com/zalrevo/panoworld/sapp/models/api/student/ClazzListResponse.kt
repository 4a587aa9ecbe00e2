/*
 * Models the class-list API reply and rebuilds one from an HTTP error body, falling back to code
 * -1 with a localized message.
 */
package com.zalrevo.panoworld.sapp.models.api.student

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.errorBodyJsonOrNull
import com.xuexiang.xutil.XUtil
import java.nio.charset.Charset
import okhttp3.ResponseBody

data class ClazzListResponse(
    val code: Int,
    val message: String,
    val result: ClazzListResult?
) {
    companion object {
        fun fromErrorBody(errorBody: ResponseBody?): ClazzListResponse {
            return if (errorBody != null) {
                // Reads the entire error body as text in the platform default charset, which
                // consumes its source.
                var errBody = errorBody.source().readString(Charset.defaultCharset())
                errorBodyJsonOrNull(errBody, ClazzListResponse::class.java)
                    ?: ClazzListResponse(-1, XUtil.getContext().getString(R.string.userinfo_retrieve_failed), null)
            } else {
                // A missing body gets the same fallback as text that does not parse.
                ClazzListResponse(-1, XUtil.getContext().getString(R.string.userinfo_retrieve_failed), null)
            }
        }
    }
}
