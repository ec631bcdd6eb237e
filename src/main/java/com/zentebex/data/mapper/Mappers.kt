/*
 * Converts network response objects into domain objects, and domain objects into request objects,
 * using stateless internal extension functions that are visible only inside this module. List
 * mappers build new lists in input order, so an empty input gives an empty result. Detail mapping
 * for a shipment calls mapToLocationList for its nested location data. Fields that a mapper does
 * not pass take the default values of the target constructor, because Kotlin requires defaults for
 * any omitted parameter.
 */
package com.zentebex.data.mapper

import com.zentebex.data.model.pojo.attachments.AttachmentDocumentsResponse
import com.zentebex.data.model.pojo.attachments.AttachmentMediaResponse
import com.zentebex.data.model.pojo.contacts.ContactsResponse
import com.zentebex.data.model.pojo.forgotpassword.ForgotPasswordResponse
import com.zentebex.data.model.pojo.notes.NotesResponse
import com.zentebex.data.model.pojo.profile.ProfileResponse
import com.zentebex.data.model.pojo.profile.edit.ProfileEditPasswordResponse
import com.zentebex.data.model.pojo.profile.edit.ProfileEditRequest
import com.zentebex.data.model.pojo.profile.edit.ProfileEditResponse
import com.zentebex.data.model.pojo.shipments.CurrentLocationData
import com.zentebex.data.model.pojo.shipments.ProgressStatusResponse
import com.zentebex.data.model.pojo.shipments.ShipmentDetailsResponse
import com.zentebex.data.model.pojo.shipments.ShipmentReportResponse
import com.zentebex.data.model.pojo.shipments.ShipmentsResponse
import com.zentebex.data.model.pojo.signin.SignInResponse
import com.zentebex.data.model.pojo.signup.SignUpRequest
import com.zentebex.data.model.pojo.signup.SignUpResponse
import com.zentebex.data.utils.emptyToNull
import com.zentebex.domain.model.dto.Contact
import com.zentebex.domain.model.dto.Document
import com.zentebex.domain.model.dto.Location
import com.zentebex.domain.model.dto.Media
import com.zentebex.domain.model.dto.Note
import com.zentebex.domain.model.dto.Point
import com.zentebex.domain.model.dto.Report
import com.zentebex.domain.model.dto.Shipment
import com.zentebex.domain.model.dto.User

// Authorization

internal fun SignInResponse.mapToUser(): User {
    // Copies ten fields, including the token and the password from the response. Avatar is not
    // passed, so the User keeps its constructor default.
    return User(
        ID = this.id,
        email = this.email,
        password = this.password,
        firstName = this.firstName,
        lastName = this.lastName,
        companyName = this.companyName,
        jobTitle = this.jobTitle,
        countryCode = this.countryCode,
        token = this.token,
        mobilePhone = this.mobilePhone
    )
}

/**
 * Uses the same field set as the sign-in mapping, so a User built from either response has the
 * same fields filled.
 */
internal fun ForgotPasswordResponse.mapToUser(): User {
    return User(
        ID = this.id,
        email = this.email,
        password = this.password,
        firstName = this.firstName,
        lastName = this.lastName,
        companyName = this.companyName,
        jobTitle = this.jobTitle,
        countryCode = this.countryCode,
        token = this.token,
        mobilePhone = this.mobilePhone
    )
}

/**
 * ID and token are left out of the request. SignUpResponse.mapToUser reads both back from the
 * server's reply.
 */
internal fun User.mapToSignUpRequest(): SignUpRequest {
    return SignUpRequest(
        email = email,
        password = password,
        firstName = firstName,
        lastName = lastName,
        companyName = companyName,
        jobTitle = jobTitle,
        countryCode = countryCode,
        mobilePhone = mobilePhone
    )
}

internal fun SignUpResponse.mapToUser(): User {
    return User(
        ID = id,
        email = email,
        password = password,
        firstName = firstName,
        lastName = lastName,
        companyName = companyName,
        jobTitle = jobTitle,
        countryCode = countryCode,
        token = token,
        mobilePhone = mobilePhone
    )
}


