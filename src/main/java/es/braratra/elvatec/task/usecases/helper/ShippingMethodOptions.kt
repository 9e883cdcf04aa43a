/*
 * Works out the query parameters for a shipping-method lookup from the user's current address.
 * When zipcode filtering is enabled in the app configuration, it reads the address from the cart's
 * checkout request if one is set there, and otherwise from the session. It then derives a zip code
 * from that address, depending on the store's district setting. A non-empty zip code sets the
 * search type to "0". Any exception along the way is logged and leaves both values null.
 */
package es.braratra.elvatec.task.usecases.helper

import android.text.TextUtils
import android.util.Log
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.XConfBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.CartManager
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUC

/**
 * Uses 1 as the default option.
 */
fun getShippingOptions(sessionData: SessionData): ShippingOptions {
    return getShippingOptions(sessionData = sessionData, option = 1L)
}
fun getShippingOptions(sessionData: SessionData, option: Long?): ShippingOptions {

    var zipCode: String? = null
    var searchType: String? = null
    var xConfBO: XConfBO? = null

    val cartManager = DIManager.getAppComponent().cartManager

    try {

        // if the flag 'filterShippingModeByZipcode' is activated, the address is taken from the checkout request, or else from the session
        if (AppConfiguration.isFilterShippingModeByZipcodeEnabled()) {
            // Uses the checkout request's address only when isValidAddressBO finds every link of
            // that chain non-null.
            val addressBO: AddressBO? = if (isValidAddressBO(cartManager)) {
                cartManager.getCheckoutRequest().shippingBundle.shippingData.addressBO
            }
            else {
                sessionData.address
            }

            // if an address is found ...
            if (addressBO != null){
                // With districts enabled, only a colony containing "#" yields a zip code, namely
                // the text before the first "#", so "28001#Centro" gives "28001". With districts
                // disabled, the address's own non-empty zip code is used.
                zipCode = if (sessionData.store!!.enableDistrict!! && !TextUtils.isEmpty(addressBO.colony)) {
                    if (addressBO.colony.contains("#")) {

                        addressBO.colony.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    }else {
                        // This branch is reached only with districts enabled, so it always yields
                        // null.
                        if (sessionData.store!!.enableDistrict || TextUtils.isEmpty(addressBO.zipCode)) null
                        else addressBO.zipCode
                    }
                } else if (sessionData.store!!.enableDistrict || TextUtils.isEmpty(addressBO.zipCode)) null
                else addressBO.zipCode
            }
        }
    } catch (e: Exception) {
        // A null store or null district flag throws before zipCode is assigned, so it stays null.
        Log.e(GetWsShippingMethodsUC::class.java.simpleName, e.message.orEmpty())
    }

    if (!TextUtils.isEmpty(zipCode)) {
        searchType = "0"
    }

    // xConfBO is never assigned here, so it is always passed as null.
    return ShippingOptions(zipCode, searchType, true, option, xConfBO, "0")
}

private fun isValidAddressBO(cartManager: CartManager): Boolean {
    return cartManager.getCheckoutRequest().getShippingBundle() != null && cartManager.getCheckoutRequest().getShippingBundle().getShippingData() != null && cartManager.getCheckoutRequest().getShippingBundle().getShippingData().getAddressBO() != null
}
