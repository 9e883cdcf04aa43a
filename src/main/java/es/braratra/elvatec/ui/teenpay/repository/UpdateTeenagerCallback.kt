/*
 * Reports the result of a teenager update to a repository callback as a Boolean Resource.
 */
package es.braratra.elvatec.ui.teenpay.repository

import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback
import es.braratra.elvatec.task.usecases.teenpay.UpdateTeenPayTeenagerUC

class UpdateTeenagerCallback(private val callback: RepositoryCallback<Boolean>) : UseCaseUiCallback<UpdateTeenPayTeenagerUC.ResponseValue>() {

    override fun onUiSuccess(response: UpdateTeenPayTeenagerUC.ResponseValue) {
        // The response content is not read, so any success is reported as true.
        callback.onChange(Resource.success(true))
    }

    override fun onUiError(useCaseErrorBO: UseCaseErrorBO) {
        // A failure carries the use case error instead of a Boolean value.
        callback.onChange(Resource.error(useCaseErrorBO))
    }

}
