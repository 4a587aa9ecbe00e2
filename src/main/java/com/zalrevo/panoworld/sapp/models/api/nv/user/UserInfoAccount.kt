/*
 * Immutable account record holding an id and two Long amounts, balance and frozen.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.user

data class UserInfoAccount (
    val balance: Long,
    val frozen: Long,
    val id: String
)
