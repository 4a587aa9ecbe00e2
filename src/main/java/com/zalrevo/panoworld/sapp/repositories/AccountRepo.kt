/*
 * Wraps the account endpoints of AccountApi so that each operation returns a LiveData filled later
 * by an asynchronous Retrofit callback. Each request method builds a JSON body or passes
 * parameters, enqueues the call and returns the still-empty LiveData at once, and callers observe
 * it to receive the result. A successful body is passed through, an error body is converted by the
 * response type's fromErrorBody, and a transport failure becomes a response with code -1. The two
 * URL helpers only build strings and send no request.
 */
package com.zalrevo.panoworld.sapp.repositories

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.api.AccountApi
import com.zalrevo.panoworld.sapp.models.api.CommonResponse
import com.zalrevo.panoworld.sapp.models.api.account.LoginResponse
import com.zalrevo.panoworld.sapp.models.api.account.RegisterResponse
import com.zalrevo.panoworld.sapp.models.api.account.UsernameExistsResponse
import com.zalrevo.panoworld.sapp.models.api.nv.user.UserInfoResponse
import com.zalrevo.panoworld.sapp.network.RetrofitBuilder
import com.xuexiang.xutil.XUtil
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AccountRepo @Inject constructor() {
    /**
     * Created once per repository from the shared Retrofit setup; every request method below goes
     * through this proxy.
     */
    private val accountApi: AccountApi =
        RetrofitBuilder.build().create(AccountApi::class.java)

    /**
     * Builds the avatar location from the uid alone, without checking that the file exists; for
     * uid "42" the path ends in ps/images/avatar/42.png.
     */
    fun getAvatarUrl(uid: String): String =
        "${Constants.OSS_BASE_URL}ps/images/avatar/$uid.png"

    /**
     * Sends the username as the "identifier" field. The returned LiveData holds no value until the
     * callback sets it, so observers must not read an absent value as a failure.
     */
    fun login(username: String, password: String): LiveData<LoginResponse> {
        val data = MutableLiveData<LoginResponse>()
        val body = JsonObject().apply {
            addProperty("identifier", username)
            addProperty("password", password)
        }
        accountApi.login(body).enqueue(object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                // A null body covers non-2xx responses, whose payload is only in errorBody.
                // Setting value directly assumes the callback is delivered on the main thread.
                if (response.body() != null) {
                    data.value = response.body()
                } else {
                    data.value = LoginResponse.fromErrorBody(response.errorBody())
                }
            }

            // Unlike the other methods, a network failure here reports a localized message from
            // resources instead of the throwable's text, and it logs the exception.
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                Log.e(TAG, t.localizedMessage ?: "", t)
                val context = XUtil.getContext()
                val msg = context.getString(R.string.request_failed)
                data.value = LoginResponse(-1, msg, null)
            }
        })
        return data
    }

    /**
     * Returns only a captcha image URL. The millisecond timestamp makes every call produce a
     * different URL, so a cached image is not reused.
     */
    fun getChartCode(mobile: String): String =
        "${Constants.BASE_URL_V2}kaptcha?mobile=$mobile&t=${System.currentTimeMillis()}"

    /**
     * Follows the same pattern as login, but a transport failure carries the throwable's message,
     * which may be empty.
     */
    fun getVerifyCode(phone: String, chartCode: String): LiveData<CommonResponse> {
        val data = MutableLiveData<CommonResponse>()
        accountApi.getVerifyCode(phone, chartCode).enqueue(object : Callback<CommonResponse> {
            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                if (response.body() != null) {
                    data.value = response.body()
                } else {
                    data.value = CommonResponse.fromErrorBody(response.errorBody())
                }
            }

            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }

        })
        return data
    }

    fun changePassword(mobile: String, verification: String, password: String): LiveData<CommonResponse> {
        val data = MutableLiveData<CommonResponse>()
        val body = JsonObject().apply {
            addProperty("mobile", mobile)
            addProperty("verification", verification)
            addProperty("password", password)
            // domain, type and hash are fixed values sent with every password change; only mobile,
            // verification and password vary.
            addProperty("domain", 0)
            addProperty("type", "mobile")
            addProperty("hash", true)
        }
        accountApi.changePassword(body).enqueue(object : Callback<CommonResponse> {
            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                if (response.body() != null) {
                    data.value = response.body()
                } else {
                    data.value = CommonResponse.fromErrorBody(response.errorBody())
                }
            }

            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }
        })
        return data
    }

    /**
     * Queries by username alone. On a transport failure the result's third field is null, so
     * observers must check the code before reading it.
     */
    fun isUsernameExists(username: String): LiveData<UsernameExistsResponse> {
        val data = MutableLiveData<UsernameExistsResponse>()
        accountApi.isUsernameExists(username).enqueue(object : Callback<UsernameExistsResponse> {
            override fun onResponse(
                call: Call<UsernameExistsResponse>,
                response: Response<UsernameExistsResponse>
            ) {
                if (response.body() != null) {
                    data.value = response.body()
                } else {
                    data.value = UsernameExistsResponse.fromErrorBody(response.errorBody())
                }
            }

            override fun onFailure(call: Call<UsernameExistsResponse>, t: Throwable) {
                data.value = UsernameExistsResponse(-1, t.localizedMessage ?: "", null)
            }

        })
        return data
    }

    /**
     * Unlike the other methods, this uses postValue, which may be called from any thread, and it
     * does not wrap errors. A non-2xx response (null body) and a failure both deliver null, so
     * observers must handle a null value.
     */
    fun getUserInfo(): LiveData<UserInfoResponse> {
        val data = MutableLiveData<UserInfoResponse>()
        accountApi.getUserInfo().enqueue(object : Callback<UserInfoResponse> {
            override fun onResponse(
                call: Call<UserInfoResponse>,
                response: Response<UserInfoResponse>
            ) {
                data.postValue(response.body())
            }

            override fun onFailure(call: Call<UserInfoResponse>, t: Throwable) {
                data.postValue(null)
            }

        })
        return data
    }

    /**
     * Sends mobile, password and verification; the result follows the same body, error-body or
     * code -1 rules as login.
     */
    fun register(mobile: String, password: String, verification: String): LiveData<RegisterResponse> {
        val data = MutableLiveData<RegisterResponse>()
        val body = JsonObject().apply {
            addProperty("mobile", mobile)
            addProperty("password", password)
            addProperty("verification", verification)
        }
        accountApi.register(body).enqueue(object : Callback<RegisterResponse> {
            override fun onResponse(call: Call<RegisterResponse>, response: Response<RegisterResponse>) {
                if (response.body() != null) {
                    data.value = response.body()
                } else {
                    data.value = RegisterResponse.fromErrorBody(response.errorBody())
                }
            }

            override fun onFailure(call: Call<RegisterResponse>, t: Throwable) {
                data.value = RegisterResponse(-1, t.localizedMessage ?: "", null)
            }
        })
        return data
    }

    /**
     * Gender is sent as the number computed below, while birthday and avatar are sent as the given
     * strings without validation.
     */
    fun saveStudentInfo(
        englishName: String,
        chineseName: String,
        gender: String,
        birthday: String,
        avatar: String
    ): LiveData<CommonResponse> {
        val data = MutableLiveData<CommonResponse>()
        // 1 for male ("男"), 0 otherwise
        val sex = if (gender == "男") 1 else 0
        val body = JsonObject().apply {
            addProperty("en_name", englishName)
            addProperty("name", chineseName)
            addProperty("birthday", birthday)
            addProperty("sex", sex)
            addProperty("avatar", avatar)
        }
        accountApi.saveStudentInfo(body).enqueue(object : Callback<CommonResponse> {
            override fun onResponse(
                call: Call<CommonResponse>,
                response: Response<CommonResponse>
            ) {
                if (response.body() != null) {
                    data.value = response.body()
                } else {
                    data.value = CommonResponse.fromErrorBody(response.errorBody())
                }
            }

            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }

        })
        return data
    }

    /**
     * In the shown code, TAG is used only by login's failure log.
     */
    companion object {
        const val TAG = "AccountRepo"
    }
}
