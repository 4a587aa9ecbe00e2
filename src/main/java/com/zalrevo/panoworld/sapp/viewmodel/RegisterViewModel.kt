package com.zalrevo.panoworld.sapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrevo.panoworld.sapp.util.VerificationUtils

/**
 * First register step: phone number and SMS code, both bound two-way in activity_register.
 */
class RegisterViewModel : ViewModel() {
    // 注册按钮状态: both fields filled in; the click itself checks the phone number and says why.
    val registerBtnEnableObservable = MutableLiveData(false)

    // 手机号是否有效: drives the verification-code button.
    val usernameValidObservable = MutableLiveData(false)

    var username: String = ""
        set(value) {
            field = value
            val valid = VerificationUtils.isPhoneNum(value)
            // Published only on a change: each emission resets the code button's countdown.
            if (usernameValidObservable.value != valid) {
                usernameValidObservable.value = valid
            }
            updateRegisterBtnStatus()
        }

    var verificationCode: String = ""
        set(value) {
            field = value
            updateRegisterBtnStatus()
        }

    private fun updateRegisterBtnStatus() {
        registerBtnEnableObservable.value = username.isNotBlank() && verificationCode.isNotBlank()
    }
}
