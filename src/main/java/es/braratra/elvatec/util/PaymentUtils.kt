/*
 * Stateless helpers for the checkout payment flow. They read the current checkout request from the
 * DI component or from Session, classify payment methods by their kind and type strings, and
 * reshape lists of methods and payment data. Gift card entries in the payment bundle become cart
 * adjustments that can be summed. Credit card methods are merged into one grouped entry, which a
 * card's EMV scheme later resolves back to a specific method. Some helpers change checkout request
 * DTOs in place before sending, and configuration strings supply the forbidden and Google Pay
 * method lists.
 */
package es.braratra.elvatec.util

import android.text.TextUtils

import com.pro100svitlo.creditCardNfcReader.enums.EmvCardScheme

import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.AdjustmentCartBO
import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.PaymentBundleBO
import es.braratra.elvatec.data.bo.PaymentCardBO
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.bo.PaymentGiftCardBO
import es.braratra.elvatec.data.bo.PaymentMethodBO
import es.braratra.elvatec.data.bo.PaymentPromotionBO
import es.braratra.elvatec.data.bo.PromoCodeBO
import es.braratra.elvatec.data.dto.`object`.PaymentCardDTO
import es.braratra.elvatec.data.dto.request.CheckoutRequestDTO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.task.usecases.GetWsCardsUC

import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

object PaymentUtils {

    private const val DASH = "-"

    /**
     * Matches 14-digit numbers starting with 300–305, 36 or 38; getCreditCardType checks it only
     * when the EMV scheme is UNKNOWN.
     */
    private const val DINERS_PATTERN = "^3(?:0[0-5]|[68][0-9])[0-9]{11}$"

    @JvmStatic
    fun isGiftCardAlreadyInUsed(giftCardNumber: String): Boolean {
        // Any null link in the chain, from the app component to paymentData, makes find yield
        // null, so the result is false; the number must match exactly.
        return DIManager.getAppComponent()?.cartRepository?.chekoutRequestValue?.paymentBundle?.paymentData?.find {
            it is PaymentGiftCardBO && it.number == giftCardNumber
        } != null
    }

    @JvmStatic
    fun getCheckoutGiftcardsAdjustment(checkoutRequestBO: CheckoutRequestBO): List<AdjustmentCartBO>? {
        // Only gift card entries become adjustments, in bundle order. An empty paymentData gives
        // an empty list, while a null bundle or null paymentData falls through to null.
        checkoutRequestBO.paymentBundle?.paymentData?.let { paymentDatas ->
            return paymentDatas.filter { paymentData ->
                paymentData is PaymentGiftCardBO
            }.map { paymentData ->
                AdjustmentCartBO().apply {
                    (paymentData as PaymentGiftCardBO).title?.let { description = it }
                    // Fields whose source value is null keep the AdjustmentCartBO defaults; the
                    // amount is stored as the text of cardAmount.
                    paymentData.cardAmount?.let { amount = it.toString() }
                    paymentData.adjustment?.cardNumber?.let { cartNumber = it }
                }
            }
        }
        return null
    }

    @JvmStatic
    fun getTotalAdjustmentFromGiftCards(checkoutRequestBO: CheckoutRequestBO): Long? {
        // Starts at 0, so a request with no gift cards yields 0 rather than null. For example, two
        // gift card adjustments whose getLongAmount values are 1500 and 500 give 2000.
        var totalAdjustments: Long? = 0
        if (getCheckoutGiftcardsAdjustment(checkoutRequestBO).isNotEmpty()) {
            val adjustments = getCheckoutGiftcardsAdjustment(checkoutRequestBO)
            if (adjustments != null) {
                adjustments.forEach { adjustment ->
                    totalAdjustments = totalAdjustments!! + adjustment.getLongAmount()
                }
            } else {
                totalAdjustments = null
            }
        }
        return totalAdjustments
    }

    @JvmStatic
    fun needWebViewPayment(kind: String): Boolean {
        // The listed kinds are handled natively. Any other kind, including an unknown one, needs a
        // web view, and matching is exact and case-sensitive.
        return when (kind) {
            "credit_card_installments", "walletcard", "credit_card_installments_uniqueID", "credit_card", "POD", "cod", "gift_card", "affinity", "PromoCode", "multibanco", "googlePay" -> false
            else -> true
        }
    }

    @JvmStatic
    fun getGiftlistForbiddenPaymentMethods(): List<String> {
        val value: String = AppConfiguration.getGiftlistForbiddenPaymentMethodsValue().orEmpty()
        // Strips the brackets and quotes of an array-like string, then splits on commas, so
        // ["a","b"] becomes [a, b]. A missing value yields a single empty string, and spaces are
        // kept for the caller to trim.
        return value.replace("[", "").replace("]", "").replace("\"", "").split(",")
    }

