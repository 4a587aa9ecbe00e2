/*
 * Immutable student record whose fields are all non-null, with sex as an Int and birthday as a
 * String.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.user

data class UserInfoStudent (
    val studentId: String,
    val name: String,
    val enName: String,
    val phone: String,
    val sex: Int,
    val birthday: String,
    val accountId: String
)
