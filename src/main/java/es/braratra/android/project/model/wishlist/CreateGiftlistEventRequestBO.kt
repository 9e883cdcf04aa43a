/*
 * Mutable request holding a giftlist event's name, type, date, message and owner name; sharedToken
 * and validationCode default to null and may be left out.
 */
package es.braratra.android.project.model.wishlist

import java.util.Date

data class CreateGiftlistEventRequestBO(
    var eventName: String,
    var eventType: String,
    var eventDate: Date,
    var eventMessage: String,
    var userName: String,
    var userLastName: String,
    var sharedToken: String? = null,
    var validationCode: String? = null
)
