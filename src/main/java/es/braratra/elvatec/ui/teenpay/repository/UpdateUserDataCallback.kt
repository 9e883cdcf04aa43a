/*
 * Connects the address add-or-update use case to a repository callback typed with String, and
 * holds back the success result until a follow-up step on the repository finishes.
 */
package es.braratra.elvatec.ui.teenpay.repository

import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback

/**
 * Refreshes the current user data after the address update and then reports the returned id
 */
class UpdateUserDataCallback(private val repository: TeenPayRepository,
                             private val repositoryUpdateUserDataCallback: RepositoryCallback<String>) : UseCaseUiCallback<CallWsAddOrUpdateUserAddressUC.ResponseValue>() {

    override fun onUiSuccess(response: CallWsAddOrUpdateUserAddressUC.ResponseValue) {
        // The id is taken from the response and sent only when the refresh lambda runs.
        repository.refreshCurrentUserData { repositoryUpdateUserDataCallback.onChange(Resource.success(response.id)) }
    }

    override fun onUiError(useCaseErrorBO: UseCaseErrorBO) {
        // An error skips the refresh and goes straight to the caller.
        repositoryUpdateUserDataCallback.onChange(Resource.error(useCaseErrorBO))
    }
}
