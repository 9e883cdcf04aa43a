/*
 * Runs a UseCase in three ways: through the app's shared use case handler with lambdas, by calling
 * executeSynchronous directly, or as a suspending call. Both handler-based variants get the
 * handler from DIManager's app component and adapt its callback interface.
 */
package es.braratra.elvatec.task.usecases.base

import es.braratra.android.project.model.error.AsyncError
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.tracking.TrackingHelper
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

fun <Q : UseCase.RequestValues,
        R : UseCase.ResponseValue> UseCase<Q, R>.execute(requestValues: Q,
                                                         onSuccess: (R) -> Unit = {},
                                                         onError: (UseCaseErrorBO) -> Unit = {},
                                                         callbackOnUi: Boolean = false) {
    DIManager.getAppComponent().useCaseHandler.execute(this, requestValues, object : UseCase.UseCaseCallback<R> {
        override fun onSuccess(response: R) {
            // If callbackOnUi is set and the handler answers off the UI thread, the lambda is
            // posted to the UI thread. Otherwise it runs inline on whatever thread delivered the
            // result.
            if (callbackOnUi && !LooperUtils.isUi()) {
                LooperUtils.runOnUi { onSuccess(response) }
            } else {
                onSuccess(response)
            }
        }

        override fun onError(error: UseCaseErrorBO) {
            if (callbackOnUi && !LooperUtils.isUi()) {
                LooperUtils.runOnUi { onError(error) }
            } else {
                onError(error)
            }
        }
    })
}

/**
 * An IOException from executeSynchronous is reported as a non-fatal exception and turned into a
 * null result. Other exceptions reach the caller.
 */
fun <Q : UseCase.RequestValues, R : UseCase.ResponseValue> UseCase<Q, R>.executeSync(requestValues: Q): R? {
    var response: R? = null
    try {
        val callback = this.executeSynchronous(requestValues)
        response = callback.response
    } catch (e: IOException) {
        TrackingHelper.trackNonFatalException(e)
    }

    return response
}

suspend fun <Q : UseCase.RequestValues,
        R : UseCase.ResponseValue> UseCase<Q, R>.executeAsCoroutine(requestValues: Q): AsyncResult<out R> = suspendCancellableCoroutine { continuation ->
    DIManager.getAppComponent().useCaseHandler.execute(this, requestValues, object : UseCase.UseCaseCallback<R> {
        override fun onSuccess(response: R) {
            continuation.resume(AsyncResult.success(response))
        }

        override fun onError(error: UseCaseErrorBO) {
            // The handler's error object is cast, not copied, to AsyncError and wrapped with no
            // accompanying data.
            continuation.resume(AsyncResult.error(error as AsyncError, null))
        }
    })
}