    @JvmStatic
    fun removeGiftlistForbiddenMethods(paymentMethodBOList: List<PaymentMethodBO>): List<PaymentMethodBO> {
        val forbiddenPayments = getGiftlistForbiddenPaymentMethods()

        return paymentMethodBOList.filterNot {
            // Both sides are trimmed and lower-cased, so " PayPal" and "paypal" match. With an
            // empty configuration, the forbidden list is [""], so only kinds that trim to empty
            // are removed.
            forbiddenPayments.any { paymentKind -> it.kind.toLowerCase().trim() == paymentKind.toLowerCase().trim() }
        }.toMutableList()
    }

    @JvmStatic
    fun setPaymentTrustedInfo(response: GetWsCardsUC.ResponseValue?, paymentDataBO: PaymentDataBO) {
        // Copies the trusted addresses and stores from the first returned method only. A null
        // response or an empty method list leaves paymentDataBO unchanged.
        response?.run {
            if (paymentMethods.isNotEmpty()) {
                paymentDataBO.trustedAddresses = this.paymentMethods.first().trustedAddresses
                paymentDataBO.trustedPhysicalStores = this.paymentMethods.first().trustedPhysicalStores
            }
        }
    }

    /**
     * These type checks ignore case, and a null method or type gives false.
     */
    @JvmStatic
    fun isCardMaestro(paymentMethod: PaymentMethodBO?): Boolean = "Maestro".equals(paymentMethod?.type, true)

    @JvmStatic
    fun isCardVisa(paymentMethod: PaymentMethodBO?): Boolean = "VISA".equals(paymentMethod?.type, true)

    @JvmStatic
    fun isIsracard(paymentMethod: PaymentMethodBO?): Boolean = "IsracardInstallmentsUniqueID".equals(paymentMethod?.type, true)

    @JvmStatic
    fun isAmexWithInstalments(paymentMethodBO: PaymentMethodBO?): Boolean {
        return "AMEX".equals(paymentMethodBO?.type, true) ||
                "AMEXInstallments".equals(paymentMethodBO?.type, true) ||
                "AMEXInstallmentsUniqueID".equals(paymentMethodBO?.type, true)
    }

    /**
     * Bancontact and CarteBancaire are recognised by kind, not by type.
     */
    @JvmStatic
    fun isBancontact(paymentMethod: PaymentMethodBO?): Boolean = "Bancontact_card".equals(paymentMethod?.kind, true)

    @JvmStatic
    fun isCarteBancaire(paymentMethod: PaymentMethodBO?): Boolean = "CarteBancaire".equals(paymentMethod?.kind, true)

    @JvmStatic
    fun groupedCreditCardPaymentMethods(paymentMethodBOList: List<PaymentMethodBO>): List<PaymentMethodBO> {
        // Works on a copy, so the caller's list is not modified.
        val result: MutableList<PaymentMethodBO> = mutableListOf()
        result.addAll(paymentMethodBOList)

        val creditCardMethods: PaymentMethodBO = PaymentMethodBO().apply {
            kind = "credit_card"
            name = ResourceUtil.getString(R.string.payment_with_creditcard)
            groupedMethods = mutableListOf()
            code = 0
        }

        var position = 0
        var index = result.size
        // Walks backwards so that removeAt never shifts indexes still to be visited, and position
        // ends at the lowest matched index. For example, [A, cc1, B, cc2] becomes [A, group, B],
        // with the group holding [cc2, cc1] in reverse order.
        while (--index >= 0) {
            val paymentMethod = result[index]
            // The type comparisons here are case-sensitive, unlike isCardMaestro. Excluded card
            // types stay as separate entries in the result.
            if ((paymentMethod.kind == "credit_card"
                            || paymentMethod.kind == "credit_card_installments"
                            || paymentMethod.kind == "credit_card_installments_uniqueID")
                    && ("Maestro" != paymentMethod.type
                            && "CarteBancaire" != paymentMethod.type
                            && "Affinity" != paymentMethod.type
                            && "Affinity_MasterCard" != paymentMethod.type
                            && "AffinityInstallments" != paymentMethod.type
                            && "AffinityMCInstallments" != paymentMethod.type
                            && "affinity" != paymentMethod.kind
                            && "MADA" != paymentMethod.type
                            && "IsracardInstallmentsUniqueID" != paymentMethod.type)
            ) {
                creditCardMethods.groupedMethods.add(paymentMethod)
                position = index
                result.removeAt(index)
            }
        }

        // The grouped entry is inserted only if at least one method matched, taking the place of
        // the first one.
        if (creditCardMethods.groupedMethods.isNotEmpty()) {
            result.add(position, creditCardMethods)
        }

        return result
    }

