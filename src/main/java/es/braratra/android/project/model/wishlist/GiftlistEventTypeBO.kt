/*
 * Read-only event type with a default flag, open for subclassing.
 */
package es.braratra.android.project.model.wishlist

open class GiftlistEventTypeBO(val name: String,
                               val texts: String,
                               val default: Boolean)
