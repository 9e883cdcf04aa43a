/*
 * Downloads CMS translations through a use case and stores them in LocalizableManager, then
 * answers lookups by key from that store. The three collaborators are injected in the init block,
 * so they are ready before either method runs. fillTranslationsSyncMode has to run before
 * getTranslations can return downloaded text; until then lookups only see what LocalizableManager
 * already holds. The companion object holds the translation key constants.
 */
package es.braratra.elvatec.data.repository.config

import es.braratra.android.project.common.android.localizable.LocalizableManager
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.GetWsCmsTranslationsUC
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.util.AppUtils
import javax.inject.Inject

class CMSTranslationsRepository {
    @Inject
    lateinit var getWsCmsTranslationsUC: GetWsCmsTranslationsUC

    @Inject
    lateinit var useCaseHandler: UseCaseHandler

    @Inject
    lateinit var localizableManager: LocalizableManager

    init {
        // Fills the three @Inject fields; this has to happen before any method runs, because
        // reading a lateinit field that was never set throws UninitializedPropertyAccessException.
        DIManager.getAppComponent().inject(this)
    }

    /**
     * Runs the request on the calling thread through executeSynchronous. Every Throwable is caught
     * and logged, so nothing propagates to the caller. If the request itself fails,
     * saveLocalizables is skipped and the stored translations are left as they were.
     */
    fun fillTranslationsSyncMode() {
        try {
            val response = getWsCmsTranslationsUC.executeSynchronous(GetWsCmsTranslationsUC.RequestValues()).response
            // A null response saves an empty map. Whether that empty map clears or keeps the
            // earlier entries is decided by LocalizableManager.
            val translations = response?.translationsMap ?: mapOf()
            localizableManager.saveLocalizables(translations)
        } catch (e: Throwable) {
            AppUtils.log(e)
        }
    }

    /**
     * Reads from LocalizableManager only and makes no network call. defaultValue is passed through
     * unchanged, and it is an empty string when the caller omits it.
     */
    fun getTranslations(key: String, defaultValue: String = ""): String {
        return localizableManager.getString(key, defaultValue)
    }

    companion object {
        const val RESERVE_TIME_TITLE = "dev.store-mode.reserve-time.title"
        const val RESERVE_TIME_DESCRIPTION = "dev.store-mode.reserve-time.description"
        const val RESERVE_TIME_ACTION = "dev.store-mode.reserve-time.action"
        const val ACCOUNT_TYPE = "dev.forms.accountType.title"
        const val CURRENT = "dev.forms.accountType.items.current"
        const val SAVING = "dev.forms.accountType.items.savings"
        const val TODAY_AT = "dev.general.date.today-at"
        const val TOMORROW_AT = "dev.general.date.tomorrow-at"
        const val PREWARM_TOMORROW_VIP =
            "dev.product.prewarming.tomorrow.vip.message"
        const val PREWARM_TODAY_VIP =
            "dev.product.prewarming.today.vip.message"
        const val PREWARM_TOMORROW_NO_VIP =
            "dev.product.prewarming.tomorrow.novip.message"
        const val PREWARM_TODAY_NO_VIP =
            "dev.product.prewarming.today.novip.message"
        const val PRIVACY_POLICY = "dev.general.privacyPolicy"
        const val PRIVACY_POLICY_POINT = "dev.contact.chatPrivacyPolicy.text2"
        const val STORE_SELECTION_WARNING_1 = "physicalStore.message1"
        const val STORE_SELECTION_WARNING_2 = "physicalStore.message2"
        /**
         * This constant and FAST_SINT_SERVICE_AVAILABLE end in a dot, so they are prefixes rather
         * than complete keys like the others.
         */
        const val COLOR_RESOURCES = "colorGroups."
        const val DELIVERY_AT_STORE = "dev.general.date.delivery-at-store"
        const val HIGHLIGHTS_TITLE = "dev.general.highlights.name"
        const val FAST_SINT_SERVICE_AVAILABLE = "dev.store-locator.services."
        const val CALL = "dev.contact.action.call"
        const val CHAT_SATURDAY = "dev.contact.chat.hours.saturday"
        const val CHAT_WEEKDAYS = "dev.contact.chat.hours.weekdays"
        const val WHATSAPP_SATURDAY = "dev.contact.whatsApp.hours.saturday"
        const val WHATSAPP_WEEKDAYS = "dev.contact.whatsApp.hours.weekdays"
        const val CHAT_PRIVACY_POLICY = "dev.contact.chatPrivacyPolicy.text1"
        const val WHATSAPP_PRIVACY_POLICY = "dev.contact.whatsAppPrivacyPolicy.text1"
        const val PRODUCT_CUSTOMIZABLE_CANCELLATION_ERROR =
            "order.cancellation.errorCustomization"
        const val PRODUCT_CUSTOMIZABLE_ERROR_TEXT_NOT_ALLOWED =
            "product.customize.errorTextNotAllowed"
        const val PRODUCT_CUSTOMIZABLE_FONT_NAME_KEY = "product.customize.font"
        const val CHECKOUT_CARITAS_NOT_AVAILABLE_MESSAGE =
            "checkout.caritas.notAvailableMessage"
        const val CART_ITEM_STOCK_FROM_SHOP_MESSAGE =
            "cart.item.stockFromShop.message"
        const val TICKETLESS_LINK = "Legal.Ticketless-Ticket"
        const val TICKETLESS_QR = "Legal.Ticketless-QR"
        const val TICKETLESS_WALLET = "Legal.Ticketless-Wallet"
    }
}
