/*
 * Handles the result of the sponsor link request: success refreshes the current user data through
 * the repository before reporting the response's empty-response flag, and failure is tracked in
 * analytics and then reported as an error.
 */
package es.braratra.elvatec.ui.teenpay.repository

import es.braratra.elvatec.data.TeenUserTypeEnum
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPaySponsorVinculationRequestUC
import es.braratra.elvatec.util.getTeenProfileType

class RequestSponsorVinculationCallback(private val repository: TeenPayRepository,
                                        private val repositoryInvitationCallback: RepositoryCallback<Boolean>) : UseCaseUiCallback<PostTeenPaySponsorVinculationRequestUC.ResponseValue>() {

    override fun onUiSuccess(response: PostTeenPaySponsorVinculationRequestUC.ResponseValue) {
        // The caller is notified only inside the refresh completion lambda, after that step calls
        // back.
        repository.refreshCurrentUserData { repositoryInvitationCallback.onChange(Resource.success(response.teenPaySuccessDTO.mIsEmptyResponse)) }
    }

    override fun onUiError(useCaseErrorBO: UseCaseErrorBO) {
        // If no profile type is found, tracking is skipped but the error is still forwarded.
        getTeenProfileType(TeenUserTypeEnum.TEEN_SPONSOR_USER)?.let {
            AnalyticsHelper.trackTeenPayServerError("${useCaseErrorBO.code}", useCaseErrorBO.description,
                it)
        }
        repositoryInvitationCallback.onChange(Resource.error(useCaseErrorBO))
    }
}
