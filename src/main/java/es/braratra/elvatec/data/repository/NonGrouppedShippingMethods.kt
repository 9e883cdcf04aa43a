package es.braratra.elvatec.data.repository

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.PromotionBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.WaitingRoomErrorResponseBO
import es.braratra.elvatec.task.usecases.GetWsNonGrouppedShippingMethodsUniqueUC
import es.braratra.elvatec.task.usecases.GetWsPromotionUC
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.ResourceUtil

/**
 * Runs the non-grouped unique shipping request of [repository] on the calling (background) thread
 * and posts its result: the whole response to defaultShippingMethodsLiveData and the filtered
 * method list to bunchOfShippingMethodsLiveData. An error keeps the previous data of both.
 */
internal fun fetchNonGrouppedUniqueShippingMethods(
    repository: ShippingRepository,
    values: GetWsNonGrouppedShippingMethodsUniqueUC.RequestValues
) = with(repository) {
    val callback = try {
        getWsNonGrouppedShippingMethodsUniqueUC.executeSynchronous(values)
    } catch (exception: Throwable) {
        AppUtils.log(exception)
        null
    }
    val shippingMethodsResponse = callback?.response?.shippingMethodsResponse
    if (shippingMethodsResponse != null) {
        var shippingMethods = filterShippingMethodsByExclusionReasons(shippingMethodsResponse.shippingMethodBOList)
        if (ResourceUtil.getBoolean(R.bool.filter_sameday_because_of_standarspecial)) {
            shippingMethods = filterSameDayShippingMethodIfNeeds(shippingMethods)
        }
        shippingMethods = if (shouldCallShippingMethodsPromotions) {
            associateShippingWithPromotions(getPromotions(repository), shippingMethods)
        } else {
            preLoadSpotShipping(shippingMethods)
            shippingMethods
        }
        defaultShippingMethodsLiveData.postValue(Resource.success(shippingMethodsResponse))
        bunchOfShippingMethodsLiveData.postValue(Resource.success(shippingMethods))
    } else {
        val error = callback?.useCaseErrorBO ?: UseCaseErrorBO()
        if (error is WaitingRoomErrorResponseBO) {
            notifySmartWaitingRoomError(error)
        }
        defaultShippingMethodsLiveData.postValue(Resource.error(error, Resource.getData(defaultShippingMethodsLiveData)))
        bunchOfShippingMethodsLiveData.postValue(Resource.error(error, Resource.getData(bunchOfShippingMethodsLiveData)))
    }
}

/**
 * A failed promotions call gives no promotions, so the shipping methods are still published.
 */
private fun getPromotions(repository: ShippingRepository): List<PromotionBO> = try {
    repository.getWsPromotionUC.executeSynchronous(GetWsPromotionUC.RequestValues())?.response?.response ?: emptyList()
} catch (exception: Throwable) {
    AppUtils.log(exception)
    emptyList()
}
