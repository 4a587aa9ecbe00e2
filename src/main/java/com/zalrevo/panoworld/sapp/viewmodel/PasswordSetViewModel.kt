package com.zalrevo.panoworld.sapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * New password of the password reset, entered twice in activity_password_set. Both fields are
 * bound two-way.
 */
open class PasswordSetViewModel : ViewModel() {
    // 确定按钮状态: both fields filled in; the click checks that they match and the password rule,
    // and says which one failed.
    val okButtonLiveData = MutableLiveData(false)

    var password: String = ""
        set(value) {
            field = value
            updateOkButtonStatus()
        }

    var passwordConfirmation: String = ""
        set(value) {
            field = value
            updateOkButtonStatus()
        }

    private fun updateOkButtonStatus() {
        okButtonLiveData.value = password.isNotEmpty() && passwordConfirmation.isNotEmpty()
    }
}
