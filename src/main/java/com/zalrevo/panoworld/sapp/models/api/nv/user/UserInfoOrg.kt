/*
 * Immutable organization record pairing an Int id with String oid and name values.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.user

data class UserInfoOrg (
    val id: Int,
    val oid: String,
    val name: String
)
