/*
 * Wraps one nullable text, which Gson reads from the key text because it has no annotation.
 */
package es.braratra.android.project.api.wishlist.dto

class GiftlistEventTypeTextsDTO(
    val text: String?
)
