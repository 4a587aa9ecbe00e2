/*
 * Runs the phone-number registration screen, where the user asks for an SMS verification code and
 * then moves on to setting a password. Clicking the code button checks whether the username
 * already exists. If it does not, an image-captcha dialog opens. Confirming the dialog sends the
 * captcha answer with the code request, and only a successful reply starts the button's countdown.
 * Button states come from the view model's LiveData. The register button checks only the phone
 * format, then passes the username and code to RegisterPasswordSetActivity.
 */
package com.zalrevo.panoworld.sapp.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityRegisterBinding
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.repositories.AccountRepo
import com.zalrevo.panoworld.sapp.util.GlideUtil
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.util.VerificationUtils
import com.zalrevo.panoworld.sapp.util.view.setStatusBarLightMode
import com.zalrevo.panoworld.sapp.viewmodel.RegisterViewModel
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import javax.inject.Inject

class RegisterActivity : AppCompatActivity() {
    /**
     * Filled by the Dagger component in onCreate. Every click handler that reads it is attached
     * after that injection.
     */
    @Inject
    lateinit var accountRepo: AccountRepo

    private lateinit var binding: ActivityRegisterBinding
    private lateinit var viewModel: RegisterViewModel

    private var loadingDialog: MiniLoadingDialog? = null

    /**
     * Reassigned on each showChartCode call. It stays uninitialised until the first captcha
     * dialog, which is why hideDialog checks isInitialized before using it.
     */
    private lateinit var mDialog : MaterialDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)
        // Injection runs before initEvents attaches the listeners, so accountRepo is set before
        // any click can reach it.
        DaggerMainComponent.builder().build().inject(this)

        binding.titleBar.setLeftClickListener { finish() }
        initViewModel()
        initEvents()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(RegisterViewModel::class.java)
        binding.viewModel = viewModel

        viewModel.run {
            registerBtnEnableObservable.observe(this@RegisterActivity) {
                binding.registerBtn.isEnabled = it
            }
            // Both branches turn the countdown off. Becoming valid re-enables and recolours the
            // button without starting a timer, because only a successful send in sendVerifyCode
            // turns the countdown on.
            usernameValidObservable.observe(this@RegisterActivity) {
                if (!it) {
                    binding.verifyCodeBtn.isEnabled = false
                    binding.verifyCodeBtn.setEnableCountDown(false)
                    binding.verifyCodeBtn.background = getDrawable(R.drawable.rw_verify_code_button_disable)
                    binding.verifyCodeBtn.setTextColor(ContextCompat.getColor(
                        this@RegisterActivity,
                        R.color.rwVerifyCodeBtnText))
                } else {
                    binding.verifyCodeBtn.isEnabled = true
                    binding.verifyCodeBtn.setEnableCountDown(false)
                    binding.verifyCodeBtn.background = getDrawable(R.drawable.rw_verify_code_button)
                    binding.verifyCodeBtn.setTextColor(ContextCompat.getColor(
                        this@RegisterActivity,
                        R.color.uiBackground))
                }
            }
        }


    }

    private fun initEvents() {
        binding.run {
            verifyCodeBtn.setOnClickListener {
                // Ignores clicks while the button is disabled, for example when the username is
                // invalid.
                if (!it.isEnabled)
                    return@setOnClickListener

                getVerifyCode()

            }
            registerBtn.setOnClickListener {
                // Only the phone format is checked here. The verification code is not checked on
                // this screen and is forwarded as typed.
                if(!VerificationUtils.isPhoneNum(this@RegisterActivity.viewModel.username)){
                    ToastUtil.normal(getString(R.string.phone_incorrect_hint))
                }
                else{
                    RegisterPasswordSetActivity.start(this@RegisterActivity, this@RegisterActivity.viewModel.username, this@RegisterActivity.viewModel.verificationCode)
                }

            }
        }
    }

    private fun sendVerifyCode(code:String) {
        // Each call adds a new observer to the returned LiveData, bound to this activity's
        // lifecycle.
        accountRepo.getVerifyCode(viewModel.username, code)
            .observe(this@RegisterActivity) {
                // A code of 0 means the request succeeded, so the countdown is enabled and
                // started. Any other code shows the message returned with the response.
                if (it.code == 0) {
                    binding.verifyCodeBtn.setEnableCountDown(true)
                    binding.verifyCodeBtn.startCountDown()
                    ToastUtil.normal(getString(R.string.verify_code_send))
                }
                else {
                    ToastUtil.normal(it.message)
                }
            }
    }

    private fun getVerifyCode() {
        accountRepo.isUsernameExists(viewModel.username)
            .observe(this@RegisterActivity){
                // With code 0 and a null result nothing happens. An existing username stops the
                // flow with a toast, and only a non-existing one opens the captcha.
                if (it.code == 0) {
                    it.result?.let { res ->
                        if (res.isExisted) {
                            ToastUtil.normal(getString(R.string.username_exists))
                        } else {
                            showChartCode()

                        }
                    }

                }
                else {
                    ToastUtil.normal(it.message)
                }

            }
    }

    private fun showLoading() {
        loadingDialog = WidgetUtils.getMiniLoadingDialog(this, getString(R.string.user_exists_check))
        loadingDialog!!.show()
    }

    private fun hideLoading() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    // Image captcha dialog; the entered code is sent along with the verification code request
    @SuppressLint("InflateParams")
    private fun showChartCode(){
        // Closes any captcha dialog still showing before mDialog is overwritten, so the old window
        // is not orphaned on screen.
        hideDialog()
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_chart_code, null, false)
        val change = inflate.findViewById<TextView>(R.id.change)
        val cancel = inflate.findViewById<TextView>(R.id.cancel)
        val sure = inflate.findViewById<TextView>(R.id.sure)
        val et_code = inflate.findViewById<EditText>(R.id.et_code)
        val image = inflate.findViewById<ImageView>(R.id.image)

        // Loads the captcha image for the current username. The change button reloads from the
        // same repository call to get a fresh image.
        GlideUtil.loadImageWithCompleteUrl1(this, accountRepo.getChartCode(viewModel.username),image)
        cancel.setOnClickListener {
            binding.verifyCodeBtn.setEnableCountDown(false)
            mDialog.dismiss()
        }
        sure.setOnClickListener {
            // With empty input the dialog stays open and only a toast is shown.
            if(et_code.text.toString().isEmpty()){
                ToastUtil.normal("请输入验证码")
            }else{
                // The dialog is dismissed before the request, so the result toast appears over the
                // screen itself.
                mDialog.dismiss()
                sendVerifyCode(et_code.text.toString())
            }
        }
        change.setOnClickListener {
            GlideUtil.loadImageWithCompleteUrl1(this, accountRepo.getChartCode(viewModel.username),image)
        }
         mDialog = MaterialDialog.Builder(this)
            .customView(inflate, true)
            .canceledOnTouchOutside(false)
            .build()
        mDialog.show()
    }

    private fun hideDialog(){
        if(this::mDialog.isInitialized){
            if(mDialog.isShowing)
                mDialog.dismiss()
        }

    }

    override fun onDestroy() {
        // Dismisses a showing captcha dialog before the activity goes away, so its window is not
        // left attached to a destroyed activity.
        hideDialog()
        super.onDestroy()
    }
}
