/*
 * Passes the callback only the non-null value returned by getContentIfNotHandled; a null event or
 * a null result calls nothing.
 */
package com.zentebex.utils.livedata

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
