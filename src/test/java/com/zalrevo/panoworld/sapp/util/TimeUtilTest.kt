/*
 * Checks TimeUtil's date text from timestamps in seconds or milliseconds, the Monday-to-Sunday
 * bounds of a week number, and duration text.
 */
package com.zalrevo.panoworld.sapp.util

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class TimeUtilTest {

    @Test
    fun timestampsInSecondsAndMillisecondsGiveTheSameDate() {
        // Calendar.set keeps the current milliseconds, but dividing by 1000 drops them, so both
        // timestamps name the same whole second in the local zone.
        val seconds = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 5, 14, 30, 0) }.timeInMillis / 1000
        assertEquals("2026-03-05 14:30", TimeUtil.getDateString("yyyy-MM-dd HH:mm", "$seconds"))
        assertEquals("2026-03-05 14:30", TimeUtil.getDateString("yyyy-MM-dd HH:mm", "${seconds * 1000}"))
        // An empty timestamp gives an empty string, not a date.
        assertEquals("", TimeUtil.getDateString("yyyy-MM-dd HH:mm", ""))
    }

    @Test
    fun weekRunsFromMondayToSundayAndRoundTrips() {
        val week = TimeUtil.getWeekOfYear(Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 17) }.time)
        // A Thursday's week starts on the Monday three days before and ends on the Sunday after it
        // at 23:59.
        assertEquals("12月14日", TimeUtil.getFormatDate("MM月dd日", TimeUtil.getFirstDayOfWeek(2026, week)))
        assertEquals("12月20日 23:59", TimeUtil.getFormatDate("MM月dd日 HH:mm", TimeUtil.getLastDayOfWeek(2026, week)))
    }

    @Test
    fun durationsShowMinutesAndSeconds() {
        assertEquals("01:05", TimeUtil.formatTime(65))
        // An hour or more adds an unpadded hour field.
        assertEquals("1:00:01", TimeUtil.formatTime(3601))
    }
}
