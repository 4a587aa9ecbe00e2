/*
 * Wraps a request id with its Credentials and AssumedRoleUser for UploadToken.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.upload

data class Token(
    val requestId: String,
    val credentials: Credentials,
    val assumedRoleUser: AssumedRoleUser
)
