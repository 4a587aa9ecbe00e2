package com.zalrevo.panoworld.sapp.models.api.student

import com.google.gson.Gson

import java.nio.charset.Charset

import okhttp3.ResponseBody

data class BannerResponse(val code: Int, val message: String, val result: BannerResult?) {

    companion object {
        /**
         * Reading the source consumes the error body, so call once per response.
         */
        fun fromErrorBody(errorBody: ResponseBody?): BannerResponse {
            return if (errorBody != null) {
                Gson().fromJson(errorBody.source().readString(Charset.defaultCharset()), BannerResponse::class.java)
            } else {
                // With no error body: code -1, empty message, null result.
                BannerResponse(-1, "", null)
            }
        }
    }
}
