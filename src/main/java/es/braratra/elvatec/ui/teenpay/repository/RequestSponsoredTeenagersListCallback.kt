/*
 * Turns each outcome of the sponsored teenagers list use case into one Resource for a repository
 * callback: success carries the teen list and error carries the use case error.
 */
package es.braratra.elvatec.ui.teenpay.repository

import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback
import es.braratra.elvatec.task.usecases.teenpay.GetTeenPayTeenagerListUC

class RequestSponsoredTeenagersListCallback(private val callback: RepositoryCallback<List<TeenPayTeenagerBO>?>) : UseCaseUiCallback<GetTeenPayTeenagerListUC.ResponseValue>() {

    override fun onUiSuccess(response: GetTeenPayTeenagerListUC.ResponseValue) {
        // A null teens value is passed on as a successful null.
        callback.onChange(Resource.success(response.teens))
    }

    override fun onUiError(useCaseErrorBO: UseCaseErrorBO) {
        callback.onChange(Resource.error(useCaseErrorBO))
    }

}
