/*
 * Mutable pin and shared token pair, a plain class without data-class equality or toString.
 */
package es.braratra.android.project.model.wishlist

class GiftlistCodeRequestBO(
        var pin: String,
        var sharedToken: String
)
