/*
 * Builds the text for the shipping info widget from a shipping option and hands it to a
 * ShippingInfoView. Each public prepareShippingInfo takes its option either from the session (a
 * ShippingBundleBO) or from the caller (a ShippingMethodBO). It turns that option into a
 * ShippingInfoPresentation through the matching createShippingInfo and then calls setupData.
 * Prices are integers formatted by FormatManager, and the delivery text comes from
 * CronosIntegrationManager.
 */
package es.braratra.elvatec.ui.widget.shipping

import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.ShippingBundleBO
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.CronosIntegrationManager
import es.braratra.elvatec.ui.cart.util.hasDiscount
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.ResourceUtil
import java.util.Locale
import javax.inject.Inject

class ShippingInfoGenerator {
    @Inject
    lateinit var cronosIntegrationManager: CronosIntegrationManager

    @Inject
    lateinit var sessionData: SessionData

    /**
     * Injection runs in init, so both lateinit fields are set before any method can use them.
     */
    init {
        DIManager.getAppComponent().inject(this)
    }

    /**
     * Prepare the data shown in the shipping info widget automatically, taking the data
     * from the current selected shippingMethod.
     */
    fun prepareShippingInfo(shippingInfoView: ShippingInfoView?) {
        // Nothing happens when no bundle is stored under this key, and the view keeps whatever it
        // showed before.
        val shippingMethod =
            sessionData.getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO::class.java)
        if (shippingMethod != null) {
            val shippingInfo = createShippingInfo(shippingMethod)
            shippingInfoView?.setupData(shippingInfo)
        }
    }


    /**
     * Prepare the data shown in the shipping info widget, taking the data from the shippingMethod param.
     */
    fun prepareShippingInfo(shippingInfoView: ShippingInfoView?, shippingMethod: ShippingMethodBO?) {
        if (shippingMethod != null) {
            val shippingInfo = createShippingInfo(shippingMethod)
            shippingInfoView?.setupData(shippingInfo)
        }
    }

    private fun createShippingInfo(shippingBundle: ShippingBundleBO): ShippingInfoPresentation {
        val shippingTitle = shippingBundle.name
        val shippingPrice = getShippingPriceText(shippingBundle)
        val oldPrice = getOldFormattedPrice(shippingBundle.price)
        // Falls back from the delivery date to the bundle description, then to an empty string, so
        // the description is never null.
        val shippingDescription = cronosIntegrationManager.getDeliveryDate(shippingBundle.deliveryInfo, true) ?: shippingBundle.description ?: ""

        return ShippingInfoPresentation(shippingTitle, shippingPrice, oldPrice, shippingDescription)
    }

    private fun createShippingInfo(shippingMethod: ShippingMethodBO): ShippingInfoPresentation {
        val shippingTitle = shippingMethod.name
        val shippingPrice = getShippingPriceText(shippingMethod)
        val oldPrice = getOldFormattedPrice(shippingMethod.price)
        val shippingDescription = cronosIntegrationManager.getDeliveryDate(shippingMethod.deliveryInfo) ?: shippingMethod.description ?: ""

        return ShippingInfoPresentation(shippingTitle, shippingPrice, oldPrice, shippingDescription)
    }

    /**
     * Zero means there is no old price, and the empty result makes the view hide its
     * struck-through label.
     */
    private fun getOldFormattedPrice(oldPrice: Int): String {
        return if (oldPrice != 0) FormatManager.getInstance().getFormattedPrice(oldPrice) else ""
    }

    private fun getShippingPriceText(price: Int): String {
        // Example: 0 yields the free string resource upper-cased in the default locale, while 1250
        // yields FormatManager's formatting of 1250.
        return if (price == 0) ResourceUtil.getString(R.string.free).uppercase(Locale.getDefault())
        else FormatManager.getInstance().getFormattedPrice(price)
    }


    private fun getShippingPriceText(shippingMethod: ShippingMethodBO): String {
        // With a discount the final text uses priceWithDiscounts, while createShippingInfo still
        // takes the old price from price. Without a discount both texts match, and the view hides
        // the old price.
        val shippingPrice = if (shippingMethod.hasDiscount()) {
            getShippingPriceText(shippingMethod.priceWithDiscounts)
        } else {
            getShippingPriceText(shippingMethod.price)
        }
        return shippingPrice
    }

    private fun getShippingPriceText(shippingMethod: ShippingBundleBO): String {
        return if (shippingMethod.hasDiscount()) getShippingPriceText(shippingMethod.priceWithDiscounts)
        else getShippingPriceText(shippingMethod.price)
    }
}
