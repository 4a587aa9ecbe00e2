package com.zalrevo.panoworld.sapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Login form. activity_login binds its EditTexts two-way to username and password; every change
 * recomputes whether the login button is enabled.
 */
class LoginViewModel : ViewModel() {
    private val loginBtnEnableObservable = MutableLiveData(false)

    var username: String = ""
        set(value) {
            field = value
            updateLoginBtnStatus()
        }

    var password: String = ""
        set(value) {
            field = value
            updateLoginBtnStatus()
        }

    fun getLoginBtnEnableObservable(): LiveData<Boolean> {
        return loginBtnEnableObservable
    }

    private fun updateLoginBtnStatus() {
        // The server checks the pair; the button only needs both fields filled in.
        loginBtnEnableObservable.value = username.isNotBlank() && password.isNotEmpty()
    }
}
