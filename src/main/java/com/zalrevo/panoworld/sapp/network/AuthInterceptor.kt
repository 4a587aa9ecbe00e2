/*
 * Adds a JSON content type to every outgoing request and, when a session token is stored, adds
 * that token as well.
 */
package com.zalrevo.panoworld.sapp.network

import com.zalrevo.panoworld.sapp.preference.AccountPreference
import com.xuexiang.xutil.XUtil

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder().addHeader("Content-Type", "application/json;charset=UTF-8")
        // The token is read from preferences on each request, so a login or logout takes effect on
        // the next call, and a null token sends no token headers.
        val token = AccountPreference().getToken(XUtil.getContext())
        if (token != null) {
            requestBuilder.addHeader("authorization",token)
            requestBuilder.addHeader("token",token)
        }

        return chain.proceed(requestBuilder.build())
    }
}