    @JvmStatic
    fun buildPaymentDataByPromoCode(promotions: List<PromoCodeBO>?, adjustments: List<AdjustmentCartBO>?): ArrayList<PaymentDataBO> {
        val paymentData = ArrayList<PaymentDataBO>()
        // A null or empty list on either side gives an empty result.
        if (promotions.isNullOrEmpty() || adjustments.isNullOrEmpty()) {
            return paymentData
        }
        promotions?.forEach { promotion ->
            val adjustment = adjustments?.firstOrNull { it.description == promotion.description }
            adjustment?.let {
                paymentData.add(
                        PaymentPromotionBO(
                                it.amount,
                                promotion.code
                        ).apply {
                            // The description shown is the promo code itself, not the promotion's
                            // description.
                            description = promotion.code
                            title = ResourceUtil.getString(R.string.promo_code)
                        }
                )
            }
        }
        return paymentData
    }

    @JvmStatic
    fun getGroupedCreditCard(paymentMethod: PaymentMethodBO?, cardScheme: EmvCardScheme, cardNumber: String): PaymentMethodBO? {
        // Returns the grouped method whose type is in the scheme's list. For example, a
        // MASTER_CARD scheme picks a grouped "MasterCardInstallments" entry. It falls back to the
        // passed method when there is no group, no match or an empty type list.
        return paymentMethod?.let { it ->
            val creditCardType = getCreditCardType(cardScheme, cardNumber)
            it.groupedMethods?.firstOrNull { method ->
                creditCardType.contains(method.type)
            } ?: it
        }
    }

    @JvmStatic
    fun getPaymentDescription(kind: String?, type: String?): String {
        // Stays empty for unlisted kinds, for credit_card with type CarteBancaire, and for cod
        // outside Morocco.
        var stringResult = ""
        when (kind) {
            "Klarna" -> stringResult = if (type == "KlarnaSliceIt")
                ResourceUtil.getString(R.string.klarna_slice_it) else ResourceUtil.getString(R.string.klarna_pay_later)

            "kinvoice" -> stringResult = ResourceUtil.getString(R.string.klarna_pay_later)

            "credit_card" -> if (type != "CarteBancaire") {
                stringResult = ResourceUtil.getString(R.string.payment_with_creditcard_description)
            }

            "cod" -> if (CountryUtils.isMorocco()) stringResult = ResourceUtil.getString(R.string.cod_moroco_payment_description)
            "gift_card" -> stringResult = ResourceUtil.getString(R.string.you_can_use_your_gift_card)

            "kaccount" -> stringResult = ResourceUtil.getString(
                    R.string.klarna_slice_it
            )
        }
        return stringResult
    }

    @JvmStatic
    fun getPaymentMethodsRequiringWebView(paymentMethodList: List<PaymentDataBO>): PaymentDataBO? {
        // Returns the first entry whose kind is not in needWebViewPayment's native list, or null
        // when every entry is native.
        return paymentMethodList.firstOrNull { needWebViewPayment(it.paymentMethodKind) }
    }

    private fun getCreditCardType(cardScheme: EmvCardScheme, cardNumber: String): List<String> {
        var creditCardType: List<String> = emptyList()
        when {
            // Schemes are compared by name, and VISA and NAB_VISA share the same Visa type list.
            EmvCardScheme.VISA.getName() == cardScheme.getName() || EmvCardScheme.NAB_VISA.getName() == cardScheme.getName() -> {
                creditCardType = listOf(
                        "VISA",
                        "VISAInstallments",
                        "VISAInstallmentsUniqueID"
                )
            }
            EmvCardScheme.MASTER_CARD.getName() == cardScheme.getName() -> {
                creditCardType = listOf<String>(
                        "MasterCard",
                        "MasterCardInstallments",
                        "MasterCardInstallmentsUniqueID"
                )
            }
            EmvCardScheme.AMERICAN_EXPRESS.getName() == cardScheme.getName() -> {
                creditCardType = listOf(
                        "AMEX",
                        "AMEXInstallments",
                        "AMEXInstallmentsUniqueID"
                )
            }
            // A non-matching number, or any scheme not listed here, leaves the list empty, so
            // getGroupedCreditCard falls back to the ungrouped method.
            EmvCardScheme.UNKNOWN.getName() == cardScheme.getName() -> {
                if (Pattern.compile(DINERS_PATTERN).matcher(cardNumber).matches()) {
                    creditCardType = listOf(
                            "DinersInstallmentsUniqueID",
                            "DinersInstallments"
                    )
                }
            }
        }
        return creditCardType
    }

