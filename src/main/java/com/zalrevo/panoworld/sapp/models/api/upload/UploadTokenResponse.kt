/*
 * Models the upload-token API reply, and fromErrorBody turns an HTTP error body into the same type
 * a successful call yields.
 */
package com.zalrevo.panoworld.sapp.models.api.upload

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.errorBodyJsonOrNull
import com.xuexiang.xutil.XUtil
import java.nio.charset.Charset
import okhttp3.ResponseBody

data class UploadTokenResponse(
    val code: Int,
    val message: String,
    val result: UploadTokenResult?
) {
    companion object {
        fun fromErrorBody(errorBody: ResponseBody?): UploadTokenResponse {
            return if (errorBody != null) {
                // The whole body is read as text in the platform default charset, which consumes
                // its source.
                var errBody = errorBody.source().readString(Charset.defaultCharset())
                errorBodyJsonOrNull(errBody, UploadTokenResponse::class.java)
                    ?: UploadTokenResponse(-1, XUtil.getContext().getString(R.string.upload_token_retrieve_failed), null)
            } else {
                UploadTokenResponse(-1, XUtil.getContext().getString(R.string.upload_token_retrieve_failed), null)
            }
        }
    }
}
