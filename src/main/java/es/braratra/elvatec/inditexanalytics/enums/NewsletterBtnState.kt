/*
 * Three newsletter button states with UNKNOWN as the third; no data is attached.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class NewsletterBtnState {
    SUBSCRIBE, UNSUBSCRIBE, UNKNOWN
}
