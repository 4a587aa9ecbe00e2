/*
 * Checks the Home and Practise tabs and the lesson and AI-course screens they open, against a seed
 * with one regular class of three lessons, one AI class and two pupils. Cora belongs to both
 * classes, while Dan belongs only to the AI class, so each test picks its pupil by phone number.
 * The tab helper returns the view of the fragment shown in MainActivity, so each tab's texts can
 * be searched apart from the rest of the screen. lessonStart recomputes the start time of
 * yesterday's lesson so that the lesson screen's time line can be compared as text.
 */
package com.zalrevo.panoworld.sapp

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.zalrevo.panoworld.sapp.ui.CourseDetailActivity
import com.zalrevo.panoworld.sapp.ui.MainActivity
import com.zalrevo.panoworld.sapp.ui.home.HomeFragment
import com.zalrevo.panoworld.sapp.ui.home.views.HomeImageBanner
import com.zalrevo.panoworld.sapp.ui.practise.AICourseDetailActivity
import com.zalrevo.panoworld.sapp.ui.practise.PractiseFragment
import com.zalrevo.panoworld.sapp.ui.practise.exercise.ExerciseActivity
import com.zalrevo.panoworld.sapp.ui.practise.preview.LoadingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/** The Home and Practise tabs and the lesson screens they open, on a phone-sized screen that shows a week's lists whole. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp")
class HomePractiseTest {
    // Lessons of 向日葵班: two eight days ago (one week, before Home's week) and one yesterday (always the next week).
    private val driver = AppDriver(seed = """{
        "teachers": [{"id": 9, "teacherId": "t9001", "oid": "org-pano-01", "name": "林老师", "enName": "Mr Lin", "avatar": "", "phone": "13900000009",
                      "birthday": "1988-01-01", "sex": 1, "address": "上海", "type": 1, "active": 1, "createTime": "2023-09-01 09:00", "updateTime": "2023-09-01 09:00"}],
        "classes": [{"xid": "cls-h1", "name": "向日葵班", "teacherId": "t9001", "avatar": "", "is_end": false, "aift": false},
                    {"xid": "cls-hai", "name": "AI 小课堂", "teacherId": "t9001", "avatar": "", "is_end": false, "aift": true}],
        "users": [{"uid": "s20003", "phone": "13800000013", "password": "123456", "name": "郑小可", "enName": "Cora", "sex": 0, "birthday": "2016-02-01",
                   "accountId": "2003", "balance": 0, "frozen": 0, "avatar": "", "classes": ["cls-h1", "cls-hai"]},
                  {"uid": "s20004", "phone": "13800000014", "password": "123456", "name": "钱小丹", "enName": "Dan", "sex": 1, "birthday": "2016-03-01",
                   "accountId": "2004", "balance": 0, "frozen": 0, "avatar": "", "classes": ["cls-hai"]}],
        "chapters": [{"id": 91, "xid": "ch-h1", "textbookId": "tb-kids-1", "name": "Sky", "mark": "Unit 9", "intro": "天空", "active": 1}],
        "coursewares": [{"id": 191, "xid": "cw-h1", "chapterId": "ch-h1", "lesson": 3, "name": "Sun and Moon", "img": "ps/images/lesson/colour.png", "mrCourseId": "mr-191", "active": 1,
                         "teachingGoal": "<p>认识太阳和月亮。</p>", "knowledge": "[{\"type\":\"word\",\"content\":\"sun\"},{\"type\":\"word\",\"content\":\"moon\"},{\"type\":\"sentence\",\"content\":\"I see the sun.\"}]"},
                        {"id": 192, "xid": "cw-h2", "chapterId": "ch-h1", "lesson": 1, "name": "Stars", "img": "ps/images/lesson/colour.png", "mrCourseId": "mr-192", "active": 1,
                         "teachingGoal": "<p>认识星星。</p>", "knowledge": "[{\"type\":\"word\",\"content\":\"star\"}]"},
                        {"id": 193, "xid": "cw-h3", "chapterId": "ch-h1", "lesson": 2, "name": "Rain", "img": "ps/images/lesson/colour.png", "mrCourseId": "mr-193", "active": 1,
                         "teachingGoal": "<p>认识雨。</p>", "knowledge": "[{\"type\":\"word\",\"content\":\"rain\"}]"}],
        "lessons": [{"id": 911, "xid": "ls-h1-a", "cid": "cls-h1", "coursewareId": "cw-h1", "teacherId": "t9001", "day": -1, "hour": 9},
                    {"id": 912, "xid": "ls-h1-b", "cid": "cls-h1", "coursewareId": "cw-h2", "teacherId": "t9001", "day": -8, "hour": 9},
                    {"id": 913, "xid": "ls-h1-c", "cid": "cls-h1", "coursewareId": "cw-h3", "teacherId": "t9001", "day": -8, "hour": 15}],
        "questions": [{"xid": "q-h1", "coursewareId": "cw-h1", "hw": 2, "type": 1, "sequence": 1, "title": "读单词", "audio": "ps/audio/apple.mp3",
                       "body": {"image": "ps/images/lesson/colour.png", "audio": "ps/audio/apple.mp3", "word": "sun"}},
                      {"xid": "q-h2", "coursewareId": "cw-h1", "hw": 1, "type": 3, "sequence": 1, "title": "宝箱", "audio": "ps/audio/apple.mp3",
                       "body": {"word": "sun", "image": "ps/images/lesson/colour.png", "audio": "ps/audio/apple.mp3", "options": ["sun", "moon"]}}],
        "tasks": [{"id": 9201, "cid": "cls-h1", "type": "READINGRESOURCE", "name": "跟读：Sun and Moon", "textbookId": "tb-kids-1", "chapterId": "ch-h1",
                   "lessonId": "cw-h1", "questionGroupId": "cw-h1", "createDay": -1, "dueDay": 5}],
        "banners": [{"xid": "bn-h1", "title": "暑期阅读营", "img": "ps/images/banner/spring.png", "url": "", "seq": 3, "project": "ps", "create_time": "2024-06-01 08:00"}],
        "messages": [{"id": "7901", "uid": "s20003", "box": "notice", "title": "开学通知", "content": "九月一日开学。", "ageMin": 10, "params": {"contentType": "notice"}}],
        "aiCourses": [{"id": 691, "cid": "cls-hai", "name": "认识天气", "enName": "Weather", "image": "ps/images/ai/colours.png", "day": -1, "report": false,
                       "tasks": [{"id": 6911, "name": "看一看"}, {"id": 6912, "name": "说一说"}]}]
    }""")
    // Lesson a starts yesterday at 9:00 (day -1, hour 9), counted as the stand-in counts it.
    private val lessonStart = Date((LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond() - 86400 + 9 * 3600) * 1000)

    /**
     * The driver is built when the test instance is constructed, so stop always has a driver to
     * act on.
     */
    @After
    fun tearDown() = driver.stop()

    /** Home shows the class's lessons and tasks of the week, the banners and the unread badge; a lesson card opens its lesson. */
    @Test
    fun homeShowsTheWeekAndACardOpensItsLesson() {
        driver.storedPupil(CORA).launch().waitFor(MainActivity::class.java)
        val home = tab(HomeFragment::class.java)
        // Only yesterday's lesson, cw-h1 with lesson number 3, falls in Home's week; its card text
        // is the chapter mark and name, a line break, then the lesson number.
        assertTrue(driver.texts(home).toString(), driver.texts(home).containsAll(listOf("本周课程", "Unit 9 Sky\n3", "教材跟读任务", "跟读：Sun and Moon")))
        val banner = driver.find(home) { it is HomeImageBanner } as HomeImageBanner
        // Only 暑期阅读营 is in this seed; the first two titles are not, and the seeded banner, with
        // seq 3, comes last.
        assertEquals(listOf("春季阅读月", "积分兑换上新", "暑期阅读营"), (0 until banner.size()).map { banner.getItem(it).title })
        val messageIcons = setOf(R.mipmap.message_notice, R.mipmap.xiaoxi_un_read)
        // Finds the message icon by the resource its drawable was created from, whichever of the
        // two states it is in.
        val messages = driver.find(home) { v -> (v as? ImageView)?.drawable?.let { shadowOf(it).createdFromResId } in messageIcons } as ImageView
        // The seeded notice for s20003 makes Home show the unread variant.
        assertEquals(R.mipmap.xiaoxi_un_read, shadowOf(messages.drawable).createdFromResId)

        driver.tap(driver.shown(home, "Unit 9 Sky\n3")).waitFor(CourseDetailActivity::class.java)
        // The card passes the lesson's xid under the extra key "lesson_id".
        assertEquals("ls-h1-a", driver.opened.last().getStringExtra("lesson_id"))
    }

    /** Practise groups the class's lessons by week, and an AI class lists its AI courses. */
    @Test
    fun practiseGroupsLessonsByWeekAndListsAiCourses() {
        driver.storedPupil(CORA).launch().waitFor(MainActivity::class.java)
        driver.clickText("练习")
        val practise = tab(PractiseFragment::class.java)
        // The two lessons eight days ago fall in week 1 and are ordered by lesson number (1, then
        // 2), while yesterday's lesson is week 2; here the number follows a line break and a
        // space, unlike Home's card.
        assertEquals(listOf("第1周", "Unit 9 Sky\n 1", "Unit 9 Sky\n 2", "第2周", "Unit 9 Sky\n 3"),
            driver.texts(practise).filter { it.startsWith("第") || it.startsWith("Unit") })

        // Tapping the class name opens a class choice; choosing the AI class swaps the list to AI
        // courses, so no Unit rows may remain.
        driver.tap(driver.shown(practise, "向日葵班")).clickText("AI 小课堂")
        assertTrue(driver.texts(practise).toString(), driver.texts(practise).contains("Weather"))
        assertTrue(driver.texts(practise).none { it.startsWith("Unit") })
    }

    /** The lesson screen shows its teacher, time and knowledge; its preview and homework buttons open their screens. */
    @Test
    fun lessonDetailShowsTheLessonAndOpensItsHomework() {
        driver.storedPupil(CORA).launch().waitFor(MainActivity::class.java)
        driver.tap(driver.shown(tab(HomeFragment::class.java), "Unit 9 Sky\n3")).waitFor(CourseDetailActivity::class.java)
        // lessonStart is midnight today minus 86400 s plus 9 × 3600 s, which is yesterday at
        // 09:00. Adding 2,700,000 ms gives 45 minutes, so the expected text reads, for example,
        // "6月14日 09:00 09:45".
        val time = SimpleDateFormat("M月dd日 HH:mm").format(lessonStart) + " " + SimpleDateFormat("HH:mm").format(Date(lessonStart.time + 2_700_000))
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Unit 9 Sky", "Lesson 3", "向日葵班", "Mr Lin", time)))
        val knowledge = driver.texts().first { it.contains("掌握词汇") }
        assertTrue(knowledge, knowledge.contains("sun、moon") && knowledge.contains("I see the sun."))

        driver.clickText("课前准备")
        // Picks the latest intent aimed at LoadingActivity instead of simply the last one opened.
        assertEquals("ls-h1-a", driver.opened.last { it.component?.className == LoadingActivity::class.java.name }.getStringExtra("lesson_id"))
        driver.back().waitFor(CourseDetailActivity::class.java)
        driver.clickText("课后作业").waitFor(ExerciseActivity::class.java)
        // Homework reads the lesson under the upper-case key "LESSON_ID", not the "lesson_id" used
        // by the other screens.
        assertEquals("ls-h1-a", driver.opened.last().getStringExtra("LESSON_ID"))
    }

    /** The AI course screen shows the course's name and tasks; a later task answers "敬请期待！". */
    @Test
    fun aiCourseDetailShowsItsTasks() {
        // Dan is only in the AI class, so Home shows the AI course's English name, Weather, as its
        // card.
        driver.storedPupil(AI_ONLY).launch().waitFor(MainActivity::class.java)
        driver.tap(driver.shown(tab(HomeFragment::class.java), "Weather")).waitFor(AICourseDetailActivity::class.java)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Weather", "看一看", "说一说")))
        driver.clickText("看一看")
        // The first task must not give the "coming soon" toast, which separates it from the later
        // task checked next.
        assertNotEquals("敬请期待！", ShadowToast.getTextOfLatestToast())
        driver.clickText("说一说")
        assertEquals("敬请期待！", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Requires MainActivity on top and a fragment of the given type already attached with its
     * view, since requireView throws otherwise.
     */
    private fun tab(type: Class<out Fragment>): View =
        (driver.top as MainActivity).supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()

    companion object {
        // Cora's phone number, user s20003, who is in both 向日葵班 and the AI class.
        const val CORA = "13800000013"
        // Dan's phone number, user s20004, who is only in the AI class.
        const val AI_ONLY = "13800000014"
    }
}
