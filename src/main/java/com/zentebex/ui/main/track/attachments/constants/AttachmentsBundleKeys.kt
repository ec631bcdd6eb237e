/*
 * Holds the bundle key under which a shipment id is passed.
 */
package com.zentebex.ui.main.track.attachments.constants

@Retention(AnnotationRetention.SOURCE)
annotation class AttachmentsBundleKeys {
    companion object {
        const val SHIPMENT_ID = "KEY_SHIPMENT_ID"
    }
}
