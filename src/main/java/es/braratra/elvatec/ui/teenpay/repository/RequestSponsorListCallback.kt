/*
 * Turns each outcome of the sponsor list use case into one Resource, either success or error, and
 * passes it to a repository callback.
 */
package es.braratra.elvatec.ui.teenpay.repository

import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.teenpay.TeenPaySponsorBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback
import es.braratra.elvatec.task.usecases.teenpay.GetTeenPaySponsorListUC

class RequestSponsorListCallback(private val callback: RepositoryCallback<List<TeenPaySponsorBO>?>): UseCaseUiCallback<GetTeenPaySponsorListUC.ResponseValue>() {
    override fun onUiSuccess(response: GetTeenPaySponsorListUC.ResponseValue) {
        // The list is passed on as given, so a null sponsors value reaches the caller as a
        // successful null.
        callback.onChange(Resource.success(response.sponsors))
    }

    override fun onUiError(useCaseErrorBO: UseCaseErrorBO) {
        callback.onChange(Resource.error(useCaseErrorBO))
    }

}
