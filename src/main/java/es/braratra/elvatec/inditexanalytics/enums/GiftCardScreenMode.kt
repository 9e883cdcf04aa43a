/*
 * Pairs the two gift card screen modes with their pageTitle strings.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class GiftCardScreenMode(val pageTitle: String) {
    ACTIVATION("activacion"),
    BALANCE("consulta_saldo")
}
