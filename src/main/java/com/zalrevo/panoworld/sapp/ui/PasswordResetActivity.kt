/*
 * Drives the first step of a password reset, where the user enters a username, gets a verification
 * code through an image-captcha dialog, then moves on with the entered code. The view model bound
 * to the layout publishes two flags: one enables the next button, the other switches the code
 * button's enabled state, background and text color. Clicking the code button opens a dialog that
 * loads a captcha image from the repository. Confirming a non-empty entry requests the code and,
 * when the reply code is 0, starts the button's countdown.
 */
package com.zalrevo.panoworld.sapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityPasswordResetBinding
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.repositories.AccountRepo
import com.zalrevo.panoworld.sapp.util.GlideUtil
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.util.view.setStatusBarLightMode
import com.zalrevo.panoworld.sapp.viewmodel.PasswordResetViewModel
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import javax.inject.Inject

class PasswordResetActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPasswordResetBinding
    private lateinit var viewModel: PasswordResetViewModel
    @Inject
    lateinit var accountRepo: AccountRepo

    private var mDialog: MaterialDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_password_reset)

        // Injection has to run before initEvents and showChartCode touch accountRepo, because
        // reading a lateinit property before it is set throws.
        DaggerMainComponent.builder().build().inject(this)

        initViewModel()
        initEvents()
        binding.titleBar.setLeftClickListener { finish() }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(PasswordResetViewModel::class.java)
        binding.viewModel = viewModel
        viewModel.nextBtnEnableObservable.observe(this, Observer {
            binding.nextBtn.isEnabled = it
        })
        //手机号有效时
        viewModel.usernameValidObservable.observe(this, Observer {
            // An invalid username disables the code button and gives it the disabled drawable and
            // text color.
            if (!it) {
                //不允许点击
                val verifyCodeBtn =binding.verifyCodeBtn
                verifyCodeBtn.isEnabled =false
                //do not count down
                verifyCodeBtn.setEnableCountDown(false )

                verifyCodeBtn.background = getDrawable(R.drawable.rw_verify_code_button_disable)
                verifyCodeBtn.setTextColor(ContextCompat
                    .getColor(this,
                        R.color.rwVerifyCodeBtnText
                    ))
            } else {
                val verifyCodeBtn =binding.verifyCodeBtn
                verifyCodeBtn.isEnabled =true
                // Countdown is switched off in both branches; only a successful send in
                // sendVerifyCode switches it on.
                verifyCodeBtn.setEnableCountDown(false)
                verifyCodeBtn.background = getDrawable(
                    R.drawable.rw_verify_code_button
                )
                verifyCodeBtn.setTextColor(ContextCompat
                    .getColor(this,
                        R.color.uiBackground
                    ))
            }
        })
    }

    private fun initEvents() {
        //验证码按钮点击
        binding.verifyCodeBtn.setOnClickListener {
            //显示对话框，输入验证码
            if (it.isEnabled)
                // The isEnabled check stops the dialog from opening while the username is invalid.
                showChartCode()
        }

        // Hands the view model's username and code to PasswordSetActivity; this activity is not
        // finished, so back returns here.
        binding.nextBtn.setOnClickListener {
           //点击“确定”,跳转下一个页面
            PasswordSetActivity.start(this, viewModel.username,viewModel.verificationCode)
        }
    }

    /**
     * The code is the captcha text the user typed; a reply code of 0 is success, and any other
     * value shows the reply's message instead.
     */
    private fun sendVerifyCode(code:String) {
        accountRepo.getVerifyCode(viewModel.username,code)
            .observe(this, Observer {
                if (it.code != 0)
                    ToastUtil.normal(it.message)
                else {
                    //开始倒计时(点击“验证码”以后)
                    binding.verifyCodeBtn.setEnableCountDown(true)
                    binding.verifyCodeBtn.startCountDown()
                    //成功，弹窗提示
                    ToastUtil.normal(resources.getString(R.string.verify_code_send))
                }

        })
    }

    private fun showChartCode() {
        // Dismisses any dialog that is still showing before mDialog is replaced, so repeated
        // clicks do not stack dialogs.
        hideDialog()
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_chart_code,null)
        val change = view.findViewById<TextView>(R.id.change)
        val cancel = view.findViewById<TextView>(R.id.cancel)
        val sure = view.findViewById<TextView>(R.id.sure)
        val etCode = view.findViewById<EditText>(R.id.et_code)
        val image = view.findViewById<ImageView>(R.id.image)
        // The captcha image address depends on the username, and the change button reloads the
        // same address into the same view.
        GlideUtil.loadImageWithCompleteUrl1(this, accountRepo.getChartCode(viewModel.username),image)
        cancel.setOnClickListener {
            // stop the count down
            binding.verifyCodeBtn.setEnableCountDown(false )
            // dismiss views
            mDialog!!.dismiss()
        }
        sure.setOnClickListener {
            // An empty entry shows a prompt and leaves the dialog open.
            if (etCode.text.toString().isEmpty()) {
                ToastUtil.normal("请输入验证码")
                return@setOnClickListener
            }
            // The dialog closes before the request, so after a failed send the user has to reopen
            // it for a new captcha.
            mDialog!!.dismiss()
            //请求服务器验证验证码
            sendVerifyCode(etCode.text.toString())
        }
        change.setOnClickListener {
            GlideUtil.loadImageWithCompleteUrl1(this,accountRepo.getChartCode(viewModel.username), image)
        }

        mDialog = MaterialDialog.Builder(this)
            .customView(view,true)
            .canceledOnTouchOutside(false)
            .build()
        // mDialog is assigned before show, so it is already set when the cancel and sure listeners
        // use it with the non-null assertion.
        mDialog!!.show()
    }



    private fun hideDialog() {
        if (mDialog != null && mDialog!!.isShowing)
            mDialog!!.dismiss()
    }

    override fun onDestroy() {
        // Closes an open dialog so it does not outlive the activity window.
        hideDialog()
        super.onDestroy()
    }
}
