/*
 * Carries a user's profile and account fields, and trims the birthday to at most ten characters
 * for display.
 */
package com.zalrevo.panoworld.sapp.models.app

import android.text.TextUtils

data class User(
        /**
         * 用户ID.
         */
        val userId: String,
        val birthday: String,
        /**
         * 英文名
         */
        val enName: String,
        /**
         * 中文名
         */
        val name: String,
        /**
         * gender 性别.
         */
        val gender: Int,
        var oid: String,
        var orgName: String,
        var balance: Long = 0,
        var frozen: Long = 0,
        var accountId: String) {

    fun getBirthdayFormat(): String {
        if (TextUtils.isEmpty(birthday)) {
            return ""
        } else if (birthday.length >= 10) {
            return birthday.substring(0, 10)
        }
        //如果没有满足条件.
        return birthday
    }

}
