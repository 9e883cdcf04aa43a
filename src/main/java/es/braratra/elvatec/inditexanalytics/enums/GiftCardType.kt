/*
 * Pairs physical and virtual gift cards with pageTitle values under venta/.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class GiftCardType(val pageTitle: String) {
    PHYSICAL("venta/fisica"),
    VIRTUAL("venta/ecard")
}
