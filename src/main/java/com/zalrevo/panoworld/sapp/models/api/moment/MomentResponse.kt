/*
 * Wraps the API response for a single moment and can build one from an HTTP error body, with its
 * own fallback message for failed retrieval.
 */
package com.zalrevo.panoworld.sapp.models.api.moment

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.errorBodyJsonOrNull
import com.xuexiang.xutil.XUtil
import java.nio.charset.Charset
import okhttp3.ResponseBody

data class MomentResponse(
    val code: Int,
    val message: String,
    val result: Moment?
) {
    companion object {
        /**
         * Reading the body's source consumes it, so call this once per body. A null body, or a
         * null parse result, gives code -1, the moments retrieve error string and a null result.
         */
        fun fromErrorBody(errorBody: ResponseBody?): MomentResponse {
            return if (errorBody != null) {
                val jsonString = errorBody.source().readString(Charset.defaultCharset())
                errorBodyJsonOrNull(jsonString, MomentResponse::class.java)
                    ?: MomentResponse(-1, XUtil.getContext().getString(R.string.moments_retrieve_error), null)
            } else {
                MomentResponse(-1, XUtil.getContext().getString(R.string.moments_retrieve_error), null)
            }
        }
    }
}
