/*
 * Drives the app's video-dubbing and song screens end to end under Robolectric, against a backend
 * seeded with one textbook of our own per test. Each test builds an AppDriver from its seed, then
 * goes through a shared route: openCheckPoint launches the stored pupil and reaches a CheckPoint
 * entry, and downloadOwnClip leads on to the dubbing preview. dubAllLines then steps the
 * DubActivity through every subtitle pause. The tests compare what the app downloaded, stored or
 * played against the backend's files, task records and point balance, read through
 * driver.server.backend().
 */
package com.zalrevo.panoworld.sapp

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zalrevo.panoworld.sapp.share.ShareActivity
import com.zalrevo.panoworld.sapp.ui.MainActivity
import com.zalrevo.panoworld.sapp.ui.WebActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.song.SongActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.ChapterListActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.DubActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.DubDownloadActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.DubFinishActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.DubPlayActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.TextBooksActivity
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

/**
 * Every test assigns driver before anything else, because tearDown calls driver.stop() without
 * checking that it was set.
 */
@RunWith(RobolectricTestRunner::class)
class DubbingSongTest {
    private lateinit var driver: AppDriver

    /**
     * The stored pupil's phone number, used both to launch as that pupil and to look up their uid
     * on the backend.
     */
    private val tom = "13800000001"
    /**
     * The expected subtitle texts in playback order; dubAllLines loops over their indices, and
     * sequence n of a task record maps to lines[n - 1].
     */
    private val lines = listOf("Welcome to the fruit party!", "I like apples.", "Do you like bananas?")

    /**
     * Stops the driver after each test so that no app state carries into the next one.
     */
    @After
    fun tearDown() = driver.stop()

    /** A kids' textbook with one chapter and one clip of our own, on the seeded video and subtitles. */
    private val ownClip = """{
        "textbooks": [{"id": 91, "xid": "tb-own", "name": "Our Book", "series": "Pano World Kids", "grade": 1,
            "intro": "", "img": "ps/images/book/kids1.png", "active": 1, "isLock": 0, "style": 1}],
        "chapters": [{"id": 911, "xid": "ch-own", "textbookId": "tb-own", "name": "Party", "mark": "Unit 7", "intro": "", "active": 1}],
        "dubbings": [{"id": 391, "chapterId": "ch-own", "name": "Our Party", "remarks": "", "imageUrl": "ps/images/dub/party.png",
            "videoUrl": "ps/video/dub/party.mp4", "lyricsUrl": "ps/srt/dub/party.srt"}]}"""

    private fun openCheckPoint(item: String) {
        // Waits for MainActivity first, since the CheckPoint tab can only be tapped once the main
        // screen is up.
        driver.storedPupil(tom).launch().waitFor(MainActivity::class.java)
        driver.clickText("闯关").clickText(item)
    }

    /** From the self-study tab to our clip's download, up to the preview that follows it. */
    private fun downloadOwnClip() {
        // Goes by the menu text, so the Chinese labels must match the app's strings exactly.
        openCheckPoint("视频配音")
        driver.waitFor(TextBooksActivity::class.java)
        driver.clickText("Our Book").waitFor(ChapterListActivity::class.java)
        driver.clickText("Our Party").waitFor(DubDownloadActivity::class.java)
        // The download finishes by opening DubPlayActivity, which is why the wait is on the top
        // activity rather than on a toast.
        driver.click(R.id.download_btn)
        driver.until { driver.top is DubPlayActivity }
    }

    /**
     * Dubs every line as a pupil does: the video pauses at each line and records it, the score shows,
     * "next" plays on; after the last line "结束" submits. Returns the subtitle shown at each pause.
     */
    private fun dubAllLines(): List<String> {
        driver.clickText("开始配音")
        // Keeps this DubActivity instance, so that every later wait checks that this same screen
        // is still on top.
        val dub = driver.waitFor(DubActivity::class.java)
        val shown = ArrayList<String>()
        for (line in lines.indices) {
            // A pause for recording shows the recording view; the subtitle is read only then, so
            // it is the line being dubbed.
            driver.until { driver.top === dub && dub.findViewById<View>(R.id.recording).visibility == View.VISIBLE }
            shown.add(dub.findViewById<TextView>(R.id.subtitle_view).text.toString())
            if (line < lines.size - 1) {
                driver.until { driver.top === dub && dub.findViewById<View>(R.id.play_btn).visibility == View.VISIBLE }
                driver.click(R.id.play_btn)
            }
        }
        driver.until { driver.top === dub && "结束" in driver.texts() }
        driver.clickText("结束")
        // Pressing "结束" submits the dubbing, which is what produces the task records and points
        // checked by the callers.
        driver.until { driver.top is DubFinishActivity }
        return shown
    }

