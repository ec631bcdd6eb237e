/*
 * Loads the notes for one shipment id from the notes API and maps them into domain Note objects,
 * with the outcome wrapped in a Result by safeApiCall.
 */
package com.zentebex.data.repository

import com.zentebex.data.mapper.mapToNotesList
import com.zentebex.data.source.remote.api.NotesApi
import com.zentebex.data.utils.safeApiCall
import com.zentebex.domain.model.dto.Note
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.NotesRepository
import javax.inject.Inject

class NotesRepositoryImpl @Inject constructor(
    private val api: NotesApi
) : NotesRepository {

    override suspend fun getNotes(shipmentId: Int): Result<List<Note>> = safeApiCall {
        api.getNotes(shipmentId).mapToNotesList()
    }
}
