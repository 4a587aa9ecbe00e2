package com.zalrevo.panoworld.sapp.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers. Weeks start on Monday, the way the class circle pages through them.
 */
object TimeUtil {

    /**
     * Formats a timestamp given as decimal text. The server sends seconds in some replies and
     * milliseconds in others: a value below 10^11 is read as seconds. Unparsable text is returned
     * as it came.
     */
    @JvmStatic
    fun getDateString(pattern: String, tsString: String): String {
        val ts = tsString.trim().toLongOrNull() ?: return tsString
        val millis = if (ts < 100_000_000_000L) ts * 1000 else ts
        return getFormatDate(pattern, Date(millis))
    }

    /**
     * Seconds as "mm:ss", or "h:mm:ss" from one hour on; 65 gives "01:05".
     */
    @JvmStatic
    fun formatTime(seconds: Int): String {
        val s = if (seconds < 0) 0 else seconds
        val hours = s / 3600
        val minutes = s % 3600 / 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, s % 60)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, s % 60)
        }
    }

    @JvmStatic
    fun getFormatDate(pattern: String, date: Date): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(date)

    @JvmStatic
    fun getYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    @JvmStatic
    fun getWeekOfYear(date: Date): Int = weekCalendar().apply { time = date }.get(Calendar.WEEK_OF_YEAR)

    /**
     * Monday 00:00:00.000 of the given week.
     */
    @JvmStatic
    fun getFirstDayOfWeek(year: Int, week: Int): Date = weekCalendar().apply {
        set(Calendar.YEAR, year)
        set(Calendar.WEEK_OF_YEAR, week)
        set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    /**
     * Sunday 23:59:59.999 of the given week.
     */
    @JvmStatic
    fun getLastDayOfWeek(year: Int, week: Int): Date =
        Date(getFirstDayOfWeek(year, week).time + 7L * 24 * 3600 * 1000 - 1)

    private fun weekCalendar(): Calendar = Calendar.getInstance().apply {
        clear()
        firstDayOfWeek = Calendar.MONDAY
        minimalDaysInFirstWeek = 4
    }
}
