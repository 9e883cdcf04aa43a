/*
 * Reads and updates checkout state through DIManager's app component. Most getters walk the cart
 * repository's current checkout request down to its shipping or payment bundle, and fall back to
 * null, -1 or false when a link in that chain is missing. A second shipping bundle is kept in
 * session data under the key SHIPPING_METHOD_SELECTED. getCurrentCheckoutShippingBundle reads that
 * bundle and updateCurrentShippingBundle writes it, and neither of them touches the repository's
 * request. deliveryDateHasChangedWithCurrentDeliveryDate compares a candidate shipping method's
 * delivery dates with those of the repository's selected bundle.
 */
package es.braratra.elvatec.util

import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.bo.ShippingBundleBO
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.data.formatter.DateFormatter
import es.braratra.elvatec.di.DIManager

class CheckoutRequestUtils {

    companion object {

        @JvmStatic
        fun getSelectedShippingBundle(): ShippingBundleBO? {
            return DIManager.getAppComponent().cartRepository.chekoutRequestValue.shippingBundle
        }

        @JvmStatic
        fun getSelectedShippingName(): String? {
            return DIManager.getAppComponent().cartRepository.chekoutRequestValue?.shippingBundle?.name
        }

        @JvmStatic
        fun getSelectedShipmentMethodId(): Long {
            // Returns -1 when no bundle is selected or the chain yields no id, so callers test
            // against -1 rather than null.
            return getSelectedShippingBundle()?.shippingMethodId ?: -1
        }

        @JvmStatic
        fun deliveryDateHasChangedWithCurrentDeliveryDate(shippingMethodToCompare: ShippingMethodBO?): Boolean {
            val currentShippingBundle = getSelectedShippingBundle()
            if (shippingMethodToCompare == null || currentShippingBundle == null)
                return false

            val newDelivery = shippingMethodToCompare.deliveryInfo
            val oldDelivery = currentShippingBundle.deliveryInfo
            val newDateFormat = newDelivery?.dateLocalFormat
            val oldDateFormat = oldDelivery?.dateLocalFormat
            if (newDelivery == null || oldDelivery == null || newDateFormat == null || oldDateFormat == null)
                return false

            // Each side is parsed with its own format in the default time zone. A blank or
            // unparsable string becomes the current time. If both sides fail for the same field,
            // they compare as the same day; if only one side fails, the other is compared with
            // today.
            val newDeliveryDate = DateFormatterUtil.parseOrCurrent(newDelivery.deliveryDate, newDateFormat, false)
            val newMinimumGlobalDeliveryDate = DateFormatterUtil.parseOrCurrent(newDelivery.minimumGlobalDeliveryDate, newDateFormat, false)
            val newMaximumGlobalDeliveryDate = DateFormatterUtil.parseOrCurrent(newDelivery.maximumGlobalDeliveryDate, newDateFormat, false)

            val oldDeliveryDate = DateFormatterUtil.parseOrCurrent(oldDelivery.deliveryDate, oldDateFormat, false)
            val oldMinimumGlobalDeliveryDate = DateFormatterUtil.parseOrCurrent(oldDelivery.minimumGlobalDeliveryDate, oldDateFormat, false)
            val oldMaximumGlobalDeliveryDate = DateFormatterUtil.parseOrCurrent(oldDelivery.maximumGlobalDeliveryDate, oldDateFormat, false)

            return !DateFormatter.isSameDay(newDeliveryDate, oldDeliveryDate)
                    || !DateFormatter.isSameDay(newMinimumGlobalDeliveryDate, oldMinimumGlobalDeliveryDate)
                    || !DateFormatter.isSameDay(newMaximumGlobalDeliveryDate, oldMaximumGlobalDeliveryDate)
        }

        @JvmStatic
        fun getSelectedAddress(): AddressBO? {
            return getSelectedShippingBundle()?.shippingData?.addressBO
        }

        @JvmStatic
        fun getShippingKind(): String? {
            return getSelectedShippingBundle()?.kind
        }

        @JvmStatic
        fun copy(originalCheckout: CheckoutRequestBO): CheckoutRequestBO {
            val copyCheckout = CheckoutRequestBO()
            copyCheckout.oneClickPayment = originalCheckout.oneClickPayment
            copyCheckout.walletCheckBox = originalCheckout.walletCheckBox
            copyCheckout.invoice = originalCheckout.invoice
            copyCheckout.vatin = originalCheckout.vatin
            copyCheckout.addressId = originalCheckout.addressId
            copyCheckout.stlocId = originalCheckout.stlocId
            copyCheckout.shippingBundle = originalCheckout.shippingBundle
            copyCheckout.paymentBundle = originalCheckout.paymentBundle
            copyCheckout.deviceChannel = originalCheckout.deviceChannel
            copyCheckout.password = originalCheckout.password
            copyCheckout.jsReturn = originalCheckout.jsReturn
            copyCheckout.isTeenPay = originalCheckout.isTeenPay
            copyCheckout.teenPayOrderId = originalCheckout.teenPayOrderId
            return copyCheckout
        }

        @JvmStatic
        fun isOneClickPaymentorWallet(): Boolean {
            val chekoutRequestValue = DIManager.getAppComponent().cartRepository.chekoutRequestValue
            return isOneClickPayment(chekoutRequestValue) || isWallet(chekoutRequestValue)
        }

        @JvmStatic
        fun isWallet(chekoutRequestValue: CheckoutRequestBO): Boolean {
            return chekoutRequestValue.paymentBundle.hasPaymentKind("walletcard")
        }

        @JvmStatic
        fun isOneClickPayment(chekoutRequestValue: CheckoutRequestBO): Boolean {
            // Only the string "1" marks one-click payment; null or any other value gives false.
            return "1" == chekoutRequestValue.oneClickPayment
        }

        @JvmStatic
        fun getPaymentData(): PaymentDataBO? {
            // Null when the request, bundle or payment data list is missing, or when the list is
            // empty.
            return DIManager.getAppComponent().cartRepository.chekoutRequestValue?.paymentBundle?.paymentData?.firstOrNull()
        }

        @JvmStatic
        fun hasIdealPaymentKind(): Boolean {
            // The == true test turns a null anywhere in the chain into false.
            return DIManager.getAppComponent().cartRepository.chekoutRequestValue?.paymentBundle?.hasPaymentKind("ideal") == true
        }

        @JvmStatic
        fun getCurrentCheckoutShippingBundle(): ShippingBundleBO? {
            // This is the session copy, separate from the repository's request that
            // getSelectedShippingBundle reads, so the two can differ.
            return DIManager.getAppComponent().sessionData.getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO::class.java)
        }

        @JvmStatic
        fun isCurrentShippingBundleDDDAllowed(): Boolean {
            return getCurrentCheckoutShippingBundle()?.isDDDAllowed ?: false
        }

        @JvmStatic
        fun updateCurrentShippingBundle(shippingBundleBO: ShippingBundleBO) {
            DIManager.getAppComponent().sessionData.setData("SHIPPING_METHOD_SELECTED", shippingBundleBO)
        }
    }


}
