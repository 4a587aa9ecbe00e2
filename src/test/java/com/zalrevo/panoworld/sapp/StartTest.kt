/*
 * Robolectric tests of where the app goes at launch, depending on what AccountPreference holds.
 * With nothing stored it shows the privacy confirmation. A stored agreement, user id and token
 * lead to the main screen, or to the profile step for a pupil without an English name. Declining
 * the terms keeps the app on the confirmation, and back then closes it.
 */
package com.zalrevo.panoworld.sapp

import com.zalrevo.panoworld.sapp.preference.AccountPreference
import com.zalrevo.panoworld.sapp.ui.LoginActivity
import com.zalrevo.panoworld.sapp.ui.MainActivity
import com.zalrevo.panoworld.sapp.ui.PrivacyConfirmationActivity
import com.zalrevo.panoworld.sapp.ui.UserInfoSettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * JUnit makes a new instance per test method, so each test gets a new driver, which tearDown
     * stops.
     */
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.stop()

    /** A pupil who agreed to the privacy terms and logged in on an earlier run. */
    private fun storedUser(phone: String) {
        // Logging in on the backend gives a valid token, and the three saved values are what an
        // earlier run would have left.
        val token = driver.server.backend().login(phone, "123456")
        AccountPreference().apply {
            savePrivacyAgreement(driver.app)
            saveUserId(driver.app, driver.server.backend().uid(phone))
            saveToken(driver.app, token)
        }
    }

    @Test
    fun firstRunShowsThePrivacyConfirmation() {
        driver.launch()
        driver.waitFor(PrivacyConfirmationActivity::class.java)
        assertTrue(driver.texts().toString(), driver.texts().any { it.contains("隐私政策") })
    }

    @Test
    fun decliningKeepsAskingAndBackClosesTheApp() {
        driver.launch().waitFor(PrivacyConfirmationActivity::class.java)
        // Declining shows a toast and stays on the confirmation.
        driver.click(R.id.neagtive_btn)
        assertEquals("需取得您的同意后全景未来校才能为您服务", ShadowToast.getTextOfLatestToast())
        driver.waitFor(PrivacyConfirmationActivity::class.java)
        driver.back()
        // With no screen left, top is null, and the refusal saved no agreement.
        assertNull(driver.top)
        assertFalse(AccountPreference().isPrivacyAgreement(driver.app))
    }

    @Test
    fun agreeingShowsTheLoginScreen() {
        driver.launch().waitFor(PrivacyConfirmationActivity::class.java)
        driver.click(R.id.agreement_btn)
        driver.waitFor(LoginActivity::class.java)
        assertTrue(AccountPreference().isPrivacyAgreement(driver.app))
    }

    @Test
    fun storedUserGoesToTheMainScreen() {
        storedUser("13800000001")
        driver.launch()
        driver.waitFor(MainActivity::class.java)
        // The app's student info holds the stored pupil's English name once the main screen is
        // reached.
        assertEquals("Tom", (driver.app as SApp).studentInfo.enName)
    }

    @Test
    fun pupilWithoutEnglishNameGoesToTheProfileStep() {
        storedUser("13800000002")
        driver.launch()
        driver.waitFor(UserInfoSettingActivity::class.java)
    }
}
