package com.qualalin.app.library.model

import java.io.Serializable

/**
 * One slider page: the file's uri, its description and its MediaType value. Serializable so that
 * it travels in the page fragment's arguments.
 */
class BaseItem : Serializable {
    var uri: String? = null
    var description: String? = null
    var type: String? = null
}
