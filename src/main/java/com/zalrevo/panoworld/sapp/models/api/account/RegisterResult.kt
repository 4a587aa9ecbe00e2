/*
 * Holds the uid and token carried in a RegisterResponse result.
 */
package com.zalrevo.panoworld.sapp.models.api.account

data class RegisterResult(val uid: String,
                          val token: String)
