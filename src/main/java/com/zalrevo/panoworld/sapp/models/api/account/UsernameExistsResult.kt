/*
 * Maps the JSON key is_existed onto the Boolean isExisted flag.
 */
package com.zalrevo.panoworld.sapp.models.api.account

import com.google.gson.annotations.SerializedName

data class UsernameExistsResult(@SerializedName("is_existed")
                                val isExisted: Boolean)
