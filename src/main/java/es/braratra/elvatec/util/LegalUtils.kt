package es.braratra.elvatec.util

import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository
import es.braratra.elvatec.di.DIManager

object LegalUtils {

    /**
     * Resolved lazily so the DI graph only has to exist when a translation is first read, not when
     * this object is loaded.
     */
    private val translationsRepository: CMSTranslationsRepository by lazy { DIManager.getAppComponent().cMSTranslationsRepository }

    /** Variables to replace on the CMS URL */
    private const val ENV_STORE_ID = "{storeId}"
    /**
     * Each placeholder is replaced wherever it appears, so a template may contain it several times
     * or not at all.
     */
    private const val ENV_LANGUAGE_ID = "{languageId}"
    private const val ENV_COUNTRY_CODE = "{countryCode}"
    private const val ENV_LANGUAGE_CODE = "{languageCode}"

    /**
     * These numbers are passed straight to AppConfiguration to pick the URL template, so they must
     * match its policy type numbering.
     */
    const val PRIVACY_POLICY = 1
    const val TERMS_CONDITIONS = 2
    const val TERMS_CONDITIONS_GIFT_CARD = 3
    const val PRIVACY_POLICY_WALLET = 4
    const val COOKIES_POLICY = 5
    /**
     * OTHER sits apart from the 1 to 5 sequence; callers reach it through
     * getCmsNinetyNinePolicyType.
     */
    const val OTHER = 99

    private const val DOT = "."
    private const val ANDROID = "Android"

    /**
     * Returns the privacy politics CMS URL
     */
    @JvmStatic
    fun getCmsURLPrivacyPolitics(store: StoreBO) = getCmsPolicyTypeByNumber(store, PRIVACY_POLICY)

    /**
     * Returns the Terms and Conditions CMS URL
     */
    @JvmStatic
    fun getCmsURLTermsAndConditions(store: StoreBO) = getCmsPolicyTypeByNumber(store, TERMS_CONDITIONS)

    /**
     * Returns the Terms and Conditions of Gift Card CMS URL
     */
    @JvmStatic
    fun getCmsURLTermsAndConditionsGiftCard(store: StoreBO) = getCmsPolicyTypeByNumber(store, TERMS_CONDITIONS_GIFT_CARD)

    /**
     * Returns the privacy politics for wallet CMS URL
     */
    @JvmStatic
    fun getCmsURLPrivacyPoliticsWallet(store: StoreBO) = getCmsPolicyTypeByNumber(store, PRIVACY_POLICY_WALLET)

    /**
     * Returns the cookies politics CMS URL
     */
    @JvmStatic
    fun getCmsURLCookiesPolicy(store: StoreBO) = getCmsPolicyTypeByNumber(store, COOKIES_POLICY)

    /**
     * Returns the CMS URL for the "other" (99) policy type
     */
    @JvmStatic
    fun getCmsNinetyNinePolicyType(store: StoreBO) = getCmsPolicyTypeByNumber(store, OTHER)

    /**
     * @return the appropriate CMS url for the passed policy type
     * @param store
     * @param number
     */
    @JvmStatic
    fun getCmsPolicyTypeByNumber(store: StoreBO, number: Int) = AppConfiguration.getUrlPolicyTypeByNumber(number)!!.replaceEnvironment(store)

    /**
     * Returns the text to be displayed when doing login with social networks
     */
    @JvmStatic
    fun getAccountLoginSocialText() = getAndroidValueOrDefault("Legal.Account-LoginSocial")

    /**
     * Returns the text to be displayed when creating an account
     */
    @JvmStatic
    fun getAccountCreationText() = getAndroidValueOrDefault("Legal.Account-Creation")

    /**
     * Returns the text to be displayed when creating a newsletter account
     */
    @JvmStatic
    fun getNewsletterAccountCreationText() = getAndroidValueOrDefault("Legal.Newsletter-AccountCreation")

    /**
     * Returns the text to be displayed when subscribing to Newsletter
     */
    @JvmStatic
    fun getNewsletterSubscriptionText() = getAndroidValueOrDefault("Legal.Newsletter-Subscription")

    /**
     * Returns the text to be displayed when subscribing to Coming Soon
     */
    @JvmStatic
    fun getComingSoonSubscriptionText() = getAndroidValueOrDefault("Legal.ComingSoon-Subscription")

