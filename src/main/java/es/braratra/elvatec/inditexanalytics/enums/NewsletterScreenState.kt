/*
 * Names three newsletter screens plus NOT_DEFINED_BY_DEVELOPER; no fields are attached.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class NewsletterScreenState {
    NEWSLETTER_MAIN,
    NEWSLETTER_SUBSCRIBE,
    NEWSLETTER_UNSUBSCRIBE,
    NOT_DEFINED_BY_DEVELOPER
}
