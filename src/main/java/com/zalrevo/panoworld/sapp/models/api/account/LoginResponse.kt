/*
 * Builds a login response from an HTTP error body. It returns code -1, the login_failed string and
 * a null result when the body is null, when its text is empty, or when errorBodyJsonOrNull returns
 * null.
 */
package com.zalrevo.panoworld.sapp.models.api.account

import android.text.TextUtils
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.errorBodyJsonOrNull
import com.xuexiang.xutil.XUtil
import java.nio.charset.Charset
import okhttp3.ResponseBody

@Suppress("unused")
data class LoginResponse(val code: Int,
                         val message: String,
                         val result: LoginResult?) {
    companion object {
        fun fromErrorBody(errorBody: ResponseBody?): LoginResponse {
            return if (errorBody != null) {
                val bodyString = errorBody.source().readString(Charset.defaultCharset())
                // An empty body string skips the parse step and goes straight to the fallback.
                if (TextUtils.isEmpty(bodyString)) {
                    LoginResponse(-1, XUtil.getContext().getString(R.string.login_failed), null)
                } else {
                    errorBodyJsonOrNull(bodyString, LoginResponse::class.java)
                        ?: LoginResponse(-1, XUtil.getContext().getString(R.string.login_failed), null)
                }
            } else {
                LoginResponse(-1, XUtil.getContext().getString(R.string.login_failed), null)
            }
        }
    }
}