    @JvmStatic
    fun configureTrustedCheckout(checkoutRequest: CheckoutRequestDTO) {
        // Changes the request in place. Nothing changes unless the first walletcard-typed entry is
        // a PaymentCardDTO whose kind is also walletcard; in that case its number and holder are
        // cleared.
        val walletcard = checkoutRequest.paymentBundle?.paymentData?.firstOrNull { it.paymentMethodType == "walletcard" }
        if (walletcard != null && walletcard is PaymentCardDTO && walletcard.paymentMethodKind == "walletcard") {
            if (walletcard.paymentMethodType != "Affinity") {
                walletcard.setNumber(null)
            }
            walletcard.holder = null
        }
    }

    @JvmStatic
    fun cleanNumberOfWalletCard(checkoutRequest: CheckoutRequestDTO) {
        val walletcard = checkoutRequest.paymentBundle?.paymentData?.firstOrNull { it.paymentMethodType == "walletcard" } ?: return
        if (walletcard is PaymentCardDTO && walletcard.paymentMethodKind == "walletcard") {
            // Only masked numbers containing "*" are cleared; full numbers and null numbers are
            // left as they are.
            if (walletcard.number?.contains("*") == true) {
                walletcard.setNumber(null)
            }
        }
    }

    @JvmStatic
    fun shouldShowZipCodeSelection(): Boolean {
        // The result is false when the resource flag is off, when the country disables zip codes,
        // or when the user has no main address.
        val needSelectZipCodeToGoCheckout: Boolean =
                ResourceUtil.getBoolean(R.bool.need_select_zipcode_to_go_checkout) && !CountryUtils.zipCodeDisabledCountry()
        if (!needSelectZipCodeToGoCheckout || UserUtils.getMainAddress() == null) {
            return false
        }

        val sessionData = DIManager.getAppComponent().sessionData
        val promoPostalCode = sessionData.getData("ZIPCODE_SELECTED", String::class.java)
        // For Turkey and China, a selection is needed when the stored zip code is missing, empty
        // or the dash.
        if (CountryUtils.isTurkey() || CountryUtils.isChina()) {
            return promoPostalCode.isNullOrEmpty() || promoPostalCode == DASH
        }

        var zipCodeDefault = ""
        val param: String? = ""

        //A zip code param other than the dash resets the selected zip code in the session
        if (!TextUtils.isEmpty(param) && param != DASH) {
            sessionData.setData("ZIPCODE_SELECTED", "")
        } else if (!TextUtils.isEmpty(promoPostalCode)) {
            // Otherwise, the stored zip code becomes the default. For example, "08001" gives
            // false, while none stored or "-" gives true.
            zipCodeDefault = promoPostalCode!!
        }

        //Checks if the zipcode is set and different from the dash
        return TextUtils.isEmpty(zipCodeDefault) || zipCodeDefault == DASH
    }

    @JvmStatic
    fun getAllowedGooglePayMethods(): List<String> {
        // The value is pipe-separated, so "VISA|MasterCard|" gives [VISA, MasterCard]. Empty
        // segments are dropped, and a missing value gives an empty list.
        return AppConfiguration.getGooglePayAllowedCardsValue().orEmpty().split("|").filter { !it.isEmpty() }
    }

    /**
     * Fun to remove the payment methods of the list whose kind is the given one
     * @param paymentMethodList, the original List
     * @param kindToFilter, the payment method kind that you want to avoid in the list
     * @return the filtered list
     */
    @JvmStatic
    fun filterPaymentByKind(paymentMethodList: List<PaymentMethodBO>, kindToFilter: String): List<PaymentMethodBO> {
        // The match is exact and case-sensitive, unlike removeGiftlistForbiddenMethods.
        return paymentMethodList.filter { it.kind != kindToFilter }
    }

    @JvmStatic
    fun getFirstPaymentData(paymentBundle: PaymentBundleBO?): PaymentDataBO? {
        // getOrNull returns null for an empty list instead of throwing.
        return paymentBundle?.paymentData?.getOrNull(0)
    }

    @JvmStatic
    fun getPaymentMethodType(paymentBundle: PaymentBundleBO?): String? {
        return paymentBundle?.paymentData?.getOrNull(0)?.paymentMethodType
    }

    @JvmStatic
    fun getPaymentMethodKind(paymentBundle: PaymentBundleBO?): String? {
        return paymentBundle?.paymentData?.getOrNull(0)?.paymentMethodKind
    }

    @JvmStatic
    fun hasGovernmentId() = Session.checkoutRequest().paymentBundle?.paymentData?.firstOrNull()?.let {
        if (it is PaymentCardBO) {
            it.governmentId.isNotEmpty()
        } else {
            false
        }
    } ?: false
}
