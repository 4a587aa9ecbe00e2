package com.zalrevo.panoworld.sapp

import android.opengl.GLSurfaceView
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zalrevo.panoworld.sapp.ui.CourseDetailActivity
import com.zalrevo.panoworld.sapp.ui.MainActivity
import com.zalrevo.panoworld.sapp.ui.WebActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.TextBookDetailActivity
import com.zalrevo.panoworld.sapp.ui.me.report.ReportDetailActivity
import com.zalrevo.panoworld.sapp.ui.me.report.ReportListActivity
import com.zalrevo.panoworld.sapp.ui.me.task.TaskListActivity
import com.zalrevo.panoworld.sapp.ui.practise.exercise.ExerciseActivity
import com.zalrevo.panoworld.sapp.ui.practise.exercise.GameActivity
import com.zalrevo.panoworld.sapp.ui.practise.preview.FinishActivity
import com.zalrevo.panoworld.sapp.ui.practise.preview.HomeworkActivity
import com.zalrevo.panoworld.sapp.ui.practise.preview.LevelResultActivity
import com.zalrevo.panoworld.sapp.ui.practise.preview.views.PictureWordMatchChooseView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Preview homework, after-class games, their report, the report lists and the reading tasks. */
@RunWith(RobolectricTestRunner::class)
class HomeworkTest {
    private lateinit var driver: AppDriver
    private val tom = "s10001"

    @After
    fun tearDown() = driver.stop()

    /** Tom (cls-sun, 200 points) on the home screen, with the book below and these lessons and records. */
    private fun start(lessons: String, more: String = "") {
        driver = AppDriver(seed = """{$BOOK, "lessons": [$lessons] $more}""").storedPupil("13800000001").launch()
        driver.waitFor(MainActivity::class.java)
    }

    /** Scrolls the home screen's lessons to the card of Lesson n of "Unit 9 Planets", taps it and waits for its course page. */
    private fun openLesson(n: Int) {
        val root = driver.top!!.window.decorView
        val list = driver.find(root) { it is RecyclerView && child(it, "课程练习") != null } as RecyclerView
        repeat(10) {
            child(root, "Unit 9 Planets\n$n")?.let { driver.tap(it).waitFor(CourseDetailActivity::class.java); return }
            list.scrollBy(0, list.height / 2)
            driver.settle()
        }
        throw AssertionError("no lesson $n; showing ${driver.texts()}")
    }

    /** One reading: tap the microphone, speak a second, tap it again; the score screen closes itself. */
    private fun read() {
        driver.click(R.id.record).pass(1000).click(R.id.recording)
        driver.waitFor(LevelResultActivity::class.java)
        driver.pass(2500).waitFor(HomeworkActivity::class.java)
    }

    /** The level icons of the games screen, first level first. */
    private fun levels(): List<View> {
        val list = driver.top!!.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Plays the game screen's level through (the stand-in engine answers every question right on a tap). */
    private fun playGame() {
        driver.waitFor(GameActivity::class.java)
        driver.tap(driver.find(driver.top!!.window.decorView) { it is GLSurfaceView }!!)
    }

    /** The matching question shown, other than the one before it. */
    private fun matchView(before: View? = null) =
        driver.find(driver.top!!.window.decorView) { it is PictureWordMatchChooseView && it !== before } as PictureWordMatchChooseView

    /** The pupil turns over the two cards of each word. */
    private fun matchPairs(match: PictureWordMatchChooseView) {
        match.cards.indices.groupBy { match.cards[it].word }.values.forEach { pair ->
            pair.forEach { driver.tap(match.findViewWithTag<View>("$it")) }
            driver.pass(1200)
        }
    }

    /** The report's group of the chest game. */
    private fun chestGroup(report: ReportDetailActivity): View {
        val groups = report.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until groups.childCount).map { groups.getChildAt(it) }.single { child(it, "宝箱游戏") != null }
    }

