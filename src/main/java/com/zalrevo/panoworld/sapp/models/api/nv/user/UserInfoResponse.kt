/*
 * Pairs a type and Int code with a nullable codeMessage and a nullable UserInfoData payload.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.user

data class UserInfoResponse (
    val type: String,
    val code: Int,
    val codeMessage: String?,

    val data: UserInfoData?


)
