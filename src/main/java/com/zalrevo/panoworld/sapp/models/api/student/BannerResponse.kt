package com.zalrevo.panoworld.sapp.models.api.student

import com.google.gson.Gson
import com.google.gson.JsonParseException

import java.nio.charset.Charset

import okhttp3.ResponseBody

data class BannerResponse(val code: Int, val message: String, val result: BannerResult?) {

    companion object {
        /**
         * Reading the source consumes the error body, so call once per response.
         */
        fun fromErrorBody(errorBody: ResponseBody?): BannerResponse {
            return if (errorBody != null) {
                try {
                    Gson().fromJson(errorBody.source().readString(Charset.defaultCharset()), BannerResponse::class.java)
                } catch (e: JsonParseException) {
                    null
                } ?: BannerResponse(-1, "", null)
            } else {
                // With no error body: code -1, empty message, null result.
                BannerResponse(-1, "", null)
            }
        }
    }
}