    private fun child(root: View, text: String): View? = driver.find(root) { it is TextView && it.text.toString() == text }

    /** Every preview question type, answered in turn, is submitted with its records and the mean oral scores; 3 points an answer. */
    @Test
    fun previewHomeworkIsAnsweredAndSubmitted() {
        start(lesson("ls-hw-pre", "cw-hw-pre"))
        openLesson(1)
        driver.click(R.id.prep_btn).waitFor(HomeworkActivity::class.java)

        read() // 1 word
        driver.click(R.id.next_btn)
        read() // 2 sentence
        driver.click(R.id.next_btn)
        read() // 9 scene: first sentence, then the second
        driver.click(R.id.option_2_btn)
        read()
        driver.click(R.id.next_btn)
        assertEquals("4/6", driver.top!!.findViewById<TextView>(R.id.step).text.toString())
        driver.clickText("sun") // 11 sentence choice
        driver.click(R.id.next_btn)
        driver.click(R.id.options_3).click(R.id.check_btn).click(R.id.check_btn) // 5 picture choice
        matchPairs(matchView()) // 6 matching
        driver.waitFor(FinishActivity::class.java)

        val sent = driver.server.backend().homeworkSubmissions(tom).single()
        assertEquals("ls-hw-pre", sent["ps_lesson_id"].asString)
        assertEquals(listOf("q-hw-1", "q-hw-2", "q-hw-3", "q-hw-4", "q-hw-5", "q-hw-6"),
            sent["records"].asJsonArray.map { it.asJsonObject["question_id"].asString })
        assertTrue(sent["records"].asJsonArray.all { it.asJsonObject["is_correct"].asBoolean })
        val oral = JsonParser.parseString(sent["oral_evaluation_result"].asString).asJsonObject
        assertEquals(0.9, oral["pronAccuracy"].asDouble, 1e-9)
        assertEquals(0.9, oral["pronFluency"].asDouble, 1e-9)
        assertEquals(1 + 4 + 4 + 3, oral["count"].asInt) // the words of the word, the sentence and both scene sentences
        assertEquals(200L + 6 * 3, driver.server.backend().balance(tom))
    }

    /** A game level played through is submitted and the next level opens. */
    @Test
    fun gameLevelIsSubmittedAndOpensTheNext() {
        start(lesson("ls-hw-game", "cw-hw-game"))
        openLesson(2)
        driver.click(R.id.homework_btn)
        val first = driver.waitFor(ExerciseActivity::class.java)
        assertEquals(View.VISIBLE, levels()[1].findViewById<View>(R.id.lock).visibility)
        driver.tap(levels()[0].findViewById(R.id.icon_view))
        playGame()

        val again = driver.waitFor(ExerciseActivity::class.java)
        assertTrue(again !== first)
        val sent = driver.server.backend().homeworkSubmissions(tom).single()
        assertEquals("q-hw-g1", sent["records"].asJsonArray.single().asJsonObject["question_id"].asString)
        assertEquals(201L, driver.server.backend().balance(tom))
        assertEquals(View.GONE, levels()[1].findViewById<View>(R.id.lock).visibility)
        driver.tap(levels()[1].findViewById(R.id.icon_view))
        driver.waitFor(GameActivity::class.java)
    }

