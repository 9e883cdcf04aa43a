/*
 * Fetches drop points near a location through a use case and reports loading, success or error to
 * a callback as Resource values. Injection happens at construction. The public request checks the
 * coordinates, builds the request values and hands them to a private method. That method sends
 * loading, then runs the use case with a UI callback.
 */
package es.braratra.elvatec.ui.purchase.repository

import android.location.Location
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.DropPointBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.GetWsDropPointsListUC
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback
import javax.inject.Inject

class OpeningHoursRepository {

    @Inject
    lateinit var getWsDropPointsListUC: GetWsDropPointsListUC

    @Inject
    lateinit var sessionData : SessionData

    @Inject
    lateinit var useCaseHandler : UseCaseHandler

    init {
        DIManager.getAppComponent().inject(this)
    }

    fun requestDropPointsSolr(location: Location, filter: String? = null, repositoryCallback : RepositoryCallback<List<DropPointBO>?>) {
        // A latitude or longitude of exactly 0.0 is treated as having no location, so nothing is
        // requested and the callback is never called, not even with loading.
        if (location.latitude != 0.0 && location.longitude != 0.0) {
            // The filter defaults to null when the caller leaves it out and is passed unchanged
            // into the request values.
            requestDefaultDropPointsSolr(GetWsDropPointsListUC.RequestValues(location.latitude, location.longitude, location, filter, false), repositoryCallback)
        }
    }

    private fun requestDefaultDropPointsSolr(requestValues: GetWsDropPointsListUC.RequestValues?, repositoryCallback: RepositoryCallback<List<DropPointBO>?>) {
        repositoryCallback.onChange(Resource.loading())

        useCaseHandler.execute(getWsDropPointsListUC, requestValues, object: UseCaseUiCallback<GetWsDropPointsListUC.ResponseValue>() {
            override fun onUiSuccess(response: GetWsDropPointsListUC.ResponseValue) {
                repositoryCallback.onChange(Resource.success(response.dropPointBOs))
            }

            override fun onUiError(error: UseCaseErrorBO) {
                repositoryCallback.onChange(Resource.error(error))
            }
        })
    }
}
