/*
 * Decides where the app goes at launch. It first makes sure the privacy agreement has been
 * accepted, launching PrivacyConfirmationActivity for a result when it has not, and then checks
 * for a stored user id. With an id, it loads the user's info through AccountRepo and routes to
 * LoginActivity, UserInfoSettingActivity or MainActivity depending on the response. On the
 * MainActivity path it stores the built User in SApp first. Every route finishes this activity, so
 * it never stays on the back stack.
 */
package com.zalrevo.panoworld.sapp.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.SApp
import com.zalrevo.panoworld.sapp.models.app.User
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.preference.AccountPreference
import com.zalrevo.panoworld.sapp.repositories.AccountRepo
import com.zalrevo.panoworld.sapp.repositories.nv.ClassRepo
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.xuexiang.xutil.XUtil

import javax.inject.Inject

class SplashActivity : AppCompatActivity() {

    /**
     * Filled by the Dagger injection in onCreate; reading any of these three lateinit fields
     * before that call throws.
     */
    @Inject
    lateinit var accountPreference: AccountPreference

    @Inject
    lateinit var clazzRepo: ClassRepo

    @Inject
    lateinit var accountRepo: AccountRepo

    companion object {
        val PRIVACY_REQUEST_CODE = 1000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Must run before the privacy check below, which is the first read of an injected field.
        DaggerMainComponent.builder().build().inject(this)
        if (accountPreference.isPrivacyAgreement(this)) {
            loginCheck()
        } else {
            val intent = Intent(this, PrivacyConfirmationActivity::class.java)
            startActivityForResult(intent, PRIVACY_REQUEST_CODE)
        }
    }
    

    /**
     * Only results carrying PRIVACY_REQUEST_CODE are handled. The agreement is saved only on
     * RESULT_OK, so a declined or cancelled confirmation closes the splash and the prompt appears
     * again at the next launch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PRIVACY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                accountPreference.savePrivacyAgreement(this)
                loginCheck()
            }else{
                finish()
            }
        }
    }

    private fun loginCheck() {
        if (accountPreference.getUserId(this) == null) {
            // 未登录
            // 启动登陆页面
            startLoginActivity()
        } else {
            // 获取用户信息
            getUserInfo()
        }
    }

    private fun getUserInfo() {
        accountRepo.getUserInfo().observe(this, { response ->
            val student = response?.data?.student
            if (student == null) {
                val message = XUtil.getContext().getString(R.string.userinfo_retrieve_failed)
                ToastUtil.normal(message)
                startActivity(Intent(this, LoginActivity::class.java))
                this.finish()
                return@observe
            }
            // 信息补全
            if (response.data!!.student.enName.isNullOrBlank()) {
                val intent = Intent(this, UserInfoSettingActivity::class.java)
                startActivity(intent)
                this.finish()
                return@observe
            }
            val data = response.data!!
            // Missing org fields become empty strings, a missing balance or frozen amount becomes
            // 0, and a missing account id becomes the string "0".
            val user = User(
                data.student.studentId,
                data.student.birthday,
                data.student.enName,
                data.student.name,
                data.student.sex,
                data.org?.oid ?: "",
                data.org?.name ?: "",
                data.account?.balance ?: 0,
                data.account?.frozen ?: 0,
                data.account?.id ?: "0"
            )
            (application as SApp).setStudentInfo(
                user
            )
            startActivity(Intent(this, MainActivity::class.java))
            this.finish()
        })
    }

    private fun startLoginActivity() {
        startActivity(Intent(this, LoginActivity::class.java))
        this.finish()
    }
}
