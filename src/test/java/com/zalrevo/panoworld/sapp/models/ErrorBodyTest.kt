/*
 * Tests that response types build themselves from an HTTP error body. A JSON body gives the
 * server's code and message. A null or empty body gives code -1 with a message of the response
 * type's own.
 */
package com.zalrevo.panoworld.sapp.models

import com.xuexiang.xutil.XUtil
import com.zalrevo.panoworld.sapp.models.api.CommonResponse
import com.zalrevo.panoworld.sapp.models.api.account.LoginResponse
import com.zalrevo.panoworld.sapp.models.api.homework.HomeworkResponse
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorBodyTest {

    @Before
    fun setUp() {
        // XUtil is set up with the Robolectric application before each test, ahead of any
        // fromErrorBody call.
        XUtil.init(RuntimeEnvironment.getApplication())
    }

    private fun body(json: String) = ResponseBody.create(MediaType.parse("application/json"), json)

    @Test
    fun errorBodyIsParsedAsTheServerSentIt() {
        val response = LoginResponse.fromErrorBody(body("""{"code":1001,"message":"密码错误"}"""))
        assertEquals(1001, response.code)
        assertEquals("密码错误", response.message)
        assertNull(response.result)
        assertEquals(2, HomeworkResponse.fromErrorBody(body("""{"code":2,"message":"x"}""")).code)
    }

    @Test
    fun missingOrEmptyBodyGivesMinusOneWithTheLocalMessage() {
        assertEquals(CommonResponse(-1, "请求失败"), CommonResponse.fromErrorBody(null))
        // An empty body is handled like a missing one, and LoginResponse's message differs from
        // CommonResponse's.
        assertEquals(LoginResponse(-1, "登录失败", null), LoginResponse.fromErrorBody(body("")))
    }
}
