/*
 * Callback for a click on an adapter item, given its position.
 */
package com.qualalin.app.library.listener

interface AdapterClickListener {
    fun onClick(position: Int)
}
