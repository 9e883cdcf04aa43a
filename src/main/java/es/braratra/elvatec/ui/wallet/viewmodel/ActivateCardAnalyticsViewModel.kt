package es.braratra.elvatec.ui.wallet.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.util.getServerError

/**
 * Holds no state; each method forwards one activate-card event to AnalyticsHelper.
 */
class ActivateCardAnalyticsViewModel : ViewModel(){

    fun onFormError(errorField: ErrorField) {
        AnalyticsHelper.onActivateCardErrorForm(errorField)
    }

    /**
     * A null error is passed on unchanged, so how a missing error is reported is decided by
     * getServerError.
     */
    fun onServerError(error: UseCaseErrorBO?) {
        AnalyticsHelper.onActivateCardServerError(getServerError(error))
    }

    fun onActivationSuccess(cardType: String?) {
        AnalyticsHelper.onActivateCardSuccess(cardType)
    }
}
