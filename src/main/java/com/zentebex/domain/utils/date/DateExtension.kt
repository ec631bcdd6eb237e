/*
 * Parses "dd-MM-yyyy" strings into dates and turns a pickup date, today and a delivery date into a
 * progress fraction. calculateProgress reads today through getCurrentDate and measures both spans
 * with getDaysDiff.
 */
package com.zentebex.domain.utils.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

val locale: Locale = Locale.US

val dateFormat = SimpleDateFormat("dd-MM-yyyy", locale)

fun String.toDate(): Date? {
    return try {
        dateFormat.parse(this)
    } catch (e: Exception) {
        null
    }
}

/**
 * Formatting and then parsing drops the time of day, so today becomes midnight and day differences
 * count whole calendar days.
 */
fun getCurrentDate(): Date? = dateFormat.format(Date()).toDate()

// Whole days between the dates; a same-day difference counts as 1, missing dates give 0.
fun getDaysDiff(date1: Date?, date2: Date?): Int =
    if (date1 != null && date2 != null) {
        TimeUnit.MILLISECONDS.toDays(date2.time - date1.time).toInt().takeIf { it != 0 } ?: 1
    } else {
        0
    }

fun calculateProgress(pickupDate: Date?, deliveryDate: Date?): Float {
    val currentDate = getCurrentDate()
    val diffCurrentFromPickup = getDaysDiff(pickupDate, currentDate)
    val diffDeliveryFromPickup = getDaysDiff(pickupDate, deliveryDate)

    // Example: pickup on the 1st, delivery on the 11th and today the 6th gives 5/10 = 0.5. On
    // pickup day the zero span becomes 1, so a four-day delivery starts at 0.25.
    val progress = diffCurrentFromPickup.toFloat() / diffDeliveryFromPickup

    return progress.coerceIn(0f, 1f)
}
