/*
 * Lets a user set a new password after phone verification. start() puts the phone and code into
 * intent extras, and changePassword reads them back. onCreate injects the account repository and
 * binds the view model, whose okButtonLiveData turns the OK button on or off. A click checks that
 * the two entries match and are valid before changePassword calls accountRepo. A response code of
 * 0 clears every other activity, opens PasswordResetSuccessActivity and finishes this one.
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
import com.zalrevo.panoworld.sapp.databinding.ActivityPasswordSetBinding
import com.zalrevo.panoworld.sapp.models.api.CommonResponse
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.repositories.AccountRepo
import com.zalrevo.panoworld.sapp.util.ActivitiesManager
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.util.VerificationUtils
import com.zalrevo.panoworld.sapp.util.view.setStatusBarLightMode
import com.zalrevo.panoworld.sapp.viewmodel.PasswordSetViewModel
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import javax.inject.Inject

class PasswordSetActivity : AppCompatActivity() {

    companion object {
        private const val PHONE = "phone"
        private const val VERIFICATION_CODE = "verificationCode"

        /**
         * The keys used here must match the ones changePassword reads; apply builds the intent and
         * starts it in one step.
         */
        fun start(context: Context, phone: String, verificationCode: String) {
            Intent(context, PasswordSetActivity::class.java).apply {
                putExtra(PHONE, phone)
                putExtra(VERIFICATION_CODE, verificationCode)
                context.startActivity(this)
            }
        }
    }

    @Inject
    lateinit var accountRepo: AccountRepo

    private lateinit var binding: ActivityPasswordSetBinding
    private lateinit var viewModel: PasswordSetViewModel

    private lateinit var loadingDialog: MiniLoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_set)
        // Injection must come before any click, because accountRepo is lateinit and is first used
        // in changePassword.
        DaggerMainComponent.builder().build().inject(this)

        binding.titleBar.setLeftClickListener {
            finish()
        }

        initViewModel()

        initEvents()
    }

    /**
     * 初始化ViewModel
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(PasswordSetViewModel::class.java)
        binding.viewModel = viewModel

        // The observer is tied to this activity's lifecycle, so button updates stop once the
        // activity is destroyed.
        viewModel.okButtonLiveData.observe(this, Observer { enable ->
            binding.okBtn.isEnabled = enable
        })
    }

    /**
     * 初始化事件
     */
    private fun initEvents() {
        binding.okBtn.setOnClickListener {
            // Mismatch is checked first, so entries "abc" and "abd" report password_not_equal;
            // only a matching pair reaches the validity rule.
            if (viewModel.password != viewModel.passwordConfirmation) {
                ToastUtil.normal(getString(R.string.password_not_equal))
                return@setOnClickListener
            }
            if (!VerificationUtils.isValidPassword(viewModel.password)) {
                ToastUtil.normal(getString(R.string.password_incorrect))
                return@setOnClickListener
            }
            changePassword()
        }
    }

    private fun changePassword() {
        // A missing extra becomes an empty string and is still sent to the repository.
        val phone = intent.getStringExtra(PHONE) ?: ""
        val verificationCode = intent.getStringExtra(VERIFICATION_CODE) ?: ""
        // showLoading assigns loadingDialog, which hideLoading reads; calling hideLoading before
        // this would throw UninitializedPropertyAccessException.
        showLoading()
        accountRepo.changePassword(phone, verificationCode, viewModel.password)
            .observe(this, Observer<CommonResponse> {
                hideLoading()
                // A non-zero code such as 1 shows the server message and keeps the user on this
                // page to retry.
                if (it.code != 0) {
                    ToastUtil.normal(it.message)
                } else {
                    // 销毁除当前之外的所有页面
                    ActivitiesManager.destroyAllActivitiesWithoutCurrent()

                    Intent(this, PasswordResetSuccessActivity::class.java).apply {
                        startActivity(this)
                    }
                    finish()
                }
            })
    }

    private fun showLoading() {
        loadingDialog = WidgetUtils.getMiniLoadingDialog(this, getString(R.string.changing))
        loadingDialog.show()
    }

    /**
     * The check keeps an already dismissed dialog from being dismissed again.
     */
    private fun hideLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }
}
