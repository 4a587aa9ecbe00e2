/*
 * Checks the format of phone numbers and passwords by length, and checks that phone numbers hold
 * only digits.
 */
package com.zalrevo.panoworld.sapp.util

object VerificationUtils {

    fun isPhoneNum(phone: String): Boolean {
        // Needs at least 11 characters, all of them digits; an empty string fails.
        return if (phone.length >= 11) {
            for (element in phone) if (!Character.isDigit(element)) return false
            true
        } else false
    }

    fun isValidPassword(password: String): Boolean {
        return password.length in 6..18
    }

}
