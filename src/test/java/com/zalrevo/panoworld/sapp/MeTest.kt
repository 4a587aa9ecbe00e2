/*
 * Robolectric tests that drive the app through AppDriver, starting from a logged-in pupil on the
 * home screen. They go into the Me tab, its entry screens and the points shop. Each test checks
 * both the views and what the driver's server backend recorded. Every test builds its own driver
 * through launch or meTab, with an optional JSON seed of extra backend items and a hook that runs
 * before the app starts; tearDown stops it. The view helpers read from driver.top, the foreground
 * activity, so each is called only after waitFor has reached the screen it expects.
 */
package com.zalrevo.panoworld.sapp

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.zalrevo.panoworld.sapp.ui.MainActivity
import com.zalrevo.panoworld.sapp.ui.SettingActivity
import com.zalrevo.panoworld.sapp.ui.WebActivity
import com.zalrevo.panoworld.sapp.ui.me.MeFragment
import com.zalrevo.panoworld.sapp.ui.me.UserInfoActivity
import com.zalrevo.panoworld.sapp.ui.me.clazzes.ClazzesActivity
import com.zalrevo.panoworld.sapp.ui.me.message.MessagesActivity
import com.zalrevo.panoworld.sapp.ui.me.message.SchoolMessageDetailActivity
import com.zalrevo.panoworld.sapp.ui.me.points.OrderDetailActivity
import com.zalrevo.panoworld.sapp.ui.me.points.PointsExchangeActivity
import com.zalrevo.panoworld.sapp.ui.me.points.PointsExchangeDetailActivity
import com.zalrevo.panoworld.sapp.ui.me.points.PointsExchangeLogActivity
import com.zalrevo.panoworld.sapp.ui.me.points.PointsExchangeReceivedFragment
import com.zalrevo.panoworld.sapp.ui.me.points.ScoreBoardActivity
import com.zalrevo.panoworld.sapp.ui.me.report.ReportListActivity
import com.zalrevo.panoworld.sapp.ui.me.task.TaskListActivity
import com.zalrevo.panoworld.sapp.ui.me.work.WorkListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MeTest {
    /**
     * Set by launch with each test's own seed; reading it before then throws, and so does tom's
     * getter.
     */
    private lateinit var driver: AppDriver
    /**
     * Looked up from the backend on every read, by the phone number that launch stores; the
     * backend calls below key the pupil by this uid.
     */
    private val tom get() = driver.server.backend().uid("13800000001")

    /**
     * The guard lets a test that failed before launch still tear down without an
     * UninitializedPropertyAccessException.
     */
    @After
    fun tearDown() { if (::driver.isInitialized) driver.stop() }

    /** Tom, stored on an earlier run, on the home screen; seed holds the test's own backend items. */
    private fun launch(seed: String = "{}", before: (AppDriver) -> Unit = {}) {
        // The pupil is stored before launch, so the app starts as already logged in and reaches
        // the home screen.
        driver = AppDriver(seed).storedPupil("13800000001")
        // The hook runs after driver is assigned and before the app starts, so it may use tom and
        // change backend data that the first screens load.
        before(driver)
        driver.launch().waitFor(MainActivity::class.java)
    }

    /**
     * Leaves the test on the main screen's Me tab, whose label is 我的.
     */
    private fun meTab(seed: String = "{}") {
        launch(seed)
        driver.clickText("我的")
    }

    /**
     * findViewById returns the first view with the id, and a missing id fails with a
     * NullPointerException.
     */
    private fun text(id: Int) = driver.top!!.findViewById<TextView>(id).text.toString()

    /** A text on the Me tab (other tabs use the same ids). */
    private fun meText(id: Int) = (driver.top as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<MeFragment>().first().requireView().findViewById<TextView>(id).text.toString()

    /** The pupil swipes the list to its end. */
    private fun scrollToEnd() = driver.top!!.findViewById<RecyclerView>(R.id.recycler_view).run {
        // A RecyclerView binds only rows near the visible area, so a row at the end is scrolled
        // to, at itemCount - 1, before clickText can find its text; settle lets the scroll finish
        // first.
        scrollToPosition(adapter!!.itemCount - 1)
        driver.settle()
    }

    /**
     * WebActivity gets its page address from the URL extra; the !! fails the test if it is
     * missing.
     */
    private fun url() = driver.top!!.intent.getStringExtra("URL")!!

    /** Taps the title bar's image action showing this drawable. */
    private fun tapAction(drawable: Int) =
        driver.tap(driver.find(driver.top!!.window.decorView) { (it.tag as? TitleBar.Action)?.drawable == drawable }!!)

    /** Home's trophy, then the score board's exchange link. */
    private fun shop() {
        // The trophy is an action on the home screen's title bar, so shop must start on the home
        // tab.
        tapAction(R.drawable.ic_home_action_trophy)
        driver.waitFor(ScoreBoardActivity::class.java)
        // 积分兑换 is the score board's link to the shop.
        driver.clickText("积分兑换")
        driver.waitFor(PointsExchangeActivity::class.java)
    }

    /** The texts on one page of the order log. */
    private fun orderTab(type: Int): List<String> {
        // Several pages of the log can be held by the fragment manager at once, so the one with
        // the requested type is picked; first throws if that page is not there.
        val page = (driver.top as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<PointsExchangeReceivedFragment>().first { it.type == type }.requireView()
        val out = ArrayList<String>()
        fun walk(v: View) {
            // A hidden view is skipped together with all its children, so texts not on show do not
            // count.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(page)
        return out
    }

    /** The name and points come from the backend, and each entry opens its screen. */
    @Test
    fun meShowsTheBackendsNameAndPointsAndOpensEachEntry() {
        // The hook sets Tom's balance before the app starts, so the Me tab shows 4321 instead of
        // the 200 the exchange tests start from.
        launch { it.server.backend().setBalance(tom, 4321) }
        driver.clickText("我的")
        assertEquals("Tom", meText(R.id.nickname))
        assertEquals("4321", meText(R.id.points))
        // Each pair is an entry's label and the screen it must open; 帮助与反馈 opens a web page.
        listOf("编辑资料" to UserInfoActivity::class.java, "我的班级" to ClazzesActivity::class.java,
            "我的消息" to MessagesActivity::class.java, "我的任务" to TaskListActivity::class.java,
            "我的作品" to WorkListActivity::class.java, "学习报告" to ReportListActivity::class.java,
            "设置" to SettingActivity::class.java, "帮助与反馈" to WebActivity::class.java).forEach { (entry, screen) ->
            driver.clickText(entry)
            driver.waitFor(screen)
            // Going back to MainActivity each time returns to the Me tab, where the next label is
            // clicked.
            driver.back()
            driver.waitFor(MainActivity::class.java)
        }
    }

    /** Names and gender typed on the profile screen are saved and shown on the Me tab. */
    @Test
    fun editedProfileIsSavedAndShown() {
        meTab()
        driver.clickText("编辑资料")
        driver.waitFor(UserInfoActivity::class.java)
        // The English name field is typed into by id; the Chinese name field on the next line is
        // found by its hint and filled with setText.
        driver.type(R.id.english_name, "Tommy")
        (driver.find(driver.top!!.window.decorView) { it is EditText && it.hint == "请输入中文名" } as EditText).setText("李明明")
        // The gender row offers a choice, and picking 女 makes the backend store sex 0, as checked
        // below.
        driver.click(R.id.gender_layout).clickText("女")
        driver.clickText("保存")
        driver.waitFor(MainActivity::class.java)
        // Reading the profile from the backend checks what was sent, not only what the screen
        // kept.
        val profile = driver.server.backend().profile(tom)!!
        assertEquals(listOf("Tommy", "李明明", 0L), listOf(profile["enName"].asString, profile["name"].asString, profile["sex"].asLong))
        // The nickname is read after 2500 ms have passed on the driver, not at the moment
        // MainActivity is back.
        driver.pass(2500)
        assertEquals("Tommy", meText(R.id.nickname))
    }

    /** The pupil's classes are listed, and a class QR picked from the album joins it. */
    @Test
    fun classesAreListedAndAQrPictureJoinsOne() {
        meTab()
        driver.clickText("我的班级")
        driver.waitFor(ClazzesActivity::class.java)
        // The screen's texts are passed as the message so they show when the assertion fails; 月亮二班
        // must not be listed yet.
        assertTrue(driver.texts().toString(), "阳光一班" in driver.texts())
        assertFalse("月亮二班" in driver.texts())
        // The album gets a picture of a QR code whose content is the JSON of the class to join,
        // with its name and id.
        driver.gallery.add(driver.qrPicture("""{"name":"月亮二班","id":"cls-moon"}"""))
        // The join button offers a picture source, and 相册 picks from the album just filled.
        driver.click(R.id.join_image).clickText("相册")
        driver.waitFor(ClazzesActivity::class.java)
        // settle lets the join request and the list refresh finish before the toast and the list
        // are read.
        driver.settle()
        assertEquals("加入班级成功", ShadowToast.getTextOfLatestToast())
        assertTrue(driver.texts().toString(), "月亮二班" in driver.texts())
        // The join is checked on the backend by the id from the QR code, cls-moon.
        assertTrue("cls-moon" in driver.server.backend().classesOf(tom))
    }

    /** The reading and dubbing works are listed, and a row opens its web page. */
    @Test
    fun worksAreListedAndOpenTheirPage() {
        // The seed adds one dubbing record of task 502 for uid s10001; the reading work 跟读：My Pets
        // is listed without it.
        meTab("""{"taskRecords":[{"uid":"s10001","taskId":502,"questionId":"301","taskType":"VIDEODUBBING",
            "url":"ps/video/work/502.mp4","sequence":1,"ageDay":1}]}""")
        driver.clickText("我的作品")
        driver.waitFor(WorkListActivity::class.java)
        assertTrue(driver.texts().toString(), "跟读：My Pets" in driver.texts())
        // 配音 switches to the dubbing tab, whose row for the seeded record opens the web page of
        // task 502.
        driver.clickText("配音").clickText("配音：Fruit Party")
        driver.waitFor(WebActivity::class.java)
        assertTrue(url(), url().endsWith("#/dubbling/502"))
    }

    /** A reminder opens its page (one with no content type is listed too), a notice its detail, and the notice badge goes once it is read. */
    @Test
    fun messagesOpenTheirScreensAndReadNoticesLoseTheirDot() {
        // Two reminders are seeded: 7101 carries a report content type with task 501, and 7102 has
        // only a class id and no content type, yet must still be listed.
        meTab("""{"messages":[{"id":"7101","uid":"s10001","box":"reminder","title":"跟读报告：Apple and Banana","content":"报告已生成",
            "ageMin":1,"params":{"contentType":"ReadingResourceReportReminder","taskId":"501","readingResourceName":"Apple and Banana",
            "lessonImgUrl":"ps/images/lesson/fruit.png"}},
            {"id":"7102","uid":"s10001","box":"reminder","title":"明天带上课本","content":"请带好课本","ageMin":2,"params":{"classId":"cls-sun"}}]}""")
        driver.clickText("我的消息")
        driver.waitFor(MessagesActivity::class.java)
        assertTrue(driver.texts().toString(), "明天带上课本" in driver.texts())
        driver.clickText("跟读报告：Apple and Banana")
        driver.waitFor(WebActivity::class.java)
        assertTrue(url(), url().endsWith("#/report/501"))
        driver.back().waitFor(MessagesActivity::class.java)
        // Opening a reminder leaves the notice badge showing.
        assertEquals(View.VISIBLE, driver.top!!.findViewById<View>(R.id.notice_count).visibility)
        // 通知 switches to the notices tab before the notice is opened.
        driver.clickText("通知").clickText("春季运动会通知")
        driver.waitFor(SchoolMessageDetailActivity::class.java)
        assertTrue(driver.texts().toString(), "本周六上午九点在学校操场举行春季运动会，请准时参加。" in driver.texts())
        driver.back().waitFor(MessagesActivity::class.java)
        // Reading the notice hides only the notice badge; the reminder badge still shows.
        assertEquals(View.INVISIBLE, driver.top!!.findViewById<View>(R.id.notice_count).visibility)
        assertEquals(View.VISIBLE, driver.top!!.findViewById<View>(R.id.remind_count).visibility)
    }

    /** The class ranking follows the pupils' balances. */
    @Test
    fun scoreBoardRanksTheClassByBalance() {
        // The pupil with phone 13800000004 gets 900, above the other balances, so the order
        // becomes Jack 900, Lucy 320, Tom 200.
        launch { it.server.backend().setBalance(it.server.backend().uid("13800000004"), 900) }
        tapAction(R.drawable.ic_home_action_trophy)
        driver.waitFor(ScoreBoardActivity::class.java)
        assertEquals(listOf("Jack", "900", "Lucy", "320", "Tom", "200"),
            listOf(R.id.name_1, R.id.score_1, R.id.name_2, R.id.score_2, R.id.name_3, R.id.score_3).map { text(it) })
    }

    /** Exchanging two pencils takes the points and the stock and makes an order with its code. */
    @Test
    fun exchangeTakesPointsAndStockAndMakesAnOrder() {
        launch()
        shop()
        assertEquals("200", text(R.id.useful_point))
        driver.clickText("彩色铅笔")
        // The exchange dialog is its own window, so the plus button is searched in the last
        // window, not in the activity; one tap takes the count from 1 to 2.
        driver.tap(driver.find(driver.windows().last()) { it.id == R.id.plus_btn }!!)
        driver.clickText("确认兑换")
        driver.waitFor(PointsExchangeDetailActivity::class.java)
        val backend = driver.server.backend()
        // The new order is the last one of account 1001.
        val order = backend.orders("1001").last()
        // Two pencils took 60 points, 30 each, leaving 140 of 200; the stock of p-102 fell by 2 to
        // 3.
        assertEquals(listOf(140L, 3L), listOf(backend.balance(tom), backend.stock("p-102")))
        assertEquals(listOf("p-102", "2", "REQUESTED"), listOf("productId", "quantity", "status").map { order[it].asString })
        // The detail screen shows the same code the backend gave the order.
        assertEquals(order["code"].asString, text(R.id.code))
    }

    /** Each tab of the order log lists its orders, and a pending one opens its detail. */
    @Test
    fun orderLogListsBothTabsAndOpensAnOrder() {
        // The seeded pending order is for p-103, 英语绘本; the other order that shows, 卡通贴纸, is
        // already in the default data.
        launch("""{"orders":[{"id":"o-9002","accountId":"1001","productId":"p-103","quantity":1,
            "status":"REQUESTED","code":"246810","ageDay":1}]}""")
        shop()
        // The shop's title bar action with this icon opens the order log.
        tapAction(R.mipmap.point_exchange_edit_icon)
        driver.waitFor(PointsExchangeLogActivity::class.java)
        // Type 0 lists 卡通贴纸 and type -1 lists the seeded REQUESTED order, and neither order may
        // appear on both pages.
        assertTrue(orderTab(0).toString(), "卡通贴纸" in orderTab(0) && "英语绘本" !in orderTab(0))
        assertTrue(orderTab(-1).toString(), "英语绘本" in orderTab(-1) && "卡通贴纸" !in orderTab(-1))
        // 未领取 selects the page of the seeded order before its row is tapped.
        driver.clickText("未领取").clickText("英语绘本")
        driver.waitFor(OrderDetailActivity::class.java)
        assertEquals(listOf("246810", "英语绘本"), listOf(text(R.id.code), text(R.id.goods_name)))
    }

    /** Refusals: an empty English name, more than the stock, too few points, and a sold-out item. */
    @Test
    fun profileAndExchangeRefusals() {
        meTab()
        driver.clickText("编辑资料")
        driver.waitFor(UserInfoActivity::class.java)
        // An empty English name is refused with a toast, and the backend keeps Tom.
        driver.type(R.id.english_name, "").clickText("保存")
        assertEquals("请完善个人信息", ShadowToast.getTextOfLatestToast())
        assertEquals("Tom", driver.server.backend().profile(tom)!!["enName"].asString)
        // Back from the profile leaves the Me tab showing, so 首页 returns to home, where shop's
        // trophy is.
        driver.back().waitFor(MainActivity::class.java)

        driver.clickText("首页")
        shop()
        scrollToEnd()
        driver.clickText("英语绘本")
        // From a count of 1, two taps reach 3, the stock of p-103, and the third tap is refused
        // with the toast below.
        repeat(3) { driver.tap(driver.find(driver.windows().last()) { it.id == R.id.plus_btn }!!) }
        assertEquals("最多可兑换3个", ShadowToast.getTextOfLatestToast())
        driver.clickText("确认兑换")
        // Three books cost more than Tom's 200 points, so confirming is refused.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast())
        // 小书包 is p-104, whose stock is 0, as the last assertion confirms.
        driver.clickText("小书包").clickText("确认兑换")
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast())
        val backend = driver.server.backend()
        // Nothing changed: 200 points, 3 books, no bags, and account 1001 still holds only the
        // order it had before.
        assertEquals(listOf(200L, 3L, 0L, 1L), listOf(backend.balance(tom), backend.stock("p-103"), backend.stock("p-104"), backend.orders("1001").size.toLong()))
    }
}