    /** Swipes up the list that shows the given row by one screenful, as a pupil does to reach the rows below. */
    private fun swipeListBelow(row: String) {
        // Searches every window, not only the top activity, for a TextView whose text equals the
        // row exactly, and fails with the texts on screen when there is none.
        var v = driver.windows().firstNotNullOfOrNull { w -> driver.find(w) { it is TextView && it.text.toString() == row } }
            ?: throw AssertionError("no \"$row\" row shown; showing ${driver.texts()}")
        // The row must lie inside a RecyclerView; the loop climbs parent by parent until it
        // reaches that list.
        while (v !is RecyclerView) v = v.parent as View
        // Scrolls by the list's own height, which is one screenful of the list, not of the whole
        // screen.
        v.scrollBy(0, v.height)
        driver.settle()
    }

    /**
     * Reads a file the app wrote, with the path taken relative to the app's filesDir.
     */
    private fun bytes(path: String) = File(driver.app.filesDir, path).readBytes()

    /** The active textbooks and the chapter's clips are listed; the clip's video and subtitles download. */
    @Test
    fun textbooksChaptersAndClipDownload() {
        driver = AppDriver(seed = ownClip)
        openCheckPoint("视频配音")
        driver.waitFor(TextBooksActivity::class.java)
        val books = driver.texts()
        assertTrue(books.toString(), books.containsAll(listOf("Pano World Kids 1", "Our Book", "Pano World Babies 1")))
        // A book that is not part of the expected listing must not show up on the series tab.
        assertFalse(books.toString(), "Pano World Kids 3" in books)
        driver.clickText("Our Book").waitFor(ChapterListActivity::class.java)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Our Book", "Unit 7", "Our Party")))
        driver.clickText("Our Party").waitFor(DubDownloadActivity::class.java)
        driver.click(R.id.download_btn)
        driver.until { driver.top is DubPlayActivity }
        val backend = driver.server.backend()
        // The clip's files are saved under the dubbing id, for example 391 gives
        // panoworld/dubbing/391/391.mp4, and they must match the served bytes exactly.
        assertArrayEquals(backend.file("ps/video/dub/party.mp4"), bytes("panoworld/dubbing/391/391.mp4"))
        assertArrayEquals(backend.file("ps/srt/dub/party.srt"), bytes("panoworld/dubbing/391/391.srt"))
        assertTrue(driver.texts().toString(), "Our Party" in driver.texts())
    }

    /** Each subtitle line of the clip is recorded and stored as its own sequence with its file; +5 points. */
    @Test
    fun dubbingStoresEachLineUnderItsOwnNumber() {
        driver = AppDriver(seed = ownClip)
        val backend = driver.server.backend()
        val uid = backend.uid(tom)
        // The balance is read before the dubbing, so the check at the end measures only what this
        // run adds.
        val points = backend.balance(uid)
        downloadOwnClip()
        assertEquals(lines, dubAllLines())
        // Only the records whose questionId is the dubbing id 391 are kept; any other records of
        // the pupil are ignored.
        val records = backend.taskRecords(uid).filter { it["questionId"].asString == "391" }
        assertEquals(listOf(1, 2, 3), records.map { it["sequence"].asInt }.sorted())
        for (r in records) {
            // details is a JSON string inside the record, so it is parsed again before its
            // subtitle can be read.
            val details = JsonParser.parseString(r["details"].asString).asJsonObject
            assertEquals(lines[r["sequence"].asInt - 1], details["subtitle"].asString)
            // Each record's url must name a non-empty file on the backend; a missing file counts
            // as size 0 and fails.
            assertTrue(r["url"].asString, (backend.file(r["url"].asString)?.size ?: 0) > 0)
        }
        assertEquals(points + 5, backend.balance(uid))
    }

    /** The finished dubbing links to its work page and shares it. */
    @Test
    fun finishedDubbingShowsAndSharesTheWork() {
        driver = AppDriver(seed = ownClip)
        downloadOwnClip()
        dubAllLines()
        // The taskId is taken from the first record of dubbing 391, since the work page URL is
        // built from it.
        val task = driver.server.backend().taskRecords(driver.server.backend().uid(tom))
            .first { it["questionId"].asString == "391" }["taskId"].asString
        driver.click(R.id.work_show_btn)
        val web = driver.waitFor(WebActivity::class.java)
        // The URL extra must end with the task's page fragment, so the host part is not compared.
        assertTrue(web.intent.getStringExtra("URL"), web.intent.getStringExtra("URL")!!.endsWith("#/dubbling/$task"))
        driver.back().waitFor(DubFinishActivity::class.java)
        driver.click(R.id.share_btn)
        driver.waitFor(ShareActivity::class.java)
    }

