/*
 * Robolectric tests that go through the account screens the way a pupil would: privacy consent,
 * login, registration, password reset, the first profile and an expired session. Each test drives
 * the app through driver (launch, click, fill, waitFor, until) and then checks two things: the
 * state the app keeps (SApp.studentInfo, AccountPreference) and what the test server's backend
 * recorded. Picture and SMS codes are read from the backend once it has issued them, so a flow
 * goes on only after the request has reached it. tearDown stops the driver after every test.
 */
package com.zalrevo.panoworld.sapp

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import com.zalrevo.panoworld.sapp.preference.AccountPreference
import com.zalrevo.panoworld.sapp.ui.LoginActivity
import com.zalrevo.panoworld.sapp.ui.MainActivity
import com.zalrevo.panoworld.sapp.ui.PasswordResetActivity
import com.zalrevo.panoworld.sapp.ui.PasswordResetSuccessActivity
import com.zalrevo.panoworld.sapp.ui.PasswordSetActivity
import com.zalrevo.panoworld.sapp.ui.PrivacyConfirmationActivity
import com.zalrevo.panoworld.sapp.ui.RegisterActivity
import com.zalrevo.panoworld.sapp.ui.RegisterPasswordSetActivity
import com.zalrevo.panoworld.sapp.ui.UserInfoSettingActivity
import com.zalrevo.panoworld.sapp.ui.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val driver = AppDriver()
    /**
     * A getter, so the backend is read from driver.server on each use rather than once when the
     * test object is built.
     */
    private val backend get() = driver.server.backend()
    private val account = AccountPreference()

    @After
    fun tearDown() = driver.stop()

    /** First run: the pupil agrees to the privacy terms and gets the login screen. */
    private fun loginScreen() {
        driver.launch().waitFor(PrivacyConfirmationActivity::class.java)
        driver.click(R.id.agreement_btn).waitFor(LoginActivity::class.java)
    }

    /** Types into the shown field with this hint (top window first), as the pupil does. */
    private fun fill(hint: String, text: String) {
        // Windows are searched top first, so a dialog's field, such as the picture-code "验证码", is
        // found before anything beneath it. If no window has the field, the error lists the texts
        // on screen.
        val field = driver.windows().asReversed().firstNotNullOfOrNull { driver.find(it) { v -> v is EditText && v.hint?.toString() == hint } }
            ?: throw AssertionError("no field \"$hint\"; showing ${driver.texts()}")
        (field as EditText).setText(text)
        // Gives the app time to react to the new text before the next step, because the bound view
        // models enable buttons from it.
        driver.settle()
    }

    private fun login(phone: String, password: String) {
        fill("请输入手机号", phone)
        fill("请输入密码", password)
        driver.click(R.id.login_btn)
    }

    /**
     * Waits for the latest toast only, so an older toast with the same text does not count.
     */
    private fun toastSays(text: String) = driver.until("the toast \"$text\"") {
        ShadowToast.getTextOfLatestToast() == text
    }

    /** Confirms the picture code the backend drew for this phone; returns the SMS code then sent. */
    private fun passCaptcha(phone: String): String {
        // A code exists only once the app has asked for one, so reading it earlier would give
        // null.
        driver.until("the picture code for $phone") { backend.captcha(phone) != null }
        // The dialog's hint is "验证码", not the page's "请输入验证码", so the code goes into the dialog
        // and not the SMS field.
        fill("验证码", backend.captcha(phone)!!)
        driver.clickText("确定")
        driver.until("the SMS code for $phone") { backend.smsCode(phone) != null }
        return backend.smsCode(phone)!!
    }

    /** Both links in the privacy text open their page in WebActivity. */
    @Test
    fun privacyLinksOpenTheirPages() {
        driver.launch().waitFor(PrivacyConfirmationActivity::class.java)
        for ((link, page) in listOf("《用户协议》" to "agreement.html", "《隐私政策》" to "privacy.html")) {
            val content = driver.top!!.findViewById<TextView>(R.id.content)
            val text = content.text as Spanned
            val at = text.indexOf(link)
            // single() fails the test if the link's first character carries no clickable span, or
            // more than one.
            text.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(content)
            val web = driver.waitFor(WebActivity::class.java)
            val view = driver.find(web.window.decorView) { it is WebView } as WebView
            assertEquals(driver.server.baseUrl() + "webapp/html/$page", shadowOf(view).lastLoadedUrl)
            assertTrue(driver.texts().contains(link.trim('《', '》')))
            // Returning to the privacy screen lets the next pass read the content view again from
            // the new top activity.
            driver.back().waitFor(PrivacyConfirmationActivity::class.java)
        }
    }

    /** The right password on the login screen opens the main screen with the pupil in SApp. */
    @Test
    fun loginOpensTheMainScreen() {
        loginScreen()
        login("13800000001", "123456")
        driver.waitFor(MainActivity::class.java)
        val pupil = (driver.app as SApp).studentInfo!!
        assertEquals("Tom", pupil.enName)
        assertEquals(backend.uid("13800000001"), pupil.userId)
    }

    /** Phone, picture code, SMS code and an 18-character password make an account that logs in. */
    @Test
    fun registerMakesAnAccountThatLogsIn() {
        val phone = "13900000011"
        // Exactly 18 characters (6 letters, 9 digits and 3 letters), the upper limit of the
        // password rule.
        val password = "abcdef123456789xyz"
        loginScreen()
        driver.clickText("注册").waitFor(RegisterActivity::class.java)
        fill("请输入手机号", phone)
        driver.click(R.id.verify_code_btn)
        fill("请输入验证码", passCaptcha(phone))
        driver.click(R.id.register_btn).waitFor(RegisterPasswordSetActivity::class.java)
        fill("请输入6-18位字母和数字", password)
        fill("请再次输入密码", password)
        driver.click(R.id.ok_btn).waitFor(LoginActivity::class.java)
        assertEquals(password, backend.user(phone)!!.get("password").asString)
        login(phone, password)
        // A new account has no English name yet: the login leads to the profile step.
        driver.waitFor(UserInfoSettingActivity::class.java)
        // The user id is already stored even though the flow stops at the profile step and not at
        // the main screen.
        assertEquals(backend.uid(phone), account.getUserId(driver.app))
    }

    /** An SMS code and a new password reset it: the old password fails and the new one logs in. */
    @Test
    fun passwordResetChangesThePassword() {
        val phone = "13800000003"
        loginScreen()
        driver.click(R.id.forget_password_link).waitFor(PasswordResetActivity::class.java)
        fill("请输入手机号", phone)
        driver.click(R.id.verify_code_btn)
        fill("请输入验证码", passCaptcha(phone))
        driver.click(R.id.next_btn).waitFor(PasswordSetActivity::class.java)
        fill("请输入6-18位字母和数字", "lucy2024new")
        fill("请再次输入密码", "lucy2024new")
        driver.click(R.id.ok_btn).waitFor(PasswordResetSuccessActivity::class.java)
        driver.click(R.id.back_login_btn).waitFor(LoginActivity::class.java)
        login(phone, "123456")
        // The old password must now fail and leave the login screen showing.
        toastSays("用户名或密码错误")
        assertTrue(driver.top is LoginActivity)
        login(phone, "lucy2024new")
        driver.waitFor(MainActivity::class.java)
        assertEquals("Lucy", (driver.app as SApp).studentInfo!!.enName)
    }

    /** The first profile (names, gender, birthday, avatar) is saved and the main screen opens. */
    @Test
    fun firstProfileIsSaved() {
        val face = File.createTempFile("face", ".png").apply { deleteOnExit() }
        // A 200x200 filled PNG, so the uploaded avatar has real content for the check at the end.
        ImageIO.write(BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB).apply {
            createGraphics().apply { color = java.awt.Color.ORANGE; fillRect(0, 0, 200, 200) }
        }, "png", face)
        driver.storedPupil("13800000002").launch().waitFor(UserInfoSettingActivity::class.java)
        // The file is queued before the avatar is clicked, so the picker it opens can return it.
        driver.gallery.add(face)
        driver.click(R.id.avatar)
        fill("请输入英文名", "Amy")
        fill("请输入中文名", "王小美")
        driver.click(R.id.gender_layout).clickText("女")
        driver.click(R.id.birthday_layout)
        (driver.windows().firstNotNullOf { driver.find(it) { v -> v is DatePicker } } as DatePicker).updateDate(2014, 4, 20)
        driver.clickText("OK")
        driver.click(R.id.ok_btn).waitFor(MainActivity::class.java)
        val uid = backend.uid("13800000002")
        val profile = backend.profile(uid)!!
        assertEquals("Amy", profile.get("enName").asString)
        assertEquals("王小美", profile.get("name").asString)
        // The test expects "女" to be stored as sex 0.
        assertEquals(0, profile.get("sex").asInt)
        assertEquals("2014-05-20", profile.get("birthday").asString)
        val avatar = profile.get("avatar").asString
        assertEquals("ps/images/avatar/$uid.png", avatar)
        assertTrue(backend.file(avatar)!!.isNotEmpty())
        assertEquals("Amy", (driver.app as SApp).studentInfo!!.enName)
    }

    /** A token the backend doesn't know (code 403) opens login with its message and clears the account. */
    @Test
    fun expiredSessionGoesBackToLogin() {
        // Agreement, user id and a token the backend never issued are stored before launch, so the
        // app starts as if it had logged in earlier.
        account.savePrivacyAgreement(driver.app)
        account.saveUserId(driver.app, backend.uid("13800000001"))
        account.saveToken(driver.app, "stale-token")
        driver.launch().waitFor(LoginActivity::class.java)
        // showedToast looks at every toast shown, not only the latest one.
        assertTrue(ShadowToast.showedToast("登录已过期，请重新登录"))
        assertNull(account.getUserId(driver.app))
        assertNull(account.getToken(driver.app))
    }

    /** Wrong password, taken phone, wrong picture code, unequal and too-short passwords: each refused. */
    @Test
    fun accountErrorsAreRefused() {
        val phone = "13900000012"
        loginScreen()
        login("13800000001", "wrong-pass")
        toastSays("用户名或密码错误")
        assertTrue(driver.top is LoginActivity)
        assertNull(account.getUserId(driver.app))

        driver.clickText("注册").waitFor(RegisterActivity::class.java)
        fill("请输入手机号", "13800000001")
        driver.click(R.id.verify_code_btn)
        toastSays("该手机号已注册")
        // For a registered phone the flow stops at the toast: no picture-code dialog opens and the
        // backend draws no code.
        assertFalse(driver.texts().contains("请输入图形验证码"))
        assertNull(backend.captcha("13800000001"))

        fill("请输入手机号", phone)
        driver.click(R.id.verify_code_btn)
        driver.until("the picture code for $phone") { backend.captcha(phone) != null }
        fill("验证码", "0000")
        driver.clickText("确定")
        toastSays("图形验证码错误")
        // The wrong picture code is refused before any SMS code is drawn.
        assertNull(backend.smsCode(phone))

        // No SMS was sent, but any non-blank code enables the register button, and the password
        // screen still opens.
        fill("请输入验证码", "123456")
        driver.click(R.id.register_btn).waitFor(RegisterPasswordSetActivity::class.java)
        fill("请输入6-18位字母和数字", "abc123")
        // The two entries differ only in their last character, so only the match check can fail.
        fill("请再次输入密码", "abc124")
        driver.click(R.id.ok_btn)
        // Read right after the click without waiting, so the test expects the toast to be shown
        // during the click itself.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())
        // Both entries are equal but have 5 characters, one under the minimum, so only the length
        // rule fails.
        fill("请输入6-18位字母和数字", "abc12")
        fill("请再次输入密码", "abc12")
        driver.click(R.id.ok_btn)
        assertEquals("密码须为6-18位字母和数字", ShadowToast.getTextOfLatestToast())
        assertTrue(driver.top is RegisterPasswordSetActivity)
        // Neither refused password created the account.
        assertNull(backend.user(phone))
    }
}