    /**
     * Returns the text to be displayed when adding a gift card
     */
    @JvmStatic
    fun getGiftCardAddText() = getAndroidValueOrDefault("Legal.GiftCard-Add")

    /**
     * Returns the text to be displayed when editing personal data
     */@JvmStatic
    fun getAccountEditPersonalDataText() = getAndroidValueOrDefault("Legal.Account-EditPersonalData")

    /**
     * Returns the text to be displayed when doing the checkout shipping
     */
    @JvmStatic
    fun getCheckoutShippingText() = getAndroidValueOrDefault("Legal.Checkout-Shipping")

    /**
     * Returns the text to be displayed when paying with gift card
     */
    @JvmStatic
    fun getCheckoutPaymentGiftCardText() = getAndroidValueOrDefault("Legal.Checkout-PaymentGiftCard")

    /**
     * Returns the text to be displayed when adding a card to pay
     */
    @JvmStatic
    fun getCheckoutAddCardText() = getAndroidValueOrDefault("Legal.Wallet-AddCard_Checkout")

    /**
     * Returns the text to be displayed when adding a card
     */
    @JvmStatic
    fun getAddCardText() = getAndroidValueOrDefault("Legal.Wallet-AddCard")

    /**
     * Returns the text to be displayed when having the checkout confirmation
     */
    @JvmStatic
    fun getCheckoutConfirmationText() = getAndroidValueOrDefault("Legal.Checkout-Confirmation")

    /**
     * Returns the text to be displayed when having the checkout confirmation paying with wallet
     */
    @JvmStatic
    fun getCheckoutWalletConfirmationText() = getAndroidValueOrDefault("Legal.Checkout-Confirmation_Wallet")

    /**
     * Returns the text to be displayed when having the checkout confirmation paying with gift card
     */
    @JvmStatic
    fun getCheckoutGiftCardConfirmationText() = getAndroidValueOrDefault("Legal.Checkout-Confirmation_GiftCard")

    /**
     * Returns the text to be displayed when having the checkout confirmation paying with gift card and wallet
     */
    @JvmStatic
    fun getCheckoutGiftCardWalletConfirmationText() = getAndroidValueOrDefault("Legal.Checkout-Confirmation_GiftCardWallet")

    /**
     * Returns the text to be displayed when opening the chat
     */
    @JvmStatic
    fun getContactChatText() = getAndroidValueOrDefault("Legal.Contact-Chat")

    /**
     * Returns the text to be displayed when the app starts for the first time
     */
    @JvmStatic
    fun getAppFirstStartText() = getAndroidValueOrDefault("Legal.App-FirstStart")

    /**
     * Returns the text to be displayed in the ticket qr
     */
    @JvmStatic
    fun getTicketLessQrText() = getAndroidValueOrDefault("Legal.Ticketless-QR")

    /**
     * Returns the text to be displayed in the ticket qr associated wallet
     */
    @JvmStatic
    fun getTicketLessWalletText() = getAndroidValueOrDefault("Legal.Ticketless-Wallet")

    /**
     * Returns the text to be displayed in the ticket qr to be redirected to the link
     */
    @JvmStatic
    fun getTicketLessLinkText() = getAndroidValueOrDefault("Legal.Ticketless-Ticket")

    /**
     * Returns the Android value defined in CMS for the passed translation tag.
     * If there is no "Android" value for this tag, then returns the non Android value for it
     */
    private fun getAndroidValueOrDefault(tag: String): String {
        // The tag with ".Android" appended is tried first, for example
        // "Legal.GiftCard-Add.Android"; an empty result, not only a missing one, falls back to the
        // plain tag.
        return translationsRepository.getTranslations("$tag$DOT$ANDROID").takeIf { it.isNotEmpty() }
                ?: translationsRepository.getTranslations(tag)
    }

    /**
     * Replaces the CMS url placeholders with their values
     * @param store
     */
    private fun String.replaceEnvironment(store: StoreBO) = replace(ENV_STORE_ID, store.id.toString())
            .replace(ENV_LANGUAGE_ID, store.selectedLanguage.id.toString())
            .replace(ENV_LANGUAGE_CODE, store.selectedLanguageCode)
            .replace(ENV_COUNTRY_CODE, store.countryCode)
}
