/*
 * Keeps the base mapping but replaces the three account-related origins with id 0 and other
 * descriptions.
 */
package es.braratra.elvatec.util.newsletter

class OyshoNewsletterOriginProvider : NewsletterOriginProvider() {

    override fun createOriginFromUserRegister() = NewsletterOriginBO(0, "web_crea_tu_cuenta")

    override fun createOriginFromMyAccount() = NewsletterOriginBO(0, "web_configurar_cuenta")

    override fun createOriginFromUserRegisterComingFromCheckout() = NewsletterOriginBO(0, "proceso_compra_registro_nuevo")
}
