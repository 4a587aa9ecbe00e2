/*
 * Checks that a phone number must be exactly eleven digits and a password six to eighteen
 * characters.
 */
package com.zalrevo.panoworld.sapp.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VerificationUtilsTest {

    @Test
    fun phoneNeedsElevenDigitsAndOnlyDigits() {
        assertTrue(VerificationUtils.isPhoneNum("13800000001"))
        // Ten digits fail, and so do eleven characters that include a letter.
        assertFalse(VerificationUtils.isPhoneNum("1380000000"))
        assertFalse(VerificationUtils.isPhoneNum("1380000000a"))
    }

    @Test
    fun passwordLengthIsSixToEighteen() {
        // Both ends of the range are tested: 5 and 19 fail, 6 and 18 pass.
        assertFalse(VerificationUtils.isValidPassword("12345"))
        assertTrue(VerificationUtils.isValidPassword("123456"))
        assertTrue(VerificationUtils.isValidPassword("a".repeat(18)))
        assertFalse(VerificationUtils.isValidPassword("a".repeat(19)))
    }
}
