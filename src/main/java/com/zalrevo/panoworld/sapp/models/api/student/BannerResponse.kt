/*
 * Builds a BannerResponse from an HTTP error body, falling back to code -1 with an empty message
 * and no result.
 */
package com.zalrevo.panoworld.sapp.models.api.student

import com.zalrevo.panoworld.sapp.models.api.errorBodyJsonOrNull

import java.nio.charset.Charset

import okhttp3.ResponseBody

data class BannerResponse(val code: Int, val message: String, val result: BannerResult?) {

    companion object {
        fun fromErrorBody(errorBody: ResponseBody?): BannerResponse {
            return if (errorBody != null) {
                // The body is read whole in the platform default charset, and the same -1 fallback
                // applies when the helper returns null.
                errorBodyJsonOrNull(errorBody.source().readString(Charset.defaultCharset()), BannerResponse::class.java)
                    ?: BannerResponse(-1, "", null)
            } else {
                BannerResponse(-1, "", null)
            }
        }
    }
}
