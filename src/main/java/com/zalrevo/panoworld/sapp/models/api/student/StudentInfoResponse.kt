/*
 * Turns an HTTP error body into a StudentInfoResponse; when there is no body or the helper returns
 * null, it gives code -1, no result and a localized failure message.
 */
package com.zalrevo.panoworld.sapp.models.api.student

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.errorBodyJsonOrNull
import com.xuexiang.xutil.XUtil

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.ResponseBody

data class StudentInfoResponse(val code: Int, val message: String, val result: StudentInfoResult?) {

    companion object {
        /**
         * Reading the body source can throw IOException, which is declared here for Java callers
         * rather than caught.
         */
        @Throws(IOException::class)
        fun fromErrorBody(errorBody: ResponseBody?): StudentInfoResponse {
            return if (errorBody != null) {
                errorBodyJsonOrNull(errorBody.source().readString(Charset.defaultCharset()), StudentInfoResponse::class.java)
                    ?: StudentInfoResponse(-1, XUtil.getContext().getString(R.string.userinfo_retrieve_failed), null)
            } else {
                StudentInfoResponse(-1, XUtil.getContext().getString(R.string.userinfo_retrieve_failed), null)
            }
        }
    }
}
