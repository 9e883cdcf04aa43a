/*
 * Sends screen and click events from the home screen to AnalyticsHelper, with one method for each
 * event and no state of its own. The view calls the method that matches each user action. Most
 * methods pass nothing; the activation event adds a flag and the gender, and the mode event adds
 * the store id.
 */
package es.braratra.elvatec.ui.fastsint.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.util.getGender

class FastSintHomeAnalyticsViewModel : ViewModel() {

    fun onResume() {
        AnalyticsHelper.onScreenFastSintShown()
    }

    fun onBackOnlineShopClicked() {
        AnalyticsHelper.onFastSintBackOnlineShopClicked()
    }

    fun onMakeAnAppointmentClicked() {
        AnalyticsHelper.onFastSintMakeAnAppointmentClicked()
    }

    fun onAvailableServicesClicked() {
        AnalyticsHelper.onFastSintAvailableServicesClicked()
    }

    fun onBookingProductsClicked() {
        AnalyticsHelper.onFastSintBookingProductsClicked()
    }

    fun onDisableFastSintModeClicked() {
        AnalyticsHelper.onFastSintDisableFastSintModeClicked()
    }

    fun onGoToCatalogClicked() {
        AnalyticsHelper.onFastSintGoToCatalogClicked()
    }

    fun onShowScheduleClicked() {
        AnalyticsHelper.onFastSintShowScheduleClicked()
    }

    fun onChangePhysicalStoreClicked() {
        AnalyticsHelper.onFastSintChangePhysicalStoreClicked()
    }

    fun onActivateClicked() {
        // The flag is always true, and the gender is read from getGender on every call rather than
        // stored.
        AnalyticsHelper.onFastSintActivateClicked(true, getGender())
    }

    fun onFastSintMode(physicalStoreBO: PhysicalStoreBO?) {
        // A null store sends a null id instead of skipping the event.
        AnalyticsHelper.onFastSintMode(physicalStoreBO?.id)
    }

    fun onGoToShoppingCart() {
        AnalyticsHelper.onFastSintGoToShoppingCartClicked()
    }
}
