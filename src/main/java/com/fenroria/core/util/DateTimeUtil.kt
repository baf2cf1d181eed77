/*
 * Computes dates relative to the current moment with the default Calendar, keeping the time of
 * day, and checks or shifts weekend dates. Each function builds a fresh Calendar, so calls share
 * no state and can run in any order. The week, month and year helpers also read minusDay, which
 * moves each of them one extra day back.
 */
package com.fenroria.core.util

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

object DateTimeUtil {

    val minusDay = -1

    fun getToday(): Date {
        val cal = Calendar.getInstance()
        return cal.time
    }

    fun getPreviousTwoDay(): Date {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -2)
        return cal.time
    }

    fun getPreviousFiveDay(): Date {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -5)
        return cal.time
    }

    fun getPreviousWeek(): Date {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -7)
        // This steps one day further back, so the result is eight days before now; called on the
        // 20th, it returns the 12th.
        cal.add(Calendar.DATE, minusDay)
        return cal.time
    }

    fun getPreviousMonth(): Date {
        val cal = Calendar.getInstance()
        cal.add(Calendar.MONTH, -1)
        // Month arithmetic clamps to the shorter month, so on 31 March this first gives 28 or 29
        // February and then steps one day earlier.
        cal.add(Calendar.DATE, minusDay)
        return cal.time
    }

    fun getPreviousYear(): Date {
        val cal = Calendar.getInstance()
        cal.add(Calendar.YEAR, -1)
        cal.add(Calendar.DATE, minusDay)
        return cal.time
    }

    fun checkIsWeekend(date: Date): Boolean {
        val cal: Calendar = Calendar.getInstance()
        cal.time = date
        val day: Int = cal[Calendar.DAY_OF_WEEK]
        return (day == Calendar.SATURDAY
                || day == Calendar.SUNDAY)
    }

    /**
     * Saturday moves back one day and Sunday back two, so both land on Friday; weekdays return the
     * same instant.
     */
    fun revertWeekendToFriDay(date: Date): Date {
        val cal: Calendar = Calendar.getInstance()
        cal.time = date
        return when (cal[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> {
                cal.add(Calendar.DATE, -2)
                cal.time
            }
            Calendar.SATURDAY -> {
                cal.add(Calendar.DATE, -1)
                cal.time
            }
            else -> {
                cal.time
            }
        }
    }

    /**
     * Lists every day of the current month, and each entry carries the current time of day rather
     * than midnight.
     */
    fun getDatesInMonth(): List<Date> {
        val cal: Calendar = Calendar.getInstance()
        val currentMonth: Int = cal.get(Calendar.MONTH)
        val currentYear: Int = cal.get(Calendar.YEAR)

        val listDate: MutableList<Date> = ArrayList<Date>()

        cal.set(Calendar.DAY_OF_MONTH, 1)
        var startDate: Date = cal.time

        // The first day of next month minus one day is the last day of this month, so the list
        // holds 28 to 31 entries.
        cal.add(Calendar.MONTH, 1)
        cal.set(Calendar.DAY_OF_MONTH, 1)
        cal.add(Calendar.DATE, -1)
        val endDate: Date = cal.time

        // Date compares by milliseconds, and start and end share the same time of day, so the last
        // day is included.
        while (startDate <= endDate) {
            listDate.add(startDate)
            cal.setTime(startDate)
            cal.add(Calendar.DAY_OF_MONTH, 1)
            startDate = cal.time
        }
        return listDate
    }
}
