package com.zalrevo.panoworld.sapp.models.api.account

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zalrevo.panoworld.sapp.R
import com.xuexiang.xutil.XUtil
import java.nio.charset.Charset
import okhttp3.ResponseBody

@Suppress("unused")
data class RegisterResponse(val code: Int,
                            val message: String,
                            val result: RegisterResult?) {
    companion object {
        /**
         * A non-null body is parsed as JSON, which consumes it. A null body gives code -1, the
         * register-failed text and no result.
         */
        fun fromErrorBody(errorBody: ResponseBody?): RegisterResponse {
            return if (errorBody != null) {
                try {
                    Gson().fromJson(errorBody.source().readString(Charset.defaultCharset()), RegisterResponse::class.java)
                } catch (e: JsonParseException) {
                    null
                } ?: RegisterResponse(-1, XUtil.getContext().getString(R.string.register_fail), null)
            } else {
                RegisterResponse(-1, XUtil.getContext().getString(R.string.register_fail), null)
            }
        }
    }
}