    /** The report groups the items by game and shows the level letter of the scores; replaying an item submits again. */
    @Test
    fun reportGroupsItemsAndReplaySubmits() {
        start(lesson("ls-hw-rep", "cw-hw-rep"), REP_RECORDS)
        openLesson(3)
        driver.click(R.id.homework_btn).waitFor(ExerciseActivity::class.java)
        driver.tap(levels().last().findViewById(R.id.icon_view))
        val report = driver.waitFor(ReportDetailActivity::class.java)
        // Two of three right: 0.67, level B.
        assertEquals("B", report.findViewById<TextView>(R.id.level).text.toString())
        val chests = chestGroup(report)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("毛毛虫游戏", "宝箱游戏", "Comets")))

        driver.tap(child(chests, "2")!!) // the wrong chest
        playGame()
        val again = driver.waitFor(ReportDetailActivity::class.java)
        assertTrue(again !== report)
        val sent = driver.server.backend().homeworkSubmissions(tom).single()
        assertEquals(3, sent["records"].asJsonArray.size())
        assertEquals("A", again.findViewById<TextView>(R.id.level).text.toString())

        // A result whose extra data is an empty object is submitted all the same.
        driver.tap(child(chestGroup(again), "2")!!)
        driver.waitFor(GameActivity::class.java)
        File(ExerciseActivity.gameResultJSONPath).writeText("""{"q-hw-r2": 1, "realScore": 1, "type": 3, "gotoNext": false, "questionExtraData": {}}""")
        driver.back().until("the second submission") { driver.server.backend().homeworkSubmissions(tom).size == 2 }
    }

    /** Matching of three words hides the spare cards; of six, the ten cards hold five words; both complete. */
    @Test
    fun matchingOfThreeOrSixWordsCompletes() {
        start(lesson("ls-hw-match", "cw-hw-match"))
        openLesson(6)
        driver.click(R.id.prep_btn).waitFor(HomeworkActivity::class.java)
        val three = matchView()
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf("5", "6").map { three.findViewWithTag<View>(it).visibility })
        matchPairs(three)
        val six = matchView(three)
        assertEquals(10, six.cards.size)
        matchPairs(six)
        driver.waitFor(FinishActivity::class.java)
        assertEquals(listOf("q-hw-m3", "q-hw-m6"),
            driver.server.backend().homeworkSubmissions(tom).single()["records"].asJsonArray.map { it.asJsonObject["question_id"].asString })
    }

    /** Both report tabs list the pupil's reports; a reading report opens its web page, a homework report its detail. */
    @Test
    fun reportListsOpenTheirReports() {
        start(lesson("ls-hw-rep", "cw-hw-rep"), REP_RECORDS + TASKS)
        driver.clickText("我的")
        driver.click(R.id.reports).waitFor(ReportListActivity::class.java)
        driver.clickText("跟读：Sun and Moon")
        val web = driver.waitFor(WebActivity::class.java)
        assertTrue(web.intent.getStringExtra("URL")!!.endsWith("#/report/591"))
        driver.back().waitFor(ReportListActivity::class.java)
        driver.clickText("作业报告")
        driver.clickText("Comets")
        driver.waitFor(ReportDetailActivity::class.java)
        assertTrue(driver.texts().containsAll(listOf("Comets", "Tom")))
    }

    /** The class's reading tasks are listed; a task opens its textbook page. */
    @Test
    fun readingTasksAreListedAndOpenTheTextbook() {
        start("", TASKS)
        driver.clickText("我的")
        driver.click(R.id.task_list).waitFor(TaskListActivity::class.java)
        val row = driver.find(driver.top!!.window.decorView) { it is TextView && it.text.toString() == "Unit 9  Planets" }
        assertTrue(driver.texts().toString(), row != null)
        var card: View = row!!
        while (card.findViewById<View>(R.id.to_do) == null) card = card.parent as View
        driver.tap(card.findViewById(R.id.to_do))
        val book = driver.waitFor(TextBookDetailActivity::class.java)
        assertEquals(591L, book.intent.getLongExtra("task_id", 0))
        assertEquals("ch-hw", book.intent.getStringExtra("charpter_id"))
    }

    /** A locked level stays shut; games of no playable kind leave the screen; a wrong picture shows its mark, earns nothing and is not recorded. */
    @Test
    fun lockedLevelAndWrongChoice() {
        start(lesson("ls-hw-game", "cw-hw-game") + "," + lesson("ls-hw-wrong", "cw-hw-wrong") + "," + lesson("ls-hw-none", "cw-hw-none"))
        openLesson(2)
        driver.click(R.id.homework_btn).waitFor(ExerciseActivity::class.java)
        driver.tap(levels()[1].findViewById(R.id.icon_view))
        assertTrue(driver.top is ExerciseActivity)
        driver.back().back().waitFor(MainActivity::class.java)

        openLesson(5)
        driver.click(R.id.homework_btn)
        driver.waitFor(CourseDetailActivity::class.java)
        assertEquals("没有作业题目", ShadowToast.getTextOfLatestToast())
        driver.back().waitFor(MainActivity::class.java)

        openLesson(4)
        driver.click(R.id.prep_btn).waitFor(HomeworkActivity::class.java)
        driver.click(R.id.options_2).click(R.id.check_btn)
        val top = driver.top!!
        assertEquals(View.VISIBLE, top.findViewById<View>(R.id.radio_btn_2_wrong).visibility)
        assertEquals("CHECK", top.findViewById<TextView>(R.id.check_btn).text.toString())
        assertEquals(200L, driver.server.backend().balance(tom))
        driver.click(R.id.options_1).click(R.id.check_btn).click(R.id.check_btn)
        driver.waitFor(FinishActivity::class.java)
        val records = driver.server.backend().homeworkSubmissions(tom).single()["records"].asJsonArray
        assertEquals("""[{"question_id":"q-hw-w1","is_correct":true,"star":0}]""", records.toString())
        assertEquals(203L, driver.server.backend().balance(tom))
    }

    private fun lesson(xid: String, cw: String) =
        """{"id": ${xid.hashCode()}, "xid": "$xid", "cid": "cls-sun", "coursewareId": "$cw", "teacherId": "t2001", "day": -3, "hour": 10}"""

    companion object {
        private const val IMG = "ps/images/lesson/fruit.png"
        private const val AUDIO = "ps/audio/apple.mp3"

        /** A unit of the test's own: six lessons' coursewares (preview, games, a done report, one picture, no playable game, matching) and their questions. */
        private val BOOK = """
            "chapters": [{"id": 91, "xid": "ch-hw", "textbookId": "tb-kids-1", "name": "Planets", "mark": "Unit 9", "intro": "行星", "active": 1}],
            "coursewares": [
              ${cw(191, "cw-hw-pre", 1, "Sun and Moon")}, ${cw(192, "cw-hw-game", 2, "Stars")},
              ${cw(193, "cw-hw-rep", 3, "Comets")}, ${cw(194, "cw-hw-wrong", 4, "Rockets")}, ${cw(195, "cw-hw-none", 5, "Moons")},
              ${cw(196, "cw-hw-match", 6, "Mars")}],
            "readings": [{"id": 291, "coursewareId": "cw-hw-pre", "sequence": 1, "type": "BASIC", "imageUrl": "$IMG", "audioUrl": "$AUDIO", "body": "sun"}],
            "questions": [
              ${q("q-hw-1", "cw-hw-pre", 2, 1, 1, """{"image": "$IMG", "audio": "$AUDIO", "word": "sun"}""")},
              ${q("q-hw-2", "cw-hw-pre", 2, 2, 2, """{"image": "$IMG", "audio": "$AUDIO", "sentence": "I see the sun."}""")},
              ${q("q-hw-3", "cw-hw-pre", 2, 9, 3, """{"image": "$IMG", "items": [{"audio": "$AUDIO", "sentence": "Look at the moon."}, {"audio": "$AUDIO", "sentence": "It is round."}]}""")},
              ${q("q-hw-4", "cw-hw-pre", 2, 11, 4, """{"answer": 2, "content": "Which one is in the sky?", "audio": "$AUDIO", "options": ["cat", "sun", "dog", "cup"]}""")},
              ${q("q-hw-5", "cw-hw-pre", 2, 5, 5, """{"image": "", "audio": "$AUDIO", "images": ["$IMG", "$IMG", "$IMG"], "answer": 3}""")},
              ${q("q-hw-6", "cw-hw-pre", 2, 6, 6, words("sun", "moon", "star", "sky", "rocket"))},
              ${q("q-hw-m3", "cw-hw-match", 2, 6, 1, words("sun", "moon", "star"))},
              ${q("q-hw-m6", "cw-hw-match", 2, 6, 2, words("sun", "moon", "star", "sky", "rocket", "mars"))},
              ${q("q-hw-g1", "cw-hw-game", 1, 3, 1, """{"word": "star", "image": "$IMG", "audio": "$AUDIO", "options": ["star", "cat"]}""")},
              ${q("q-hw-g2", "cw-hw-game", 1, 10, 2, """{"sentence": "I see a star.", "audio": "$AUDIO", "words": ["I", "see", "a", "star."]}""")},
              ${q("q-hw-r1", "cw-hw-rep", 1, 3, 1, """{"word": "comet", "image": "$IMG", "audio": "$AUDIO", "options": ["comet", "cat"]}""")},
              ${q("q-hw-r2", "cw-hw-rep", 1, 3, 2, """{"word": "tail", "image": "$IMG", "audio": "$AUDIO", "options": ["tail", "dog"]}""")},
              ${q("q-hw-r3", "cw-hw-rep", 1, 10, 3, """{"sentence": "It has a tail.", "audio": "$AUDIO", "words": ["It", "has", "a", "tail."]}""")},
              ${q("q-hw-w1", "cw-hw-wrong", 2, 5, 1, """{"image": "", "audio": "$AUDIO", "images": ["$IMG", "$IMG"], "answer": 1}""")},
              ${q("q-hw-n1", "cw-hw-none", 1, 2, 1, """{"image": "$IMG", "audio": "$AUDIO", "sentence": "The moon is bright."}""")}]
        """

        /** Tom's earlier games of the report lesson: two of three right. */
        private val REP_RECORDS = """, "homeworkRecords": [
            {"uid": "s10001", "lessonId": "ls-hw-rep", "question_id": "q-hw-r1", "is_correct": true, "star": 3, "ageDay": 1},
            {"uid": "s10001", "lessonId": "ls-hw-rep", "question_id": "q-hw-r2", "is_correct": false, "star": 1, "ageDay": 1},
            {"uid": "s10001", "lessonId": "ls-hw-rep", "question_id": "q-hw-r3", "is_correct": true, "star": 3, "ageDay": 1}]"""

        /** A reading task of cls-sun on the preview lesson, which Tom has read once. */
        private val TASKS = """, "tasks": [{"id": 591, "cid": "cls-sun", "type": "READINGRESOURCE", "name": "跟读：Sun and Moon", "textbookId": "tb-kids-1",
              "chapterId": "ch-hw", "lessonId": "cw-hw-pre", "questionGroupId": "cw-hw-pre", "createDay": -1, "dueDay": 9}],
            "taskRecords": [{"uid": "s10001", "taskId": 591, "questionId": "291", "taskType": "READINGRESOURCE", "url": "$AUDIO", "sequence": 1, "ageDay": 1}]"""

        private fun cw(id: Int, xid: String, lesson: Int, name: String) =
            """{"id": $id, "xid": "$xid", "chapterId": "ch-hw", "lesson": $lesson, "name": "$name", "img": "$IMG", "mrCourseId": "mr-$id", "active": 1, "teachingGoal": "<p>认识星空。</p>", "knowledge": "[]"}"""

        /** A matching question's body: the picture, sound and word of each item. */
        private fun words(vararg words: String) =
            "[" + words.joinToString { """{"image": "$IMG", "audio": "$AUDIO", "word": "$it"}""" } + "]"

        private fun q(xid: String, cw: String, hw: Int, type: Int, seq: Int, body: String) =
            """{"xid": "$xid", "coursewareId": "$cw", "hw": $hw, "type": $type, "sequence": $seq, "title": "第${seq}题", "audio": "$AUDIO", "body": $body}"""
    }
}
