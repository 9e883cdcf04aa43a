/*
 * Wraps the defined-delivery-date use case so callers get loading, success or error as Resource
 * values through one callback. Dependencies are injected at construction, so they are ready before
 * any request. Each request reports loading first, then passes the use case's date list or error
 * to the same callback.
 */
package es.braratra.elvatec.ui.purchase.repository

import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.dto.DefinedDeliveryDateInfoBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.GetDefinedDeliveryDateRangesUC
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import javax.inject.Inject

class DefinedDeliveryDateRepository {

    @Inject
    lateinit var getGetDefinedDeliveryDateRangesUC: GetDefinedDeliveryDateRangesUC

    @Inject
    lateinit var useCaseHandler: UseCaseHandler

    /**
     * Runs at construction so the lateinit fields are set before any request; reading them earlier
     * would throw UninitializedPropertyAccessException.
     */
    init {
        DIManager.getAppComponent().inject(this)
    }

    fun requestDefineDeliveryDateList(shippingMethodId: String, repositoryCallback : RepositoryCallback<List<DefinedDeliveryDateInfoBO>>) {
        val requestValues = GetDefinedDeliveryDateRangesUC.RequestValues(shippingMethodId)

        // Loading is sent before execute is called, so the callback sees it ahead of either
        // result.
        repositoryCallback.onChange(Resource.loading())

        useCaseHandler.execute(getGetDefinedDeliveryDateRangesUC, requestValues, object : UseCase.UseCaseCallback<GetDefinedDeliveryDateRangesUC.ResponseValue> {
            override fun onSuccess(response: GetDefinedDeliveryDateRangesUC.ResponseValue) {
                repositoryCallback.onChange(Resource.success(response.definedDeliveryDateList))
            }

            override fun onError(error: UseCaseErrorBO) {
                repositoryCallback.onChange(Resource.error(error))
            }
        })
    }
}
