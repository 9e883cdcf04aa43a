/*
 * Runs place autocomplete searches and place-detail lookups, and hands each outcome to a
 * RepositoryCallback as a Resource. Each public method passes its request and an anonymous
 * use-case callback to the injected UseCaseHandler. That callback wraps the business object in
 * Resource.success, or wraps the error in Resource.error. The three lateinit fields are filled by
 * injection in init, before any method can run.
 */
package es.braratra.elvatec.data.repository.places_autocomplete

import es.braratra.elvatec.data.bo.PlacesAutocompleteDetailBO
import es.braratra.elvatec.data.bo.PlacesAutocompleteResponseBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.PlacesAutocompleteUC
import es.braratra.elvatec.task.usecases.PlacesDetailUC
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.util.AppUtils
import javax.inject.Inject

class PlacesAutocompleteRepository {

    @Inject
    lateinit var placesAutocompleteUC: PlacesAutocompleteUC

    @Inject
    lateinit var placesDetailUC: PlacesDetailUC

    @Inject
    lateinit var useCaseHandler: UseCaseHandler

    init {
        // Without this call, the first use of any lateinit field throws
        // UninitializedPropertyAccessException.
        DIManager.getAppComponent().inject(this)
    }

     /**
      * Only the business object inside the ResponseValue reaches the caller.
      */
     fun getPlacesAutocomplete(searchTerm: String, callback: RepositoryCallback<PlacesAutocompleteResponseBO>) {
        useCaseHandler.execute(placesAutocompleteUC, PlacesAutocompleteUC.RequestValues(searchTerm), object : UseCase.UseCaseCallback<PlacesAutocompleteUC.ResponseValue> {
            override fun onSuccess(response: PlacesAutocompleteUC.ResponseValue) {
                callback.onChange(Resource.success(response.placesAutocompleteResponseBO))
            }

            override fun onError(error: UseCaseErrorBO) {
                // The caller is told about the failure before it is logged.
                callback.onChange(Resource.error(error))
                AppUtils.log(error)
            }

        })
    }

     /**
      * Works the same way as getPlacesAutocomplete, but uses a place id in place of a search term.
      */
     fun getPlacesDetail(idPlaces: String, callback: RepositoryCallback<PlacesAutocompleteDetailBO>) {
        useCaseHandler.execute(placesDetailUC, PlacesDetailUC.RequestValues(idPlaces), object : UseCase.UseCaseCallback<PlacesDetailUC.ResponseValue> {
            override fun onSuccess(response: PlacesDetailUC.ResponseValue) {
                callback.onChange(Resource.success(response.placesAutocompleteDetailBO))
            }

            override fun onError(error: UseCaseErrorBO) {
                callback.onChange(Resource.error(error))
                AppUtils.log(error)
            }

        })
    }


}
