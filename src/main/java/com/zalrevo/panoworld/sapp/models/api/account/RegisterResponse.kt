/*
 * Builds a register response from an HTTP error body, with code -1, the register_fail string and a
 * null result when the body is null or errorBodyJsonOrNull returns null.
 */
package com.zalrevo.panoworld.sapp.models.api.account

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.errorBodyJsonOrNull
import com.xuexiang.xutil.XUtil
import java.nio.charset.Charset
import okhttp3.ResponseBody

@Suppress("unused")
data class RegisterResponse(val code: Int,
                            val message: String,
                            val result: RegisterResult?) {
    companion object {
        fun fromErrorBody(errorBody: ResponseBody?): RegisterResponse {
            return if (errorBody != null) {
                // The whole body text goes to the parser without an empty check.
                errorBodyJsonOrNull(errorBody.source().readString(Charset.defaultCharset()), RegisterResponse::class.java)
                    ?: RegisterResponse(-1, XUtil.getContext().getString(R.string.register_fail), null)
            } else {
                RegisterResponse(-1, XUtil.getContext().getString(R.string.register_fail), null)
            }
        }
    }
}