// Shipments
internal fun List<ShipmentsResponse>.mapToShipmentsList(): List<Shipment> {
    // Copies only the summary fields. Detail fields such as customerName, location and carrier are
    // left at Shipment's defaults, so items from this list are not full shipments.
    val shipments = mutableListOf<Shipment>()
    this.forEach { shipment ->
        shipments.add(
            Shipment(
                id = shipment.id,
                image = shipment.image,
                serialNumber = shipment.serialNumber,
                helicopterType = shipment.helicopterType,
                modeOfTransport = shipment.modeOfTransport,
                pickupLocationCity = shipment.pickupLocationCity,
                pickupLocationCountry = shipment.pickupLocationCountry,
                deliveryLocationCity = shipment.deliveryLocationCity,
                deliveryLocationCountry = shipment.deliveryLocationCountry,
                expectedDeliveryDate = shipment.expectedDeliveryDate,
                pickupDate = shipment.pickupDate,
                statusId = shipment.statusId
            )
        )
    }
    return shipments
}

/**
 * A null currentLocation gives a null location, not an empty list.
 */
internal fun ShipmentDetailsResponse.mapToShipment(): Shipment {
    // Fills the full detail field set, which includes every field the list mapper copies plus
    // customerName, location and the booking, cargo and party fields.
    return Shipment(
        id = id,
        image = image,
        serialNumber = serialNumber,
        customerName = customerName,
        helicopterType = helicopterType,
        modeOfTransport = modeOfTransport,
        pickupLocationCity = pickupLocationCity,
        pickupLocationCountry = pickupLocationCountry,
        deliveryLocationCity = deliveryLocationCity,
        deliveryLocationCountry = deliveryLocationCountry,
        pickupDate = pickupDate,
        expectedDeliveryDate = expectedDeliveryDate,
        location = currentLocation?.mapToLocationList(),
        statusId = statusId,
        incoterm = incoterm,
        carrier = carrier,
        booking = booking,
        transhipmentPoints = transhipmentPoints,
        keyLocation = keyLocation,
        voyageFlight = voyageFlight,
        bookingNumber = bookingNumber,
        vesselName = vesselName,
        numberOfPieces = numberOfPieces,
        grossWeight = grossWeight,
        dangerousGoods = dangerousGoods,
        misc = misc,
        cbm = cbm,
        portOfDestination = portOfDestination,
        portOfLoading = portOfLoading,
        shipperName = shipperName,
        shipperAddress = shipperAddress,
        consigneeName = consigneeName,
        consigneeAddress = consigneeAddress,
        comments = comments
    )
}

internal fun List<CurrentLocationData>.mapToLocationList(): List<Location> =
    this.map {
        // map gives one Location per entry in the same order. For example, three entries give
        // three Locations, and the order field is copied but not used to sort.
        Location(
            id = it.id,
            order = it.order,
            label = it.label,
            status = it.status,
            location = it.location,
            latitude = it.latitude,
            longitude = it.longitude,
            trackingType = it.trackingType
        )
    }

/**
 * Arguments are positional, so name and uri must stay in the order of Report's constructor
 * parameters. Reordering either side would silently swap the values if both have the same type.
 */
internal fun ShipmentReportResponse.mapToReport(): Report =
    Report(
        name, uri
    )

internal fun List<NotesResponse>.mapToNotesList(): List<Note> {
    // Copies the five note fields per entry and keeps input order. A null or empty field in a
    // response is passed through unchanged.
    val notes = mutableListOf<Note>()
    this.forEach { note ->
        notes.add(
            Note(
                id = note.id,
                shipmentId = note.shipmentId,
                date = note.date,
                author = note.author,
                description = note.description
            )
        )
    }
    return notes
}

/**
 * Maps shipmentId from the response to the differently named shipment_id of Point. Both
 * scheduledDate and revisedDate are carried, so the choice between them is left to the caller.
 */
