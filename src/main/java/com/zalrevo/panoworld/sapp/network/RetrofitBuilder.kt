/*
 * Builds the Retrofit instance for the app's API, putting timeouts, auth headers, body logging and
 * the expired-token check into one OkHttp client.
 */
package com.zalrevo.panoworld.sapp.network

import com.zalrevo.panoworld.sapp.Constants

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {
    @JvmStatic
    fun build(): Retrofit {
        // Auth headers carry the session token and must not show up in the log
        val logInterceptor = HttpLoggingInterceptor().apply {
            level =  HttpLoggingInterceptor.Level.BODY
            redactHeader("authorization")
            redactHeader("token")
        }
        // Application interceptors see the request in the order they were added and the response
        // in reverse order, so the logger sees the headers AuthInterceptor added, and it receives
        // the body that TokenExpirationInterceptor rebuilds after reading it.
        val client = OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(AuthInterceptor())
                .addInterceptor(logInterceptor)
                .addInterceptor(TokenExpirationInterceptor())
                .build()

        return Retrofit.Builder().baseUrl(Constants.BASE_URL_V2)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client).build()
    }
}
