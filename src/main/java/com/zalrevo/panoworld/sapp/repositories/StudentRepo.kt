/*
 * Wraps the student endpoints: reading and saving the profile, banners and the student's own class
 * list. Each method enqueues one Retrofit call and returns a new LiveData that gets a single value
 * when the call ends, so callers must observe it rather than read it right away. Successful bodies
 * pass straight through, unsuccessful ones are rebuilt by each response type's fromErrorBody, and
 * network failures yield a code -1 response. Nothing is cached, so every call sends a fresh
 * request.
 */
package com.zalrevo.panoworld.sapp.repositories

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.api.StudentApi
import com.zalrevo.panoworld.sapp.models.api.CommonResponse
import com.zalrevo.panoworld.sapp.models.api.student.BannerResponse
import com.zalrevo.panoworld.sapp.models.api.student.ClazzListResponse
import com.zalrevo.panoworld.sapp.models.api.student.StudentInfoResponse
import com.zalrevo.panoworld.sapp.network.RetrofitBuilder
import com.xuexiang.xutil.XUtil
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StudentRepo @Inject constructor() {
    /**
     * Private, and built once per instance from the shared Retrofit builder.
     */
    private val studentApi: StudentApi =
        RetrofitBuilder.build().create(StudentApi::class.java)

    fun getStudentInfo(): LiveData<StudentInfoResponse> {
        val data = MutableLiveData<StudentInfoResponse>()
        this.studentApi.getStudentInfo().enqueue(object : Callback<StudentInfoResponse> {
            override fun onFailure(call: Call<StudentInfoResponse>, t: Throwable) {
                // Unlike the other methods, this failure is logged and the user gets a fixed
                // localized message instead of the exception text.
                Log.e(TAG, t.localizedMessage ?: "", t)
                // Assigning value directly, here and in the other callbacks, requires these
                // callbacks to run on the main thread.
                data.value = StudentInfoResponse(-1, XUtil.getContext().getString(R.string.userinfo_retrieve_failed), null)
            }

            override fun onResponse(call: Call<StudentInfoResponse>, response: Response<StudentInfoResponse>) {
                data.value = if (response.body() != null) {
                    response.body()
                } else {
                    StudentInfoResponse.fromErrorBody(response.errorBody())
                }
            }
        })
        return data
    }

    fun saveStudentInfo(englishName: String, chineseName: String, gender: String, birthday: String): LiveData<CommonResponse> {
        val data = MutableLiveData<CommonResponse>()

        // Only the exact string 男 becomes 1; any other input, including an empty or misspelled
        // value, is sent as 0.
        val genderInt = if (gender == "男") 1 else 0
        // Keys are the server's field names: en_name, name, birthday and sex; birthday is
        // forwarded unformatted.
        val body = JsonObject()
        body.addProperty("en_name", englishName)
        body.addProperty("name", chineseName)
        body.addProperty("birthday", birthday)
        body.addProperty("sex", genderInt)

        this.studentApi.saveStudentInfo(body).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }

            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                // A null body here usually means a non-success status, so the error body is
                // decoded to keep the server's code and message.
                data.value = if (response.body() != null) {
                    response.body()
                } else {
                    CommonResponse.fromErrorBody(response.errorBody())
                }
            }
        })

        // Returns at once; the save outcome arrives later through the LiveData.
        return data
    }

    fun getBanners(): LiveData<BannerResponse> {
        val data = MutableLiveData<BannerResponse>()
        this.studentApi.getBanners().enqueue(object : Callback<BannerResponse> {
            override fun onFailure(call: Call<BannerResponse>, t: Throwable) {
                // On failure the third field is null, so observers should check the code before
                // reading it.
                data.value = BannerResponse(-1, t.localizedMessage ?: "", null)
            }

            override fun onResponse(call: Call<BannerResponse>, response: Response<BannerResponse>) {
                data.value = if (response.body() != null) {
                    response.body()
                } else {
                    BannerResponse.fromErrorBody(response.errorBody())
                }
            }
        })
        return data
    }

    fun getMyClazzes(): LiveData<ClazzListResponse> {
        val data = MutableLiveData<ClazzListResponse>()
        this.studentApi.getMyClazzes().enqueue(object : Callback<ClazzListResponse> {
            override fun onFailure(call: Call<ClazzListResponse>, t: Throwable) {
                // Same -1 convention as the other methods, with an empty message when the
                // throwable has none.
                data.value = ClazzListResponse(-1, t.localizedMessage ?: "", null)
            }

            override fun onResponse(call: Call<ClazzListResponse>, response: Response<ClazzListResponse>) {
                data.value = if (response.body() != null) {
                    response.body()
                } else {
                    ClazzListResponse.fromErrorBody(response.errorBody())
                }
            }
        })
        return data
    }

    companion object {
        /**
         * Log tag used only by the failure branch of getStudentInfo.
         */
        const val TAG = "StudentRepo"
    }
}