internal fun List<ProgressStatusResponse>.mapToPointsList(): List<Point> {
    val points = mutableListOf<Point>()
    this.forEach { point ->
        points.add(
            Point(
                id = point.id,
                shipment_id = point.shipmentId,
                order = point.order,
                label = point.label,
                location = point.location,
                latitude = point.latitude,
                longitude = point.longitude,
                scheduledDate = point.scheduledDate,
                revisedDate = point.revisedDate,
                status = point.status,
                trackingType = point.trackingType
            )
        )
    }
    return points
}

internal fun List<AttachmentDocumentsResponse>.mapToDocumentsList(): List<Document> {
    // Keeps input order. Each Document keeps its shipmentId, so documents from several shipments
    // can be mixed in one list.
    val documents = mutableListOf<Document>()
    this.forEach { doc ->
        documents.add(
            Document(
                id = doc.id,
                shipmentId = doc.shipmentId,
                name = doc.name,
                uri = doc.uri
            )
        )
    }
    return documents
}

internal fun List<AttachmentMediaResponse>.mapToPhotosList(): List<Media> {
    // All eight media fields are copied, including order and size. The list follows input order,
    // not the order field.
    val media = mutableListOf<Media>()
    this.forEach { photo ->
        media.add(
            Media(
                id = photo.id,
                shipmentId = photo.shipmentId,
                fileName = photo.fileName,
                type = photo.type,
                poster = photo.poster,
                uri = photo.uri,
                order = photo.order,
                size = photo.size
            )
        )
    }
    return media
}


// Profile
internal fun ProfileResponse.mapToUser(): User {
    // Unlike the sign-in and sign-up mappings, this one also copies avatar, so it is the mapping
    // that fills the profile picture.
    return User(
        ID = id,
        email = email,
        avatar = avatar,
        password = password,
        firstName = firstName,
        lastName = lastName,
        companyName = companyName,
        jobTitle = jobTitle,
        countryCode = countryCode,
        token = token,
        mobilePhone = mobilePhone,
    )
}


// Settings
internal fun User.mapToProfileEditRequest(): ProfileEditRequest {
    // Sends only editable profile fields, and ID, password and token are never included. The safe
    // call skips emptyToNull for null fields, so a null stays null without the call being made.
    return ProfileEditRequest(
        firstName = firstName?.emptyToNull(),
        lastName = lastName?.emptyToNull(),
        email = email?.emptyToNull(),
        companyName = companyName?.emptyToNull(),
        jobTitle = jobTitle?.emptyToNull(),
        countryCode = countryCode?.emptyToNull(),
        mobilePhone = mobilePhone?.emptyToNull()
    )
}

internal fun ProfileEditResponse.mapToUser(): User {
    // The token is not mapped here, unlike in the password-edit mapping. The resulting User
    // therefore carries the constructor's default token, and avatar is dropped as well.
    return User(
        ID = id,
        email = email,
        password = password,
        firstName = firstName,
        lastName = lastName,
        companyName = companyName,
        jobTitle = jobTitle,
        countryCode = countryCode,
        mobilePhone = mobilePhone
    )
}

internal fun ProfileEditPasswordResponse.mapToUser(): User {
    // Carries the token as well as the password, so a User from this response can replace the
    // stored credentials.
    return User(
        ID = id,
        email = email,
        password = password,
        firstName = firstName,
        lastName = lastName,
        companyName = companyName,
        jobTitle = jobTitle,
        countryCode = countryCode,
        token = token,
        mobilePhone = mobilePhone
    )
}

// My Carrier Team

internal fun List<ContactsResponse>.mapToContactsList(): List<Contact> =
    this.map {
        // Copies the seven contact fields per entry and keeps input order. An empty input gives an
        // empty list.
        Contact(
            id = it.id,
            avatar = it.avatar,
            firstName = it.firstName,
            lastName = it.lastName,
            email = it.email,
            countryCode = it.countryCode,
            mobilePhone = it.mobilePhone
        )
    }

internal fun String.mapToCloudMessagingRequest(): User {
    // Builds a User with only fcmToken set, and every other field takes its default. The receiver
    // string is used as is, including when it is empty.
    return User(fcmToken = this)
}
