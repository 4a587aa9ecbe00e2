package com.zalrevo.panoworld.sapp.models.api.moment

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.errorBodyJsonOrNull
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
         * A non-null error body is parsed as JSON in the platform default charset. An empty or
         * non-JSON body gets the same fallback as a missing one; I/O errors from reading the body
         * reach the caller.
         */
        @Throws(IOException::class)
        fun fromErrorBody(errorBody: ResponseBody?): MomentSettingResponse {
            errorBody?.let {
                return errorBodyJsonOrNull(
                    errorBody.source().readString(Charset.defaultCharset()),
                    MomentSettingResponse::class.java
                )
                    ?: MomentSettingResponse(
                        -1,
                        XUtil.getContext().getString(R.string.moment_setting_retrieve_error),
                        null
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
