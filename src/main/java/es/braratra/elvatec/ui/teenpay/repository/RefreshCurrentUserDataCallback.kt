package es.braratra.elvatec.ui.teenpay.repository

import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC
import es.braratra.elvatec.task.usecases.base.UseCase

/**
 * Invokes the given callback once the current user data request has finished, whether it succeeded or failed
 */
class RefreshCurrentUserDataCallback(private val onFinishedCallback: () -> Unit): UseCase.UseCaseCallback<CallWsCurrentUserUC.ResponseValue> {
    /**
     * The response is ignored, so callers only learn that the request finished, not whether it
     * succeeded.
     */
    override fun onSuccess(response: CallWsCurrentUserUC.ResponseValue) {
        onFinishedCallback()
    }

    /**
     * Failure still runs the callback, so a waiting caller is never left hanging.
     */
    override fun onError(useCaseErrorBO: UseCaseErrorBO) {
        onFinishedCallback()
    }
}
