package com.zalrevo.panoworld.sapp.models.api.moment

import com.google.gson.Gson
import com.zalrevo.panoworld.sapp.R
import com.xuexiang.xutil.XUtil
import okhttp3.ResponseBody
import java.io.IOException
import java.nio.charset.Charset

data class MomentSettingResponse(
    val code: Int,
    val message: String,
    val result: MomentSettingResult?
) {
    companion object {
        /**
         * A non-null error body is parsed as JSON in the platform default charset. Gson failures
         * and I/O errors from reading the body reach the caller.
         */
        @Throws(IOException::class)
        fun fromErrorBody(errorBody: ResponseBody?): MomentSettingResponse {
            errorBody?.let {
                return Gson().fromJson(
                    errorBody.source().readString(Charset.defaultCharset()),
                    MomentSettingResponse::class.java
                )
            } ?: run {
                // Without an error body, code -1, a localized message and a null result signal
                // failure.
                return MomentSettingResponse(
                    -1,
                    XUtil.getContext().getString(R.string.moment_setting_retrieve_error),
                    null
                )
            }
        }
    }
}
