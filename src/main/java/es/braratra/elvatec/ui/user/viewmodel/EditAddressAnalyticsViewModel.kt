/*
 * Reports address-edit analytics to AnalyticsHelper and adds the user's gender from getGender to
 * each event.
 */
package es.braratra.elvatec.ui.user.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.util.getGender
import es.braratra.elvatec.util.StoreUtils

class EditAddressAnalyticsViewModel : ViewModel() {

    fun onResume(currentAddress: AddressBO?, isFromCheckout: Boolean) {
        onScreenShown(currentAddress, isFromCheckout)
    }

    /**
     * Gender and the full-address-mask setting are read at call time, so each resume reports their
     * current values.
     */
    fun onScreenShown(currentAddress: AddressBO?, isFromCheckout: Boolean) {
        AnalyticsHelper.onEditAddressScreenShown(currentAddress, getGender(), isFromCheckout, StoreUtils.isFullAddressMask())
    }

    /**
     * Here the mask flag comes from the caller and may be null, while onScreenShown reads it from
     * StoreUtils.
     */
    fun onEditAddressSuccess(address: AddressBO?, newAddress: Boolean, fromCheckout: Boolean, isFullAddressMask: Boolean?) {
        AnalyticsHelper.onEditAddressSuccess(address, getGender(), newAddress, fromCheckout, isFullAddressMask)
    }
}
