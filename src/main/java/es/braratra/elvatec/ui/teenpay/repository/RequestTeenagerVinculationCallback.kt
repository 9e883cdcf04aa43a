/*
 * Handles the result of the teenager link request: success refreshes the current user data through
 * the repository before reporting the response's empty-response flag, and failure is tracked in
 * analytics under the teen user profile and then reported as an error.
 */
package es.braratra.elvatec.ui.teenpay.repository

import es.braratra.elvatec.data.TeenUserTypeEnum
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayTeenagerVinculationRequestUC
import es.braratra.elvatec.util.getTeenProfileType

class RequestTeenagerVinculationCallback(private val repository: TeenPayRepository,
                                         private val repositoryInvitationCallback: RepositoryCallback<Boolean>) : UseCaseUiCallback<PostTeenPayTeenagerVinculationRequestUC.ResponseValue>() {

    override fun onUiSuccess(response: PostTeenPayTeenagerVinculationRequestUC.ResponseValue) {
        // The caller is notified only inside the refresh completion lambda, after that step calls
        // back.
        repository.refreshCurrentUserData { repositoryInvitationCallback.onChange(Resource.success(response.teenPaySuccessDTO.mIsEmptyResponse)) }
    }

    override fun onUiError(useCaseErrorBO: UseCaseErrorBO) {
        // A null profile type skips tracking, and the error is forwarded either way.
        getTeenProfileType(TeenUserTypeEnum.TEEN_USER)?.let {
            AnalyticsHelper.trackTeenPayServerError("${useCaseErrorBO.code}", useCaseErrorBO.description,
                it)
        }
        repositoryInvitationCallback.onChange(Resource.error(useCaseErrorBO))
    }

}
