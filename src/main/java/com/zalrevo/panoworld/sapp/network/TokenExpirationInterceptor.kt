/*
 * Reads every response body and looks for an API code of 403. When it finds one, it logs the user
 * out: it deletes downloaded files, clears the stored account, closes open activities and opens
 * the login screen. Reading the body uses it up, so the method then returns a copy built from the
 * text it read.
 */
package com.zalrevo.panoworld.sapp.network

import android.content.Intent
import android.text.TextUtils

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.preference.AccountPreference
import com.zalrevo.panoworld.sapp.repositories.DownloadRepo
import com.zalrevo.panoworld.sapp.ui.LoginActivity
import com.zalrevo.panoworld.sapp.util.ActivitiesManager
import com.xuexiang.xutil.XUtil

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * token判断
 */
class TokenExpirationInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val response = chain.proceed(request)
        var responseBodyString:String? = ""
        // string() reads the whole body into memory and closes it, and a response with no body
        // leaves the string null.
        response.body()?.string().apply {
            responseBodyString = this
            if (responseBodyString != null && !TextUtils.isEmpty(responseBodyString)) {
                try {
                    val br = GsonUtils.fromJson(responseBodyString, BaseResponse::class.java)
                    // This is the code field inside the JSON, not the HTTP status; a body that is
                    // not JSON of this shape throws, lands in the empty catch and passes through
                    // untouched.
                    if (br.code == 403) {
                        val myApplication = XUtil.getContext()
                        FileUtils.deleteAllInDir(DownloadRepo.getInstance().rootPath)
                        AccountPreference().clearAccount(myApplication)
                        ActivitiesManager.destroyAllActivities()
                        val intent = Intent(myApplication, LoginActivity::class.java)
                        intent.putExtra("code_message", br.codeMessage)
                        // The intent is started from the application context rather than from an
                        // activity, which requires a new task.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        myApplication.startActivity(intent)
                    }
                } catch (e: Exception) {

                }

            }
        }
        // The body was consumed above, so hand a fresh copy down the chain
        return if (responseBodyString != null) {
            val newResponse = response.newBuilder()
            val contentType = response.body()?.contentType()
            val body = ResponseBody.create(contentType, responseBodyString!!)
            newResponse.body(body).build()
        } else response


    }
}
