/*
 * Sets the government ID on the first cart payment entry that requires one, only when that entry
 * is a PaymentCardBO.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.PaymentCardBO
import es.braratra.elvatec.di.DIManager

class GovermentIdViewModel: ViewModel() {
    fun saveGovermentId(id: String) {
        DIManager.getAppComponent().cartRepository.paymentData
                ?.firstOrNull { it.isGovernmentIdMandatory }
                ?.let { (it as? PaymentCardBO)?.governmentId = id }
    }
}
