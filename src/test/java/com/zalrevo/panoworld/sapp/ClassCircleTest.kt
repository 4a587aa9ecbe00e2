package com.zalrevo.panoworld.sapp

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.jzvd.Jzvd
import com.zalrevo.panoworld.sapp.ui.MainActivity
import com.zalrevo.panoworld.sapp.ui.clazz.ClazzShareDetailActivity
import com.zalrevo.panoworld.sapp.ui.clazz.ClazzTaskDetailActivity
import com.zalrevo.panoworld.sapp.ui.clazz.DoTaskActivity
import com.zalrevo.panoworld.sapp.ui.clazz.RecordYyActivity
import com.zalrevo.panoworld.sapp.ui.clazz.ReplyActivity
import com.zalrevo.panoworld.sapp.ui.clazz.ShowImageActivity
import com.zalrevo.panoworld.sapp.ui.clazz.VideoPlayActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The class circle: Tom's class cls-sun with five moments of the test's own on top of the seed's two. */
@RunWith(RobolectricTestRunner::class)
class ClassCircleTest {
    private val driver = AppDriver(seed = SEED).storedPupil("13800000001")
    private val backend get() = driver.server.backend()

    @After
    fun tearDown() = driver.stop()

    /** Every moment of the week is in the feed, those past the first screen too; a like is stored and counted on its row. */
    @Test
    fun feedShowsEveryMomentAndCountsALike() {
        openFeed()
        val shown = driver.texts()
        OWN_TEXTS.forEach { assertTrue("$it missing from $shown", shown.contains(it)) }
        driver.tap(row(TRIP).findViewById(R.id.like))
        assertTrue(backend.likesMoment(TOM, "m-trip"))
        assertEquals("2", row(TRIP).findViewById<TextView>(R.id.like_count).text.toString())
        assertEquals("Lucy、Tom", row(TRIP).findViewById<TextView>(R.id.like_names).text.toString())
    }

    /** In a shared moment's detail the pupil likes it, comments by voice, answers a comment and deletes his own. */
    @Test
    fun shareDetailLikesCommentsRepliesAndDeletes() {
        openFeed()
        driver.tap(row(TRIP).findViewById(R.id.text_content))
        driver.waitFor(ClazzShareDetailActivity::class.java)
        driver.click(R.id.like)
        assertTrue(backend.likesMoment(TOM, "m-trip"))

        driver.clickText("评论").waitFor(ReplyActivity::class.java)
        val comment = recordClip()
        driver.clickText("发布").waitFor(ClazzShareDetailActivity::class.java)
        assertEquals(comment, backend.replies("m-trip").single { it["uid"].asString == TOM && it["xid"].asString != "r-tom" }["voice_len"].asInt)
        assertNotNull(seek("$comment\""))

        driver.tap(row("16\"").findViewById(R.id.btn_comment))
        driver.waitFor(ReplyActivity::class.java)
        val answer = recordClip()
        driver.clickText("发布").waitFor(ClazzShareDetailActivity::class.java)
        val nested = backend.comments("r-chen").single()
        assertEquals(listOf(TOM, "t2001", answer), listOf(nested["uid"].asString, nested["at_uid"].asString, nested["voice_len"].asInt))
        assertNotNull(driver.find(row("16\"")) { it is TextView && it.text.toString() == "Tom" })

        driver.tap(row("17\"").findViewById(R.id.btn_delete))
        driver.clickText("确定")
        assertFalse(backend.replies("m-trip").any { it["xid"].asString == "r-tom" })
        assertNull(seek("17\""))
    }