    /** An album's song downloads and plays, its end gives +5 and the next starts; the switch plays the accompaniment. */
    @Test
    fun albumSongsPlayInTurnWithPointsAndAccompaniment() {
        // Two songs share the same accompaniment and lyrics file but have different audio files,
        // so the test can tell which song's audio was played.
        driver = AppDriver(seed = """{
            "textbooks": [{"id": 92, "xid": "tb-sing", "name": "Our Songs", "series": "Pano World Babies", "grade": 0,
                "intro": "", "img": "ps/images/book/babies1.png", "active": 1, "isLock": 0, "style": 2}],
            "songs": [
                {"id": 491, "textbookId": "tb-sing", "name": "Rain Song", "audioUrl": "ps/audio/song/apple.mp3",
                    "accompanimentUrl": "ps/audio/song/apple_acc.mp3", "lyricsUrl": "ps/srt/song/apple.srt", "imageUrl": "ps/images/song/cover.png"},
                {"id": 492, "textbookId": "tb-sing", "name": "Sun Song", "audioUrl": "ps/audio/sentence.mp3",
                    "accompanimentUrl": "ps/audio/song/apple_acc.mp3", "lyricsUrl": "ps/srt/song/apple.srt", "imageUrl": "ps/images/song/cover.png"}]}""")
        val backend = driver.server.backend()
        val uid = backend.uid(tom)
        val points = backend.balance(uid)
        openCheckPoint("英文儿歌")
        val songs = driver.waitFor(SongActivity::class.java)
        // Switches to the babies series tab, because the album's series is Pano World Babies.
        driver.clickText("Pano World Babies")
        // Our Songs lies below the built-in babies books, so the list is swiped before the row can
        // be tapped.
        swipeListBelow("Pano World Babies 1")
        driver.clickText("Our Songs")
        // The app stores a song as panoworld/songs/<textbook xid>/<song id>/<id>.mp3; this is the
        // path driver.played is expected to report.
        val song = File(driver.app.filesDir, "panoworld/songs/tb-sing/491/491.mp3").path
        driver.until { song in driver.played }
        assertArrayEquals(backend.file("ps/audio/song/apple.mp3"), File(song).readBytes())
        assertEquals("Rain Song", songs.binding.title.text.toString())
        // The first song has not ended yet; from here on the accompaniment plays.
        driver.click(R.id.microphone_btn)
        // This toast appears once the last song ends with no further song to play.
        driver.until { ShadowToast.getTextOfLatestToast() == "没有下一首了" }
        assertEquals(listOf("songs/tb-sing/491/491_acc.mp3", "songs/tb-sing/492/492_acc.mp3"),
            driver.played.drop(driver.played.indexOf(song) + 1).map { it.substringAfter("panoworld/") })
        assertArrayEquals(backend.file("ps/audio/song/apple_acc.mp3"), bytes("panoworld/songs/tb-sing/492/492_acc.mp3"))
        assertEquals("Sun Song", songs.binding.title.text.toString())
        // Each finished song adds 5 points, so two songs add 10.
        assertEquals(points + 10, backend.balance(uid))
    }

    /** Error paths: a chapter without clips shows the retry hint; an album without songs says so. */
    @Test
    fun emptyChapterAndEmptyAlbum() {
        // The quiet book has one chapter with no dubbings and no songs, so both the dubbing path
        // and the song path run into empty lists.
        driver = AppDriver(seed = """{
            "textbooks": [{"id": 93, "xid": "tb-quiet", "name": "Quiet Book", "series": "Pano World Babies", "grade": 0,
                "intro": "", "img": "ps/images/book/babies1.png", "active": 1, "isLock": 0, "style": 2}],
            "chapters": [{"id": 931, "xid": "ch-quiet", "textbookId": "tb-quiet", "name": "Silence", "mark": "Unit 5", "intro": "", "active": 1}]}""")
        openCheckPoint("视频配音")
        driver.waitFor(TextBooksActivity::class.java)
        // The Pano World Babies tab is opened before the book can be found, because the book's
        // series is Pano World Babies.
        driver.clickText("Pano World Babies").clickText("Quiet Book").waitFor(ChapterListActivity::class.java)
        driver.until { "暂无配音内容，点击重试" in driver.texts() }
        // Two backs leave ChapterListActivity, then TextBooksActivity, and return to the main
        // screen, where the CheckPoint menu is still shown.
        driver.back().back().waitFor(MainActivity::class.java)
        driver.clickText("英文儿歌").waitFor(SongActivity::class.java)
        driver.clickText("Pano World Babies")
        swipeListBelow("Pano World Babies 1")
        driver.clickText("Quiet Book")
        assertEquals("没有歌曲", ShadowToast.getTextOfLatestToast())
    }
}
