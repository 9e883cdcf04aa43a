/*
 * Forwards promo-code results and summary form errors to AnalyticsHelper. Promo events are tagged
 * with a source value that the caller sets on this view model.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPromotion
import es.braratra.elvatec.util.isRepay

class PromotionAnalyticsViewModel : ViewModel() {

    /**
     * Should be set by the screen before promo events fire; if it is never set, events carry
     * NOT_SPECIFIED_BY_DEVELOPER.
     */
    var procedenceAnalyticsPromotion: ProcedenceAnalyticsPromotion = ProcedenceAnalyticsPromotion.NOT_SPECIFIED_BY_DEVELOPER

    fun onPromoCodeAddedSuccess(code: String) {
        AnalyticsHelper.onPromoCodeAddedSuccess(procedenceAnalyticsPromotion, code)
    }

    fun onPromoCodeAddedError(code: String) {
        AnalyticsHelper.onPromoCodeAddedError(procedenceAnalyticsPromotion, code)
    }

    /**
     * Adds the isRepay flag from util alongside the caller's field and discount type.
     */
    fun trackErrorField(errorField: ErrorField?, discountType: String?) {
        AnalyticsHelper.onSummaryErrorField(errorField, discountType, isRepay)
    }

    fun trackFormServerError(code: String?, key: String?, discountType: String?) {
        AnalyticsHelper.onSummaryFormServerError(code, key, discountType)
    }
}
