/*
 * Final step of sign-up, where the user sets a password and submits it together with the phone
 * number and verification code passed in as intent extras. The data-bound
 * RegisterPasswordSetViewModel holds both password fields, and its okButtonLiveData turns the OK
 * button on or off. A click checks the two passwords locally, then register() calls AccountRepo
 * and observes the returned LiveData. A loading dialog stays up until a result arrives. On success
 * every other activity is closed and the login screen opens.
 */
package com.zalrevo.panoworld.sapp.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityRegisterPasswordSetBinding
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.repositories.AccountRepo
import com.zalrevo.panoworld.sapp.util.ActivitiesManager
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.util.VerificationUtils
import com.zalrevo.panoworld.sapp.util.view.setStatusBarLightMode
import com.zalrevo.panoworld.sapp.viewmodel.RegisterPasswordSetViewModel
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import javax.inject.Inject

class RegisterPasswordSetActivity : AppCompatActivity() {

    private lateinit var viewModel: RegisterPasswordSetViewModel
    private lateinit var binding: ActivityRegisterPasswordSetBinding

    private lateinit var loadingDialog: MiniLoadingDialog

    @Inject
    lateinit var accountRepo: AccountRepo


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        // The binding must exist before initViewModel assigns binding.viewModel and before
        // initEvents attaches listeners to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_password_set)
        // Injection runs before any click can reach register(), which reads accountRepo.
        DaggerMainComponent.builder().build().inject(this)
        initViewModel()
        initEvents()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(RegisterPasswordSetViewModel::class.java)
        binding.viewModel = viewModel
        viewModel.okButtonLiveData.observe(this, Observer {
            binding.okBtn.isEnabled = it
        })
    }

    private fun initEvents() {
        binding.titleBar.setLeftClickListener {
            finish()
        }

        binding.okBtn.setOnClickListener {
            //判断密码
            if (viewModel.password != viewModel.passwordConfirmation) {
                ToastUtil.normal(getString(R.string.password_not_equal))
                return@setOnClickListener
            }
            //判断密码格式
            if (!VerificationUtils.isValidPassword(viewModel.password)) {
                ToastUtil.normal(getString(R.string.password_incorrect))
                return@setOnClickListener
            }
            register()
        }
    }

    private fun register() {
        // Missing extras become empty strings and are sent to the repository as they are; the
        // extras are normally set by start().
        val phone = intent.getStringExtra(PHONE) ?: ""
        val verificationCode = intent.getStringExtra(VERIFICATION_CODE) ?: ""
        showLoading()
        // Each emission hides the loading dialog and branches on code: 0 counts as success, and
        // any other code shows the message from the result.
        accountRepo.register(phone, viewModel.password, verificationCode).observe(this, Observer {
            hideLoading()
            if (it.code != 0) {
                ToastUtil.normal(it.message)
            } else {
                ToastUtil.normal(getString(R.string.register_success))
                // The other screens are cleared so Back from login cannot return into the sign-up
                // flow; finish() then removes this one.
                ActivitiesManager.destroyAllActivitiesWithoutCurrent()
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                finish()
            }
        })
    }

    private fun showLoading() {
        // Each call builds a new dialog and overwrites the field, so hideLoading dismisses only
        // the latest one and relies on showLoading having run first to set the lateinit field.
        loadingDialog = WidgetUtils.getMiniLoadingDialog(this, getString(R.string.register_start))
        loadingDialog.show()
    }

    private fun hideLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    companion object {
        /**
         * These keys are shared by start(), which writes the extras, and register(), which reads
         * them.
         */
        private const val PHONE = "phone"
        private const val VERIFICATION_CODE = "verificationCode"

        fun start(context: Context, phone: String, verificationCode: String) {
            val intent = Intent(context, RegisterPasswordSetActivity::class.java)
            intent.putExtra(PHONE, phone)
            intent.putExtra(VERIFICATION_CODE, verificationCode)
            context.startActivity(intent)
        }
    }

}