    /** A task's detail shows its questions and the answers the others gave. */
    @Test
    fun taskDetailShowsQuestionsAndAnswers() {
        openFeed()
        driver.tap(row(WORDS).findViewById(R.id.text_content))
        driver.waitFor(ClazzTaskDetailActivity::class.java)
        val shown = driver.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("cat 是什么意思？", "读一读 dog")))
        assertNotNull(driver.find(row("15\"")) { it is TextView && it.text.toString() == "Lucy" })
        assertNotNull(seek("18\""))
    }

    /** Pictures picked in the gallery and a voice clip answer a task; the stand-in stores both and the detail shows them. */
    @Test
    fun doingATaskUploadsPicturesAndVoice() {
        val pictures = listOf("cat1.png", "cat2.png").map { name ->
            File(driver.app.cacheDir, name).apply { writeBytes(backend.file(SHARE_PNG)) }
        }
        openFeed()
        driver.tap(row(WORDS).findViewById(R.id.text_content))
        driver.waitFor(ClazzTaskDetailActivity::class.java)
        driver.clickText("做任务").waitFor(DoTaskActivity::class.java)
        driver.gallery.addAll(pictures)
        driver.tap(tile(question(0), R.mipmap.zhaoxiang))
        driver.clickText("照片")
        driver.tap(tile(question(1), R.mipmap.yuying))
        val seconds = recordClip()
        driver.clickText("发布").waitFor(ClazzTaskDetailActivity::class.java)

        val answers = backend.replies("m-words").single { it["uid"].asString == TOM }["answer"].asJsonArray
        // Each picture's key replaces its path as its upload finishes, so the keys come in that order.
        assertEquals(setOf("image_cat1.png", "image_cat2.png"), answers[0].asJsonObject["images"].asJsonArray.map { it.asString }.toSet())
        pictures.forEach { assertArrayEquals(it.readBytes(), backend.file("image_${it.name}")) }
        val voice = answers[1].asJsonObject
        assertEquals(seconds, voice["voice_len"].asInt)
        assertEquals("RIFF", String(backend.file(voice["voice"].asString).copyOf(4)))
        assertNotNull(driver.find(row("$seconds\"")) { it is TextView && it.text.toString() == "Tom" })
    }

    /** A clip recorded from the feed's comment button is saved, uploaded as recorded and shows in the moment's detail. */
    @Test
    fun recordedVoiceReplyIsPostedAndShows() {
        openFeed()
        driver.tap(row(TRIP).findViewById(R.id.ping_lun))
        driver.waitFor(ReplyActivity::class.java)
        val seconds = recordClip()
        driver.clickText("发布").waitFor(MainActivity::class.java)

        val reply = backend.replies("m-trip").single { it["uid"].asString == TOM && it["xid"].asString != "r-tom" }
        assertEquals(seconds, reply["voice_len"].asInt)
        // The stand-in microphone writes 16 kHz 16 bit mono: 32 bytes a millisecond after a 44 byte header.
        assertTrue(backend.file(reply["voice"].asString).size >= 44 + RECORD_MS * 32)
        driver.tap(row(TRIP).findViewById(R.id.text_content))
        driver.waitFor(ClazzShareDetailActivity::class.java)
        assertNotNull(seek("$seconds\""))
    }

    /** A moment's picture opens the image viewer on the moment's pictures at that picture, its video the player on the video. */
    @Test
    fun picturesAndVideoOpenTheirViewers() {
        openFeed()
        val grid = row(TRIP).findViewById<RecyclerView>(R.id.images)
        driver.tap(grid.getChildAt(0))
        val viewer = driver.waitFor(ShowImageActivity::class.java)
        assertEquals(listOf(SHARE_PNG, TASK_PNG), viewer.intent.getStringArrayListExtra("data"))
        assertTrue(driver.texts().contains("1 / 2"))
        driver.back().waitFor(MainActivity::class.java)
        driver.tap(row(TRIP).findViewById<RecyclerView>(R.id.images).getChildAt(1))
        val second = driver.waitFor(ShowImageActivity::class.java)
        assertEquals(1, second.findViewById<ViewPager>(R.id.view_pager).currentItem)
        assertTrue(driver.texts().contains("2 / 2"))
        driver.back().waitFor(MainActivity::class.java)

        driver.tap(row(WORDS).findViewById(R.id.play))
        val player = driver.waitFor(VideoPlayActivity::class.java)
        val jzvd = driver.find(player.window.decorView) { it is Jzvd } as Jzvd
        assertEquals(Constants.IMAGE_URL + "ps/video/moment/class.mp4", jzvd.jzDataSource.currentUrl.toString())
    }

    /** Refusals, each once: a comment with no clip, a task published unanswered, a recording too short to keep. */
    @Test
    fun emptyCommentUnansweredTaskAndShortRecordingAreRefused() {
        openFeed()
        driver.tap(row(TRIP).findViewById(R.id.ping_lun))
        driver.waitFor(ReplyActivity::class.java)
        driver.clickText("发布")
        assertEquals("没有要发布的信息", ShadowToast.getTextOfLatestToast())
        assertEquals(2, backend.replies("m-trip").size)

        driver.tap(tile(driver.top!!.window.decorView, R.mipmap.yuying))
        val recorder = driver.waitFor(RecordYyActivity::class.java)
        driver.tap(recordButton()).pass(500)
        driver.tap(recordButton())
        assertEquals("录音时间太短", ShadowToast.getTextOfLatestToast())
        driver.back()
        assertTrue(recorder.isFinishing)
        driver.waitFor(ReplyActivity::class.java)
        driver.back()

        driver.waitFor(MainActivity::class.java)
        driver.tap(row(WORDS).findViewById(R.id.btn_to_answer))
        driver.waitFor(DoTaskActivity::class.java)
        driver.clickText("发布")
        assertEquals("请先完成答题", ShadowToast.getTextOfLatestToast())
        assertEquals(1, backend.replies("m-words").size)
    }

    private fun openFeed() {
        driver.launch().waitFor(MainActivity::class.java)
        driver.clickText("班级圈")
    }

    /**
     * The shown text's view, the top screen's list scrolled row by row as a pupil would until it
     * shows (the feed lays out every row; a detail list only those on screen); null if none holds it.
     */
    private fun seek(text: String): View? {
        fun shown() = driver.windows().firstNotNullOfOrNull { w -> driver.find(w) { it is TextView && it.text.toString() == text } }
        shown()?.let { return it }
        val list = driver.top!!.findViewById<RecyclerView>(R.id.recycler_view) ?: return null
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            driver.settle()
            shown()?.let { return it }
        }
        return null
    }

    /** The row of the screen's list (not of a list nested in a row) holding the text. */
    private fun row(text: String): View {
        var v: View = seek(text) ?: throw AssertionError("no \"$text\" shown; showing ${driver.texts()}")
        var row: View? = null
        while (v.parent is View) {
            if (v.parent is RecyclerView) row = v
            v = v.parent as View
        }
        return row!!
    }

    /** The card of the task's question at index. */
    private fun question(index: Int): View =
        (driver.top!!.findViewById<RecyclerView>(R.id.recycler_view)).getChildAt(index)

    /** The picker's tile (gallery or microphone) showing the given icon. */
    private fun tile(root: View, icon: Int): View =
        driver.find(root) { it.id == R.id.fiv && shadowOf((it as ImageView).drawable).createdFromResId == icon }!!

    private fun recordButton(): View = driver.find(driver.top!!.window.decorView) { it.contentDescription == "录音" }!!

    /**
     * Records a clip of RECORD_MS from the screen with the microphone tile (tapped here when it is
     * a reply), keeps it, and returns its length in seconds as the screen it goes back to shows it.
     */
    private fun recordClip(): Int {
        if (driver.top is ReplyActivity) driver.tap(tile(driver.top!!.window.decorView, R.mipmap.yuying))
        driver.waitFor(RecordYyActivity::class.java)
        driver.tap(recordButton()).passLive(RECORD_MS)
        driver.tap(recordButton())
        driver.back().clickText("是")
        val back = driver.top!!
        val clip = driver.find(back.window.decorView) { it is TextView && it.text.endsWith("\"") && it.id != R.id.name }
        return (clip as TextView).text.toString().dropLast(1).toInt()
    }

    companion object {
        const val TOM = "s10001"
        const val RECORD_MS = 3000L
        const val TRIP = "春游的照片来啦！"
        const val WORDS = "读一读这两个单词"
        const val SHARE_PNG = "ps/images/moment/share.png"
        const val TASK_PNG = "ps/images/moment/task.png"
        const val VOICE = "ps/audio/moment/voice.mp3"
        val OWN_TEXTS = listOf(TRIP, WORDS, "明天带彩笔", "周五开家长会", "本周之星是 Lucy")

        private fun share(xid: String, text: String, ageSec: Int) =
            """{"xid":"$xid","cid":"cls-sun","teacherId":"t2001","type":2,"text":"$text","images":[],"video":"","video_len":0,"ageSec":$ageSec,"questions":[],"likes":[],"replies":[]}"""
        /** A first-level reply: a voice of voiceLen seconds (a share's comment) or a task's answers. */
        private fun reply(xid: String, uid: String, ageSec: Int, voiceLen: Int = 0, answer: String = "null") =
            """{"xid":"$xid","uid":"$uid","type":${if (answer == "null") 2 else 1},"video":"","video_len":0,"voice":"${if (voiceLen > 0) VOICE else ""}",""" +
                """"voice_len":$voiceLen,"ageSec":$ageSec,"likes":[],"comments":[],"answer":$answer}"""
        private fun answer(len: Int, images: String) =
            """{"text":"","images":[$images],"video":"","video_len":0,"voice":"$VOICE","voice_len":$len}"""
        private fun question(text: String) =
            """{"text":"$text","image":"","video":"","video_len":0,"voice":"","voice_len":0,"answer":{"text":"","images":[],"video":"","video_len":0,"voice":"","voice_len":0}}"""

        /** Newest first: the trip, the task, the seed's two, then three more past the first screen. */
        val SEED = """{"moments":[
            {"xid":"m-trip","cid":"cls-sun","teacherId":"t2001","type":2,"text":"$TRIP","images":["$SHARE_PNG","$TASK_PNG"],"video":"","video_len":0,
             "ageSec":60,"questions":[],"likes":["s10003"],"replies":[${reply("r-chen", "t2001", 50, voiceLen = 16)},${reply("r-tom", TOM, 40, voiceLen = 17)}]},
            {"xid":"m-words","cid":"cls-sun","teacherId":"t2001","type":1,"text":"$WORDS","images":[],"video":"ps/video/moment/class.mp4","video_len":12,
             "ageSec":120,"questions":[${question("cat 是什么意思？")},${question("读一读 dog")}],"likes":[],
             "replies":[${reply("r-lucy", "s10003", 100, answer = "[${answer(15, "\"$SHARE_PNG\"")},${answer(18, "")}]")}]},
            ${share("m-3", OWN_TEXTS[2], 4000)},${share("m-4", OWN_TEXTS[3], 4500)},${share("m-5", OWN_TEXTS[4], 5000)}
        ]}"""
    }
}
