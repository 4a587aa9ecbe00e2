/*
 * Signs a user in and sends them to the next screen. A tap on the login button shows a loading
 * dialog and passes the ViewModel's username and password to accountRepo.login. A response with
 * code 0 has its uid and token saved to accountPreference before the user profile is fetched. A
 * blank student English name leads to UserInfoSettingActivity; otherwise a User is stored on SApp
 * and MainActivity opens, and both routes finish this activity. The loading dialog is shared
 * state: it is dismissed on every failure path and again in onDestroy.
 */
package com.zalrevo.panoworld.sapp.ui

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.SApp
import com.zalrevo.panoworld.sapp.databinding.ActivityLoginBinding
import com.zalrevo.panoworld.sapp.models.api.account.LoginResponse
import com.zalrevo.panoworld.sapp.models.api.nv.user.UserInfoResponse
import com.zalrevo.panoworld.sapp.models.app.User
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.preference.AccountPreference
import com.zalrevo.panoworld.sapp.repositories.AccountRepo
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.util.view.setStatusBarLightMode
import com.zalrevo.panoworld.sapp.viewmodel.LoginViewModel
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import com.xuexiang.xutil.XUtil
import javax.inject.Inject
import kotlin.text.isNullOrBlank

class LoginActivity : AppCompatActivity() {
    private lateinit var binding : ActivityLoginBinding
    /**
     * Starts false, so the first tap on the eye button reveals the password and shows the open-eye
     * icon.
     */
    private var isPasswordVisible = false
    internal lateinit var loginViewModel : LoginViewModel
    /**
     * Reassigned on every showLoading call; it stays uninitialized until the first login attempt,
     * which is why hideLoading checks isInitialized.
     */
    internal lateinit var loadingDialog : MiniLoadingDialog

    @Inject
    lateinit var accountPreference : AccountPreference

    @Inject
    lateinit var accountRepo: AccountRepo

    override fun onCreate (savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        // Injection has to run before any click handler uses accountRepo or accountPreference, or
        // the lateinit fields throw.
        DaggerMainComponent.builder().build().inject(this)
        initTitleBar()
        initViewModel()
        addPasswordVisibleChangeEvent()
        addButtonEvents()
        // If the extra is present but holds null, a fixed fallback text is shown instead.
        if (intent.hasExtra(CODE_MESSAGE)) {
            val msg = intent.getStringExtra(CODE_MESSAGE)
            ToastUtil.normal(msg ?: "token无效")
        }
    }

    companion object {
        const val CODE_MESSAGE = "code_message"
    }

    private fun initTitleBar () {
        // This activity is not finished, so pressing back from registration returns here.
        binding.titleBar.addAction(object : TitleBar.TextAction(getString(R.string.login_register)) {
            override fun performAction (view : View?) {
                val intent = Intent(this@LoginActivity, RegisterActivity::class.java)
                startActivity(intent)
            }
        })
    }

    private fun initViewModel () {
        // The ViewModel is handed to the binding, so the layout can feed the username and password
        // that the login click reads later.
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        binding.viewModel = loginViewModel

        // The login button's enabled state only follows the ViewModel's LiveData, observed for
        // this activity's lifecycle.
        loginViewModel.getLoginBtnEnableObservable().observe(this, object : Observer<Boolean> {
            override fun onChanged (loginBtnEnable: Boolean) {
                binding.loginBtn.isEnabled = loginBtnEnable
            }
        })
    }

