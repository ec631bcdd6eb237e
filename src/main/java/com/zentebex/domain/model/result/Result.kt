package com.zentebex.domain.model.result

import com.zentebex.domain.error.ApplicationErrors

/**
 * Result class models domain results success and error
 * within own data type.
 */
sealed class Result<out T> {
    data class Success<T>(val value: T) : Result<T>()

    /**
     * Error is a Result<Nothing>, so with the out variance it can stand in for any Result<T>.
     */
    data class Error(val error: ApplicationErrors) : Result<Nothing>()
}
