/*
 * Turns a NewsletterScope into the NewsletterOriginBO, an id plus a description, that goes with a
 * newsletter request. getNewsletterOrigin dispatches on the scope to one protected factory per
 * scope. A subclass changes a value by overriding just that factory and keeps the dispatch as it
 * is. No state is held, and each call builds a new object.
 */
package es.braratra.elvatec.util.newsletter

/**
 * Maps every newsletter scope to its origin; subclasses can override single origins.
 */
open class NewsletterOriginProvider {
    /**
     * The when has no else branch, so a new NewsletterScope value stops compilation here until it
     * gets its own branch and factory. For example, CLUB_FEEL leads to createOriginFromClubFeel
     * and yields id 15 with description app_alta_feel.
     */
    open fun getNewsletterOrigin(scope: NewsletterScope): NewsletterOriginBO {
        return when (scope) {
            NewsletterScope.MY_ACCOUNT -> createOriginFromMyAccount()
            NewsletterScope.REGISTER -> createOriginFromUserRegister()
            NewsletterScope.REGISTER_FROM_CHECKOUT -> createOriginFromUserRegisterComingFromCheckout()
            NewsletterScope.NEWSLETTER_SECTION -> createNewsletterSectionOrigin()
            NewsletterScope.CLUB_FEEL -> createOriginFromClubFeel()
            NewsletterScope.POP_UP -> createOriginFromPopUpWeb()
            NewsletterScope.POP_UP_FOOTER -> createOriginFromPopUpFooterWeb()
            NewsletterScope.CHECKOUT_AS_GUEST -> createOriginFromBuyAsGuestUser()
            NewsletterScope.COMING_SOON -> createOriginFromComingSoon()
            NewsletterScope.BACK_IN_STOCK -> createOriginFromBackInStock()
            NewsletterScope.EVENTS -> createOriginFromEvents()
            NewsletterScope.PHYSICAL_STORES -> createOriginFromPhysicalStores()
            NewsletterScope.REFERRAL -> createOriginFromReferral()
            NewsletterScope.SOCIAL_MEDIA -> createOriginFromSocialMedia()
        }
    }

    /**
     * The five app scopes handled from here get distinct ids, 11 to 15.
     */
    protected open fun createOriginFromUserRegister() = NewsletterOriginBO(11, "app_crea_tu_cuenta")

    protected open fun createOriginFromMyAccount() = NewsletterOriginBO(12, "app_configurar_cuenta")

    protected open fun createOriginFromUserRegisterComingFromCheckout() = NewsletterOriginBO(13, "app_tunel_crea_tu_cuenta")

    protected open fun createNewsletterSectionOrigin() = NewsletterOriginBO(14, "app_seccion_nl")

    protected open fun createOriginFromClubFeel() = NewsletterOriginBO(15, "app_alta_feel")

    /**
     * Every factory from here down uses id 0, so for these origins only the description tells them
     * apart.
     */
    protected open fun createOriginFromPopUpWeb() = NewsletterOriginBO(0, "pop_up_web")

    protected open fun createOriginFromPopUpFooterWeb() = NewsletterOriginBO(0, "pop_up_footer_web")

    protected open fun createOriginFromBuyAsGuestUser() = NewsletterOriginBO(0, "proceso_compra_usuario_guest")

    protected open fun createOriginFromComingSoon() = NewsletterOriginBO(0, "coming_soon")

    protected open fun createOriginFromBackInStock() = NewsletterOriginBO(0, "back_in_stock")

    protected open fun createOriginFromEvents() = NewsletterOriginBO(0, "eventos")

    protected open fun createOriginFromPhysicalStores() = NewsletterOriginBO(0, "tiendas_fisicas")

    protected open fun createOriginFromReferral() = NewsletterOriginBO(0, "referral")

    protected open fun createOriginFromSocialMedia() = NewsletterOriginBO(0, "social_media")
}
