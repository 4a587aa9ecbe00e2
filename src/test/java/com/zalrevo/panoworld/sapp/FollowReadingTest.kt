package com.zalrevo.panoworld.sapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.zalrevo.panoworld.sapp.share.ShareActivity
import com.zalrevo.panoworld.sapp.ui.MainActivity
import com.zalrevo.panoworld.sapp.ui.WebActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.FollowActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.FollowBasicActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.FollowBasicFinishActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.FollowFinishActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.TextBookDetailActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.TextbooksActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.song.SongActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.TextBooksActivity
import com.zalrevo.panoworld.sapp.ui.practise.preview.LevelResultActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FollowReadingTest {
    private lateinit var driver: AppDriver

    /** The test's own reading items: id, part, picture, clip, sentence. */
    private val readings = listOf(
        listOf("9801", "BASIC", "ps/images/lesson/fruit.png", "ps/audio/apple.mp3", "sunny"),
        listOf("9802", "BASIC", "ps/images/lesson/animal.png", "ps/audio/banana.mp3", "rainy"),
        listOf("9803", "MATERIAL", "ps/images/lesson/colour.png", "ps/audio/sentence.mp3", "It is sunny today."),
        listOf("9804", "MATERIAL", "ps/images/lesson/fruit.png", "ps/audio/apple.mp3", "Is it rainy?"))

    /**
     * The test's own textbooks (one of each series) with one lesson; with basicDone, the class's reading
     * task on it where Tom (s10001) has read the pre-class sentences; books adds textbooks of the test's own.
     */
    private fun start(basicDone: Boolean = false, books: String = "") {
        val items = readings.joinToString(",") { (id, type, img, audio, body) ->
            """{"id": $id, "coursewareId": "cw-k9-u7-l1", "sequence": ${id.last()}, "type": "$type", "imageUrl": "$img", "audioUrl": "$audio", "body": "$body"}"""
        }
        val done = if (!basicDone) "" else """,
            "tasks": [{"id": 9501, "cid": "cls-sun", "type": "READINGRESOURCE", "name": "跟读：Sunny Day", "textbookId": "tb-kids-9",
                "chapterId": "ch-k9-u7", "lessonId": "cw-k9-u7-l1", "questionGroupId": "cw-k9-u7-l1", "createDay": -1, "dueDay": 5}],
            "taskRecords": [
                {"uid": "s10001", "taskId": 9501, "questionId": "9801", "taskType": "READINGRESOURCE", "url": "ps/audio/apple.mp3", "sequence": 1, "ageDay": 0},
                {"uid": "s10001", "taskId": 9501, "questionId": "9802", "taskType": "READINGRESOURCE", "url": "ps/audio/banana.mp3", "sequence": 1, "ageDay": 0}]"""
        driver = AppDriver(seed = """{
            "textbooks": [
                {"id": 91, "xid": "tb-kids-9", "name": "Pano World Kids 9", "series": "Pano World Kids", "grade": 9, "intro": "少儿测试册",
                    "img": "ps/images/book/kids1.png", "active": 1, "isLock": 0, "style": 1},
                {"id": 92, "xid": "tb-babies-9", "name": "Pano World Babies 9", "series": "Pano World Babies", "grade": 0, "intro": "幼儿测试册",
                    "img": "ps/images/book/babies1.png", "active": 1, "isLock": 0, "style": 2}$books],
            "chapters": [
                {"id": 991, "xid": "ch-k9-u7", "textbookId": "tb-kids-9", "name": "Weather", "mark": "Unit 7", "intro": "天气", "active": 1},
                {"id": 992, "xid": "ch-b9-u8", "textbookId": "tb-babies-9", "name": "Toys", "mark": "Unit 8", "intro": "玩具", "active": 1}],
            "coursewares": [{"id": 9901, "xid": "cw-k9-u7-l1", "chapterId": "ch-k9-u7", "lesson": 1, "name": "Sunny Day",
                "img": "ps/images/lesson/colour.png", "mrCourseId": "mr-9901", "active": 1, "teachingGoal": "", "knowledge": "[]"}],
            "readings": [$items]$done
        }""")
        driver.storedPupil("13800000001").launch().waitFor(MainActivity::class.java)
        driver.clickText("闯关")
    }

    @After
    fun tearDown() {
        if (::driver.isInitialized) driver.stop()
    }

    /** The texts within the screen's bounds once a frame is drawn: a pager's other pages lie beside it. */
    private fun onScreen(): List<String> {
        val decor = driver.top!!.window.decorView
        decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown || !v.getGlobalVisibleRect(Rect())) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        driver.windows().forEach { walk(it) }
        return out
    }

    /** From the CheckPoint tab to the own lesson's detail, its files downloaded. */
    private fun openLesson() {
        driver.clickText("课文跟读").waitFor(TextbooksActivity::class.java)
        driver.clickText("Pano World Kids 9").waitFor(TextBookDetailActivity::class.java)
        driver.click(R.id.down)
        driver.until("the download") { driver.top!!.findViewById<View>(R.id.download_finish_view).isShown }
    }

    /** The model clip plays (1 s), the recording stops after 10 s of silence, then the scored sentence goes on. */
    private fun readSentence() {
        driver.pass(12_000)
        driver.waitFor(LevelResultActivity::class.java)
        driver.until("the upload") { "下一题" in driver.texts() }
        driver.clickText("下一题")
    }

    /** The in-class part of the own lesson: both clips listened to, both sentences read. */
    private fun readInClass() {
        openLesson()
        driver.click(R.id.complete_btn_finish).waitFor(FollowActivity::class.java)
        readSentence()
        readSentence()
        driver.waitFor(FollowFinishActivity::class.java)
    }

    /** Tom's reading records on the test's own sentences. */
    private fun records(): List<JsonObject> =
        driver.server.backend().taskRecords("s10001").filter { it.get("questionId").asString.startsWith("98") }

    /** Each entry of the CheckPoint menu opens its own screen. */
    @Test
    fun checkPointMenuOpensEachScreen() {
        start()
        driver.clickText("课文跟读").waitFor(TextbooksActivity::class.java)
        driver.back().waitFor(MainActivity::class.java)
        driver.clickText("视频配音").waitFor(TextBooksActivity::class.java)
        driver.back().waitFor(MainActivity::class.java)
        driver.clickText("英文儿歌").waitFor(SongActivity::class.java)
    }

    /** Each series tab lists its active textbooks, the test's own among them, and a row opens that book. */
    @Test
    fun textbookTabsListEachSeriesAndOpenABook() {
        start()
        driver.clickText("课文跟读").waitFor(TextbooksActivity::class.java)
        val kids = onScreen()
        assertTrue(kids.toString(), kids.containsAll(listOf("Pano World Kids 1", "Pano World Kids 2", "Pano World Kids 9")))
        assertFalse(kids.toString(), kids.any { it.startsWith("Pano World Babies") || it == "Pano World Kids 3" })
        driver.clickText("幼儿NPLE").pass(1_000)
        val babies = onScreen()
        assertTrue(babies.toString(), babies.containsAll(listOf("Pano World Babies 1", "Pano World Babies 9")))
        assertFalse(babies.toString(), babies.any { it.startsWith("Pano World Kids") })
        driver.clickText("Pano World Babies 9").waitFor(TextBookDetailActivity::class.java)
        assertTrue(driver.texts().toString(), "Unit 8" in driver.texts())
    }

    /** The download brings every picture and clip of the lesson into the app's files, as served. */
    @Test
    fun downloadBringsTheLessonFiles() {
        start()
        openLesson()
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast())
        val lesson = File(driver.app.filesDir, "panoworld/follow/cls-sun/ch-k9-u7/cw-k9-u7-l1")
        for ((id, type, img, audio) in readings) for (key in listOf(img, audio)) {
            assertArrayEquals(key, driver.server.backend().file(key), File(lesson, "$type/$id/$key").readBytes())
        }
    }

    /** Each pre-class sentence read is scored, its recording uploaded and recorded; then the part is done. */
    @Test
    fun preClassReadingRecordsEachSentence() {
        start()
        openLesson()
        driver.click(R.id.basic_btn_finish).waitFor(FollowBasicActivity::class.java)
        assertTrue("sunny" in driver.texts())
        readSentence()
        assertTrue("rainy" in driver.texts())
        readSentence()
        driver.waitFor(FollowBasicFinishActivity::class.java)
        val records = records()
        assertEquals(listOf("9801", "9802"), records.map { it.get("questionId").asString })
        for (r in records) {
            val key = r.get("url").asString
            val recording = File(driver.app.filesDir, "panoworld/cache/" + key.substringAfterLast('/').substringAfter('_'))
            assertArrayEquals(key, recording.readBytes(), driver.server.backend().file(key))
        }
    }

    /** With the pre-class part done, in-class plays each material clip in turn, then opens in-class reading. */
    @Test
    fun listeningPlaysEachClipThenOpensReading() {
        start(basicDone = true)
        openLesson()
        driver.click(R.id.complete_btn_finish).waitFor(FollowActivity::class.java)
        val lesson = File(driver.app.filesDir, "panoworld/follow/cls-sun/ch-k9-u7/cw-k9-u7-l1/MATERIAL").path
        assertEquals(listOf("$lesson/9803/ps/audio/sentence.mp3", "$lesson/9804/ps/audio/apple.mp3"),
            driver.played.filter { "/panoworld/follow/" in it }.take(2))
        assertTrue(driver.texts().toString(), "It is sunny today." in driver.texts())
    }

    /** Both in-class sentences are recorded under the class task and the pupil earns 5 points. */
    @Test
    fun inClassReadingRecordsAndAddsFivePoints() {
        start(basicDone = true)
        readInClass()
        val read = records().filter { it.get("questionId").asString in listOf("9803", "9804") }
        assertEquals(listOf("9803" to "9501", "9804" to "9501"), read.map { it.get("questionId").asString to it.get("taskId").asString })
        read.forEach { assertTrue(driver.server.backend().file(it.get("url").asString)!!.isNotEmpty()) }
        assertEquals(205L, driver.server.backend().balance("s10001"))
    }

    /** The finish screen opens the work's page of the task and the share sheet. */
    @Test
    fun finishOpensTheWorkAndShares() {
        start(basicDone = true)
        readInClass()
        driver.clickText("查看作品")
        val web = driver.waitFor(WebActivity::class.java)
        assertEquals(driver.server.baseUrl() + "webapp/#/follow/9501", web.intent.getStringExtra("URL"))
        driver.back().waitFor(FollowFinishActivity::class.java)
        driver.clickText("分享作品").waitFor(ShareActivity::class.java)
    }

    /** In-class reading before the pre-class part: the pupil is told to read pre-class first; nothing is recorded. A book with no chapters opens empty. */
    @Test
    fun inClassBeforePreClassIsRefused() {
        start(books = """, {"id": 93, "xid": "tb-kids-8", "name": "Pano World Kids 8", "series": "Pano World Kids", "grade": 8, "intro": "空册",
            "img": "ps/images/book/kids1.png", "active": 1, "isLock": 0, "style": 1}""")
        openLesson()
        driver.click(R.id.complete_btn_finish)
        assertEquals("请先完成课前跟读", ShadowToast.getTextOfLatestToast())
        driver.waitFor(TextBookDetailActivity::class.java)
        assertTrue(records().isEmpty())

        driver.back().waitFor(TextbooksActivity::class.java)
        driver.clickText("Pano World Kids 8").waitFor(TextBookDetailActivity::class.java)
        driver.settle()
        assertTrue(driver.top is TextBookDetailActivity)
    }
}
