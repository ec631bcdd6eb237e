/*
 * Reformats date strings: each function parses with a shared Locale.US SimpleDateFormat into one
 * shared Calendar and prints day, short month name and year.
 */
package com.zentebex.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

val locale = Locale.US

/**
 * Both functions share this one Calendar, and each call overwrites its time before reading any
 * fields.
 */
val calendar = Calendar.getInstance()

val ddMmYyyy = SimpleDateFormat("dd-MM-yyyy", locale)
val yyyyMmDd = SimpleDateFormat("yyyy-MM-dd", locale)

/**
 * Date format "dd-MM-yyyy" to "dd Dec, yyyy"
 * */
fun String.toDateWithMonthWord(): String {
    val date = ddMmYyyy.parse(this)
    calendar.time = date
    val monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, locale)
    // The day is not zero-padded, so "05-07-2021" gives "5 Jul, 2021".
    return "${calendar[Calendar.DAY_OF_MONTH]} $monthName, ${calendar[Calendar.YEAR]}"
}

/**
 * Date format "2021-07-23T00:00:00" to "23 Jul, 2021"
 * */
fun String.fromDateWithTimeToDateWithMonthWord(): String {
    // For "2021-07-23T00:00:00" this removes "00:00:00" and leaves "2021-07-23T". Parsing reads
    // the leading date and ignores the trailing T.
    val sub = this.substringAfter("T")
    val onlyDate = this.replace(sub, "")
    calendar.time = yyyyMmDd.parse(onlyDate)
    val monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, locale)
    return "${calendar[Calendar.DAY_OF_MONTH]} $monthName, ${calendar[Calendar.YEAR]}"
}
