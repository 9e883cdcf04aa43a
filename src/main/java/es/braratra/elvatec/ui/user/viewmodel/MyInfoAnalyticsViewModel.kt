/*
 * Forwards events from the personal info screen to AnalyticsHelper and keeps no state. onResume
 * goes through a private helper that reports the screen as shown.
 */
package es.braratra.elvatec.ui.user.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.BookingBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookings

class MyInfoAnalyticsViewModel : ViewModel() {

    fun onResume() {
        onScreenShown()
    }

    private fun onScreenShown() {
        AnalyticsHelper.onMyInfoScreenShown()
    }

    /**
     * Sends the edit-primary-address event, the same call PersonalDataAnalyticsViewModel makes
     * from onMyInfoEditPrimaryAddressClicked.
     */
    fun onModifyPersonalDataClicked() {
        AnalyticsHelper.onMyInfoEditPrimaryAddressClicked()
    }

    fun onAddAddressClicked() {
        AnalyticsHelper.onMyInfoAddAddressClicked()
    }

    fun onEditMailClicked() {
        AnalyticsHelper.onMyInfoEditMailClicked()
    }

    fun onEditPasswordClicked() {
        AnalyticsHelper.onMyInfoEditPasswordClicked()
    }

    fun onAllBookingsClicked() {
        AnalyticsHelper.onMyInfoAllBookingsClicked()
    }

    fun onBookingDetailClicked(booking: BookingBO, procedence: ProcedenceAnalyticsBookings) {
        AnalyticsHelper.onBookingDetailClicked(booking, procedence)
    }

    /**
     * Code and description may each be null and are passed on unchanged.
     */
    fun onServerErrorThrown(code: String?, desc: String?) {
        AnalyticsHelper.onMyInfoServerErrorThrown(code, desc)
    }
}
