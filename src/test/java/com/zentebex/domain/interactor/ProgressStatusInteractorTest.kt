/*
 * Checks the date arithmetic of ProgressStatusInteractor. Dates are built relative to today in the
 * app's dateFormat, so the expected numbers hold on any day the tests run. The repository is a
 * stub that returns no points, because only the calculations are tested.
 */
package com.zentebex.domain.interactor

import com.zentebex.domain.model.dto.Point
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.ProgressStatusRepository
import com.zentebex.domain.utils.date.dateFormat
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

class ProgressStatusInteractorTest {

    private val interactor = ProgressStatusInteractor(object : ProgressStatusRepository {
        override suspend fun getPoints(shipmentId: Int): Result<List<Point>> = Result.Success(emptyList())
    })

    /**
     * Formats today shifted by the given number of days, for example -5 for five days ago.
     */
    private fun daysFromToday(days: Int): String =
        dateFormat.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }.time)

    @Test
    fun progressIsThePercentOfDaysGoneCappedAt100() {
        // With a start 5 days ago and an end in 5 days, 5 of 10 days have passed, giving 50. The
        // next case has 1 of 4 days passed, giving 25.
        assertEquals(50, interactor.getProgress(daysFromToday(-5), daysFromToday(5)))
        assertEquals(25, interactor.getProgress(daysFromToday(-1), daysFromToday(3)))
        // An end date already past would give more than 100, so the result is capped at 100.
        assertEquals(100, interactor.getProgress(daysFromToday(-10), daysFromToday(-2)))
        // An empty start date gives 0 rather than an error.
        assertEquals(0, interactor.getProgress("", daysFromToday(3)))
    }

    @Test
    fun estimatedArrivalIsTheDaysLeft() {
        assertEquals(6, interactor.getEstimatedArrival(daysFromToday(6)))
        // A past arrival date stays negative and is not clamped to 0.
        assertEquals(-2, interactor.getEstimatedArrival(daysFromToday(-2)))
        // A delivery today counts as one day, and an unreadable date as none.
        assertEquals(1, interactor.getEstimatedArrival(daysFromToday(0)))
        assertEquals(0, interactor.getEstimatedArrival("soon"))
    }
}
