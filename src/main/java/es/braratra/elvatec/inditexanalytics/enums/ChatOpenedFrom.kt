/*
 * Names the four places a chat can be opened from; no data is attached.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ChatOpenedFrom {
    PRODUCT_DETAIL,
    MENU,
    CART,
    CONTACT
}
