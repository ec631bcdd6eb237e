@file:JvmName("ResultKt")

package com.zentebex.domain.model.result

import com.zentebex.domain.error.ApplicationErrors

/**
 * Transform of a domain result 'T' value to 'R' value.
 */
inline fun <R, T> Result<T>.map(transform: (T) -> R): Result<R> = when (this) {
    is Result.Success -> {
        // transform runs only on success. Anything it throws propagates to the caller and is not
        // turned into an Error.
        Result.Success(transform(this.value))
    }

    is Result.Error -> {
        Result.Error(this.error)
    }
}

/**
 * Runs operation if the current result is a success.
 * Accepts result as lambda parameter.
 */
inline fun <T> Result<T>.onSuccess(action: (T) -> Unit): Result<T> {
    if (this is Result.Success) {
        action(this.value)
    }
    // The same instance is returned, so onSuccess and onError can be chained in either order.
    return this
}

/**
 * Runs operation if the current result is an error.
 * Accepts application error as lambda parameter.
 */
inline fun <T> Result<T>.onError(action: (error: ApplicationErrors) -> Unit): Result<T> {
    if (this is Result.Error) {
        action(this.error)
    }
    return this
}
