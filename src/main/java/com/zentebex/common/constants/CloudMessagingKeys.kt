/*
 * Key of the shipment id extra that MainActivity reads from its launch intent.
 */
package com.zentebex.common.constants

@Retention(AnnotationRetention.SOURCE)
annotation class CloudMessagingKeys {
    companion object {
        const val SHIPMENT_ID = "shipment_id"
    }
}
