package com.zentebex.utils.livedata

/**
 * Wraps a LiveData value that is handled once: getContentIfNotHandled returns it the first time
 * and null afterwards, while peekContent always returns it.
 */
class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    fun peekContent(): T = content
}
