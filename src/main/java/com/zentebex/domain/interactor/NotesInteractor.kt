/*
 * Fetches the notes of one shipment by ID, returning the repository's result unchanged with no
 * sorting or filtering.
 */
package com.zentebex.domain.interactor

import com.zentebex.domain.model.dto.Note
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.NotesRepository
import javax.inject.Inject

class NotesInteractor @Inject constructor(private val repository: NotesRepository) {

    suspend fun getNotes(shipmentId: Int): Result<List<Note>> {
        return repository.getNotes(shipmentId)
    }

}
