/*
 * Groups string keys, each starting with "Legal." and naming an app area and context, so callers
 * share one spelling per key.
 */
package es.braratra.elvatec.constants

object LegalTexts {
    const val TICKETLESS_LINK = "Legal.Ticketless-Ticket"
    const val TICKETLESS_QR = "Legal.Ticketless-QR"
    const val TICKETLESS_WALLET = "Legal.Ticketless-Wallet"

    const val APP_FIRST_START = "Legal.App-FirstStart"

    /**
     * A suffix after the underscore marks a variant of a base key, such as the wallet, gift card,
     * or gift card plus wallet forms of Checkout-Confirmation.
     */
    const val CHECKOUT_CONFIRMATION = "Legal.Checkout-Confirmation"
    const val CHECKOUT_CONFIRMATION_WALLET = "Legal.Checkout-Confirmation_Wallet"
    const val CHECKOUT_CONFIRMATION_GIFT_CARD = "Legal.Checkout-Confirmation_GiftCard"
    const val CHECKOUT_CONFIRMATION_GIFT_CARD_WALLET = "Legal.Checkout-Confirmation_GiftCardWallet"
    const val CHECKOUT_SHIPPING = "Legal.Checkout-Shipping"
    const val CHECKOUT_PAYMENT_GIFT_CARD = "Legal.Checkout-PaymentGiftCard"

    const val ACCOUNT_EDIT_PERSONAL_DATA = "Legal.Account-EditPersonalData"
    const val ACCOUNT_CREATION = "Legal.Account-Creation"

    const val ACCOUNT_LOGIN_SOCIAL = "Legal.Account-LoginSocial"

    const val COMING_SOON_SUBSCRIPTION = "Legal.ComingSoon-Subscription"

    const val NEWSLETTER_SUBSCRIPTION = "Legal.Newsletter-Subscription"
    const val NEWSLETTER_ACCOUNT_CREATION = "Legal.Newsletter-AccountCreation"

    const val CONTACT_CHAT = "Legal.Contact-Chat"

    /**
     * The _Checkout suffix separates adding a card during checkout from adding one in the wallet
     * screen.
     */
    const val WALLET_ADD_CARD = "Legal.Wallet-AddCard"
    const val WALLET_ADD_CARD_CHECKOUT = "Legal.Wallet-AddCard_Checkout"
    const val GIFT_CARD_ADD = "Legal.GiftCard-Add"

    const val GIFT_TICKET_RETURN = "Legal.Return-GiftTicket"
}
