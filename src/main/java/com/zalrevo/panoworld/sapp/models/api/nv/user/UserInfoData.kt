/*
 * Groups a required student with an org and account, both of which may be null.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.user

data class UserInfoData (
    val student: UserInfoStudent,
    val org: UserInfoOrg?,
    val account: UserInfoAccount?

)
