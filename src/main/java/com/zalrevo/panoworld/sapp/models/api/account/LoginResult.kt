/*
 * Holds the uid and token carried in a LoginResponse result.
 */
package com.zalrevo.panoworld.sapp.models.api.account

data class LoginResult(val uid: String,
                       val token: String)