    private fun addPasswordVisibleChangeEvent () {
        binding.passwordVisibleBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick (view: View) {
                val thisBtn = view as ImageButton

                // The flag holds the state before the tap. When visible, the text is masked and
                // the closed-eye icon shown; otherwise HideReturnsTransformationMethod shows plain
                // text.
                if (isPasswordVisible) {
                    thisBtn.setImageDrawable(resources.getDrawable(R.mipmap.login_ic_eye_close, theme))
                    binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    thisBtn.setImageDrawable(resources.getDrawable(R.mipmap.login_ic_eye_open, theme))
                    binding.password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }

                // Flipped only after the new state is applied, so the next tap takes the opposite
                // branch.
                isPasswordVisible = !isPasswordVisible
            }
        })
    }
    
    private fun addButtonEvents () {
        binding.loginBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The dialog is not hidden on success, because that path ends in finish() and
                // onDestroy dismisses it.
                showLoading()
                accountRepo.login(
                    loginViewModel.username, loginViewModel.password
                ).observe(this@LoginActivity, object : Observer<LoginResponse> {
                    override fun onChanged (response: LoginResponse) {
                        // Any non-zero code counts as failure, and the server's message is shown
                        // as is; only code 0 reaches loginSuccess.
                        if (response.code != 0) {
                            hideLoading()
                            ToastUtil.normal(response.message)
                        } else {
                            loginSuccess(response)
                        }
                    }
                })
            }
        })

        binding.forgetPasswordLink.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(this@LoginActivity, PasswordResetActivity::class.java)
                startActivity(intent)
            }
        })
    }

    private fun loginSuccess (response: LoginResponse) {
        // With no result the loading dialog is hidden and the failure shown; nothing is saved and
        // the profile is not requested.
        val result = response.result ?: run {
            hideLoading()
            ToastUtil.normal(getString(R.string.login_failed))
            return
        }

        // Both the uid and the token are stored before checkUserInfo runs.
        this.accountPreference.saveUserId(
            this, result.uid
        )

        this.accountPreference.saveToken(
            this, result.token
        )

        checkUserInfo()
    }

    private fun checkUserInfo () {
        // The observer accepts null, so a null response and a response without data both go
        // through the same failure branch.
        accountRepo.getUserInfo().observe(
            this,
            object : Observer<UserInfoResponse?> {
                override fun onChanged (response: UserInfoResponse?) {
                    val userInfo = response?.data
                    if (userInfo == null) {
                        hideLoading()
                        ToastUtil.normal(
                            XUtil.getContext().getString(
                                R.string.userinfo_retrieve_failed
                            )
                        )
                    } else {
                        // Without a student English name the profile still has to be filled in
                        if (userInfo.student?.enName.isNullOrBlank()) {
                            // finish() removes the login screen, so back from profile setup does
                            // not return to it.
                            val intent = Intent(this@LoginActivity, UserInfoSettingActivity::class.java)
                            startActivity(intent)
                            finish()
                        } else {
                            (application as SApp).setStudentInfo(
                                User(
                                    userInfo.student!!.studentId,
                                    userInfo.student.birthday,
                                    userInfo.student.enName,
                                    userInfo.student!!.name,
                                    userInfo.student.sex,
                                    userInfo.org?.oid ?: "",
                                    userInfo.org?.name ?: "",
                                    userInfo.account?.balance ?: 0,
                                    userInfo.account?.frozen ?: 0,
                                    userInfo.account?.id ?: "0"
                                )
                            )

                            // Missing org or account data becomes an empty string, 0, or "0" in
                            // the User above. The student fields rely on student being non-null,
                            // which the enName check has already shown.
                            val intent = Intent(this@LoginActivity, MainActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            }
        )
    }

    /**
     * Each call builds a new dialog and overwrites the reference, so hideLoading can only dismiss
     * the most recent one.
     */
    internal fun showLoading () {
        loadingDialog = WidgetUtils.getMiniLoadingDialog(this, getString(R.string.start_login))
        loadingDialog.show()
    }

    internal fun hideLoading () {
        // The guard allows calls before any login attempt and after the dialog has already been
        // dismissed, so a failure followed by onDestroy does not dismiss it twice.
        if (this::loadingDialog.isInitialized && loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy makes sure the dialog does not outlive the activity
        // when it finishes after a successful login.
        hideLoading()
        super.onDestroy()
    }
}
