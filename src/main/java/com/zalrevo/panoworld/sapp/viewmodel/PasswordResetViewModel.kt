package com.zalrevo.panoworld.sapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrevo.panoworld.sapp.util.VerificationUtils

/**
 * First password-reset step: phone number and SMS code, both bound two-way in
 * activity_password_reset.
 */
class PasswordResetViewModel : ViewModel() {
    // 下一步按钮状态: the click goes straight on, so the phone number must already be valid.
    val nextBtnEnableObservable = MutableLiveData(false)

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
            updateNextBtnStatus()
        }

    var verificationCode: String = ""
        set(value) {
            field = value
            updateNextBtnStatus()
        }

    private fun updateNextBtnStatus() {
        nextBtnEnableObservable.value = VerificationUtils.isPhoneNum(username) && verificationCode.isNotBlank()
    }
}
