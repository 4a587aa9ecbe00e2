package com.zalrevo.panoworld.sapp

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import com.xyzlf.share.library.ShareHandlerActivity
import com.xyzlf.share.library.bean.ShareEntity
import com.zalrevo.panoworld.sapp.preference.AccountPreference
import com.zalrevo.panoworld.sapp.preference.ClassPreference
import com.zalrevo.panoworld.sapp.share.ShareActivity
import com.zalrevo.panoworld.sapp.ui.JoinClazzActivity
import com.zalrevo.panoworld.sapp.ui.LoginActivity
import com.zalrevo.panoworld.sapp.ui.MainActivity
import com.zalrevo.panoworld.sapp.ui.QRCodeScanActivity
import com.zalrevo.panoworld.sapp.ui.SettingActivity
import com.zalrevo.panoworld.sapp.ui.WebActivity
import com.zalrevo.panoworld.sapp.ui.home.HomeFragment
import com.zalrevo.panoworld.sapp.ui.me.work.WorkListActivity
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
import java.io.File
import java.net.URL

/** The main screen and what hangs off it: classes, joining by QR, settings, web pages and sharing. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val driver = AppDriver(seed = """{
        "classes": [{"xid": "cls-t1", "name": "星星三班", "teacherId": "t2001", "avatar": "", "is_end": false, "aift": false},
                    {"xid": "cls-t2", "name": "彩虹四班", "teacherId": "t2001", "avatar": "", "is_end": false, "aift": false},
                    {"xid": "cls-t3", "name": "海豚五班", "teacherId": "t2001", "avatar": "", "is_end": false, "aift": false}],
        "users": [{"uid": "s20001", "phone": "13800000011", "password": "123456", "name": "周小艾", "enName": "Amy", "sex": 0, "birthday": "2016-05-01",
                   "accountId": "2001", "balance": 0, "frozen": 0, "avatar": "", "classes": ["cls-t1", "cls-t2"]},
                  {"uid": "s20002", "phone": "13800000012", "password": "123456", "name": "吴小本", "enName": "Ben", "sex": 1, "birthday": "2016-06-01",
                   "accountId": "2002", "balance": 0, "frozen": 0, "avatar": "", "classes": []}],
        "lessons": [{"id": 901, "xid": "ls-t1-1", "cid": "cls-t1", "coursewareId": "cw-k1-u1-l1", "teacherId": "t2001", "day": 1, "hour": 9},
                    {"id": 902, "xid": "ls-t2-1", "cid": "cls-t2", "coursewareId": "cw-k2-u1-l1", "teacherId": "t2001", "day": 1, "hour": 9}],
        "tasks": [{"id": 9101, "cid": "cls-t1", "type": "READINGRESOURCE", "name": "跟读：水果单词", "textbookId": "tb-kids-1", "chapterId": "ch-k1-u1",
                   "lessonId": "cw-k1-u1-l1", "questionGroupId": "cw-k1-u1-l1", "createDay": -1, "dueDay": 5}],
        "taskRecords": [{"uid": "s20001", "taskId": 9101, "questionId": "201", "taskType": "READINGRESOURCE", "url": "ps/audio/apple.mp3", "sequence": 1, "ageDay": 1}]
    }""")

    @After
    fun tearDown() = driver.stop()

    /** The pupil's classes fill the title popup, and two backs within a second close the app. */
    @Test
    fun mainScreenListsTheClassesAndTwoBacksClose() {
        driver.storedPupil(AMY).launch().waitFor(MainActivity::class.java)
        driver.tap(driver.shown(home(), "星星三班"))
        assertEquals(listOf("星星三班", "彩虹四班"), driver.texts(driver.windows().last()))
        driver.clickText("星星三班")

        // The first back only warns; the second, right after it, closes the app.
        val main = driver.top!!
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        driver.back()
        assertNull(driver.top)
    }

    /** Picking another class reloads the tab with that class's lessons, and ClassPreference holds it. */
    @Test
    fun switchingClassReloadsTheTabAndIsStored() {
        driver.storedPupil(AMY).launch().waitFor(MainActivity::class.java)
        assertTrue(driver.texts(home()).toString(), driver.texts(home()).any { it.contains("Fruits") })
        driver.tap(driver.shown(home(), "星星三班"))
        driver.clickText("彩虹四班")
        assertTrue(driver.texts(home()).toString(), driver.texts(home()).containsAll(listOf("彩虹四班", "Unit 1 Colours\n1")))
        assertFalse(driver.texts(home()).any { it.contains("Fruits") })
        assertEquals("cls-t2", ClassPreference(driver.app).classId)
    }

    /** A class QR picked from the album in the scanner puts the pupil in that class, and the class list reloads. */
    @Test
    fun joiningByQrCodeAddsTheClass() {
        driver.storedPupil(NO_CLASS).launch().waitFor(MainActivity::class.java)
        scanFromAlbum(driver.qrPicture("""{"name":"海豚五班","id":"cls-t3"}"""))
        driver.waitFor(MainActivity::class.java)
        assertEquals("加入班级成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("cls-t3"), driver.server.backend().classesOf("s20002"))
        assertTrue(driver.texts(home()).toString(), driver.texts(home()).contains("海豚五班"))
    }

    /** A QR code naming no class: joining fails with the backend's message and adds nothing. */
    @Test
    fun qrCodeOfNoClassJoinsNothing() {
        driver.storedPupil(NO_CLASS).launch().waitFor(MainActivity::class.java)
        scanFromAlbum(driver.qrPicture("""{"name":"无名班","id":"cls-none"}"""))
        driver.waitFor(JoinClazzActivity::class.java)
        assertEquals("班级不存在", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf<String>(), driver.server.backend().classesOf("s20002"))
    }

    /** Clearing the cache deletes the downloads; logging out clears the account and the class and opens login. */
    @Test
    fun settingsClearTheCacheAndLogOut() {
        driver.storedPupil(AMY).launch().waitFor(MainActivity::class.java)
        val song = File(driver.app.filesDir, "panoworld/songs/401.mp3").apply { parentFile!!.mkdirs(); writeText("song") }
        val main = driver.top!!
        driver.clickText("我的").clickText("设置").waitFor(SettingActivity::class.java)

        driver.clickText("清除缓存").clickText("继续")
        assertFalse(song.exists())
        driver.pass(2000)
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast())

        driver.clickText("退出登录").waitFor(LoginActivity::class.java)
        assertNull(AccountPreference().getToken(driver.app))
        assertNull(AccountPreference().getUserId(driver.app))
        assertEquals("", ClassPreference(driver.app).classId)
        assertTrue(main.isFinishing)
    }

    /** The help page loads from the stand-in, and the page's JS bridge hands it the stored token. */
    @Test
    fun webPageLoadsAndItsBridgeGivesTheToken() {
        driver.storedPupil(AMY).launch().waitFor(MainActivity::class.java)
        driver.clickText("我的").clickText("帮助与反馈")
        val web = driver.find(driver.waitFor(WebActivity::class.java).window.decorView) { it is WebView } as WebView
        val url = shadowOf(web).lastLoadedUrl
        assertEquals(driver.server.baseUrl() + "webapp/html/help.html", url)
        assertTrue(URL(url).readText().contains("帮助中心"))
        val bridge = shadowOf(web).getJavascriptInterface("android") as WebActivity.AndroidInterface
        assertEquals(AccountPreference().getToken(driver.app), bridge.getToken())
        assertTrue(bridge.getToken().isNotEmpty())
    }

    /** The share sheet lists its two items; picking 朋友圈 hands the work's share data to the share SDK. */
    @Test
    fun shareSheetHandsTheWorkToTheShareSdk() {
        driver.storedPupil(AMY).launch().waitFor(MainActivity::class.java)
        driver.clickText("我的").clickText("我的作品").waitFor(WorkListActivity::class.java)
        driver.clickText("分享").waitFor(ShareActivity::class.java)
        assertEquals(listOf("分享到", "朋友圈", "微信好友", "取消"), driver.texts())

        driver.clickText("朋友圈")
        val share = driver.opened.last { it.component?.className == ShareHandlerActivity::class.java.name }
        assertEquals(2, share.getIntExtra(ShareHandlerActivity.EXTRA_SHARE_CHANNEL, -1))
        val entity = share.getParcelableExtra<ShareEntity>(ShareHandlerActivity.EXTRA_SHARE_DATA)!!
        assertEquals(driver.server.baseUrl() + "webapp/#/follow/9101", field(entity, "url"))
        assertEquals("跟读：水果单词", field(entity, "content"))
        assertTrue(driver.top is WorkListActivity)
    }

    /** From the home tab's no-class view to the scanner's album, which hands back the picture. */
    private fun scanFromAlbum(picture: File) {
        driver.tap(driver.find(home()) { it.id == R.id.clazz_join_btn }!!).waitFor(JoinClazzActivity::class.java)
        driver.click(R.id.join_image).waitFor(QRCodeScanActivity::class.java)
        driver.gallery.add(picture)
        driver.clickText("相册")
    }

    private fun home(): View =
        (driver.top as MainActivity).supportFragmentManager.fragments.first { it is HomeFragment }.requireView()

    /** The share SDK's entity keeps its data private, as the SDK's own screens read it. */
    private fun field(entity: ShareEntity, name: String) =
        ShareEntity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(entity)

    companion object {
        const val AMY = "13800000011"
        const val NO_CLASS = "13800000012"
    }
}
