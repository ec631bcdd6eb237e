/*
 * Holds one shipment's details as read from JSON by Gson, whose @SerializedName annotations map
 * each JSON key to a property. Every property is nullable, so a key absent from the payload leaves
 * its property null rather than failing the parse. Dates and quantities are kept as raw strings
 * and are not parsed here.
 */
package com.zentebex.data.model.pojo.shipments

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys, for example companyName to customerName,
 * model to helicopterType, mode to modeOfTransport, pieces to numberOfPieces, and shipperAdress
 * and consigneeAdress to their address properties. Renaming a property is safe only while its
 * annotation keeps the original key. The status key is status_id in snake case, unlike the others.
 * Because pieces, grossWeight and cbm are declared as String, a JSON numeric value for them is
 * coerced to a string rather than read as a number. currentLocation is the only list property and
 * may be null or empty.
 */
data class ShipmentDetailsResponse(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("serialNumber")
    val serialNumber: String?,

    @SerializedName("companyName")
    val customerName: String?,

    @SerializedName("model")
    val helicopterType: String?,

    @SerializedName("mode")
    val modeOfTransport: String?,

    @SerializedName("pickupLocationCity")
    val pickupLocationCity: String?,

    @SerializedName("pickupLocationCountry")
    val pickupLocationCountry: String?,

    @SerializedName("deliveryLocationCity")
    val deliveryLocationCity: String?,

    @SerializedName("deliveryLocationCountry")
    val deliveryLocationCountry: String?,

    @SerializedName("pickupDate")
    val pickupDate: String?,

    @SerializedName("expectedDeliveryDate")
    val expectedDeliveryDate: String?,

    @SerializedName("status_id")
    val statusId: Int?,

    @SerializedName("incoterm")
    val incoterm: String?,

    @SerializedName("carrier")
    val carrier: String?,

    @SerializedName("booking")
    val booking: String?,

    @SerializedName("transhipmentPoints")
    val transhipmentPoints: String?,

    @SerializedName("keyLocation")
    val keyLocation: String?,

    @SerializedName("voyageFlight")
    val voyageFlight: String?,

    @SerializedName("bookingNumber")
    val bookingNumber: String?,

    @SerializedName("vesselName")
    val vesselName: String?,

    @SerializedName("pieces")
    val numberOfPieces: String?,

    @SerializedName("grossWeight")
    val grossWeight: String?,

    @SerializedName("dangerousGoods")
    val dangerousGoods: String?,

    @SerializedName("misc")
    val misc: String?,

    @SerializedName("cbm")
    val cbm: String?,

    @SerializedName("portOfDestination")
    val portOfDestination: String?,

    @SerializedName("portOfLoading")
    val portOfLoading: String?,

    @SerializedName("shipperName")
    val shipperName: String?,

    @SerializedName("shipperAdress")
    val shipperAddress: String?,

    @SerializedName("consigneeName")
    val consigneeName: String?,

    @SerializedName("consigneeAdress")
    val consigneeAddress: String?,

    @SerializedName("comments")
    val comments: String?,

    @SerializedName("currentLocation")
    val currentLocation: List<CurrentLocationData>?
)
