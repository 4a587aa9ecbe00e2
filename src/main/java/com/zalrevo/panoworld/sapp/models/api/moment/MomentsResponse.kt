/*
 * Turns an HTTP error body into a moments response: a present body is read as text in the platform
 * default charset and parsed by the JSON helper, while a null body or a null parse result gives
 * code -1, the localized moments error text and no result.
 */
package com.zalrevo.panoworld.sapp.models.api.moment

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.errorBodyJsonOrNull
import com.xuexiang.xutil.XUtil
import okhttp3.ResponseBody
import java.nio.charset.Charset

data class MomentsResponse(
    val code: Int,
    val message: String,
    val result: MomentsResult?
) {
    companion object {
        fun fromErrorBody(errorBody: ResponseBody?): MomentsResponse {
            errorBody?.let {
                // Read errors from the body are not caught here.
                return errorBodyJsonOrNull(
                    errorBody.source().readString(Charset.defaultCharset()),
                    MomentsResponse::class.java
                )
                    ?: MomentsResponse(
                        -1,
                        XUtil.getContext().getString(R.string.moments_retrieve_error),
                        null
                    )
            } ?: run {
                return MomentsResponse(
                    -1,
                    XUtil.getContext().getString(R.string.moments_retrieve_error),
                    null
                )
            }
        }
    }
}
