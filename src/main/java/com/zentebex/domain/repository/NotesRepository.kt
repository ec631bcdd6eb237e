package com.zentebex.domain.repository

import com.zentebex.domain.model.dto.Note
import com.zentebex.domain.model.result.Result

/**
 * Notes repository.
 * Описываем методы для работы с примечаниями
 */
interface NotesRepository {

    suspend fun getNotes(shipmentId: Int): Result<List<Note>>
}
