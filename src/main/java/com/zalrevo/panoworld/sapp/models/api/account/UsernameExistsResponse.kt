/*
 * Builds a username-exists response from an HTTP error body, with code -1, the request_failed
 * string and a null result when the body is null or errorBodyJsonOrNull returns null.
 */
package com.zalrevo.panoworld.sapp.models.api.account

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.errorBodyJsonOrNull
import com.xuexiang.xutil.XUtil
import java.nio.charset.Charset
import okhttp3.ResponseBody

@Suppress("unused")
data class UsernameExistsResponse(val code: Int,
                                  val message: String,
                                  val result: UsernameExistsResult?) {
    companion object {
        fun fromErrorBody(errorBody: ResponseBody?): UsernameExistsResponse {
            return if (errorBody != null) {
                // Reading the source drains the body, so a caller can't read it again afterwards.
                errorBodyJsonOrNull(errorBody.source().readString(Charset.defaultCharset()), UsernameExistsResponse::class.java)
                    ?: UsernameExistsResponse(-1, XUtil.getContext().getString(R.string.request_failed), null)
            } else {
                UsernameExistsResponse(-1, XUtil.getContext().getString(R.string.request_failed), null)
            }
        }
    }
}
