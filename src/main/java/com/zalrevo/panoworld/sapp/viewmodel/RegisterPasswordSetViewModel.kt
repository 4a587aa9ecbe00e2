package com.zalrevo.panoworld.sapp.viewmodel

/**
 * Password of a new account, entered twice in activity_register_password_set: the same two
 * two-way bound fields and button rule as the password reset's new password.
 */
class RegisterPasswordSetViewModel : PasswordSetViewModel()
