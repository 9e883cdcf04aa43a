/*
 * Lists the places a newsletter signup can come from; NewsletterOriginProvider maps each one to an
 * origin.
 */
package es.braratra.elvatec.util.newsletter

enum class NewsletterScope {
    MY_ACCOUNT, REGISTER, REGISTER_FROM_CHECKOUT, NEWSLETTER_SECTION, CLUB_FEEL, POP_UP, POP_UP_FOOTER, CHECKOUT_AS_GUEST,
    COMING_SOON, BACK_IN_STOCK, EVENTS, PHYSICAL_STORES, REFERRAL, SOCIAL_MEDIA
}
