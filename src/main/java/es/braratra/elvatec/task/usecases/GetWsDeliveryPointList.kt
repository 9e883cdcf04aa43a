/*
 * Searches for pickup points near a place and hands the result to the callback. createCall may
 * first geocode a non-empty search term within the session store's country and write the
 * coordinates back into the shared RequestValues, then builds the AddressWs request. onSuccess
 * maps the favourite, last and closer lists to BOs, sorts favourite and closer by distance from
 * those same coordinates, and may filter out unusable points. When a resource flag is set, it also
 * copies network and provider details from a blocking drop-point lookup. Because onSuccess reads
 * coordinates that createCall may have rewritten, both calls must use the same RequestValues
 * instance.
 */
package es.braratra.elvatec.task.usecases

import android.location.Geocoder
import android.location.Location
import android.text.TextUtils
import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.DeliveryPointBO
import es.braratra.elvatec.data.bo.DeliveryPointListBO
import es.braratra.elvatec.data.bo.DropPointBO
import es.braratra.elvatec.data.dto.`object`.DeliveryPointDTO
import es.braratra.elvatec.data.dto.response.DeliveryPointListDTO
import es.braratra.elvatec.data.mapper.DeliveryPointMapper
import es.braratra.elvatec.data.ws.AddressWs
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.CountryUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.location.buildLocation
import es.braratra.elvatec.util.location.findDistanceAndSort
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class GetWsDeliveryPointList @Inject constructor() : UltimateUseCaseWS<GetWsDeliveryPointList.RequestValues, GetWsDeliveryPointList.ResponseValue, DeliveryPointListDTO>() {

    @Inject lateinit var addressWs: AddressWs

    @Inject lateinit var sessionData: SessionData

    @Inject lateinit var dropPointListUC: GetWsDropPointsListUC

    override fun createCall(requestValues: GetWsDeliveryPointList.RequestValues): Call<*> {
        // The Geocoder uses the application context and the device's default locale.
        val mGeoCoder = Geocoder(QuaravoApplication.get(), Locale.getDefault())

        // The session must already hold a store, or `!!` throws here and again below.
        val countryName = sessionData.store!!.countryName
        val searchTerm = requestValues.searchTerm
        // With an empty search term, the latitude and longitude the caller supplied are sent
        // unchanged.
        if (shouldUseUserLatLongFromSearchTerm(requestValues)) {
            try {
                // The cleaned store country name is appended, so the term is resolved within that
                // country, and at most one match is asked for.
                val addresses = mGeoCoder.getFromLocationName(requestValues.searchTerm + ", " + CountryUtils.getCleanCountryName(countryName), 1)
                // With no match, the caller's coordinates stay as they were.
                if (!addresses.isNullOrEmpty()) {
                    requestValues.longitude = addresses[0].longitude
                    requestValues.latitude = addresses[0].latitude
                }
            } catch (exception: IOException) {
                // A geocoding I/O failure is only logged, and the request still goes out with the
                // original coordinates.
                AppUtils.log(exception)
            }
        }

        val call: Call<DeliveryPointListDTO>
        // The two branches differ only in their last two arguments: true, true when the flag is
        // set and null, null otherwise.
        if (ResourceUtil.getBoolean(R.bool.should_hide_no_pickup_stores_on_checkout)) {
            call = addressWs.getDeliveryPointList(sessionData.store!!.id, sessionData.store!!.countryCode, requestValues.longitude.toString(), requestValues.latitude.toString(),
                    requestValues.city, requestValues.postalCode, "", requestValues.radioMax, true, true, requestValues.openingHoursFilter, true, true)
        } else {
            call = addressWs.getDeliveryPointList(sessionData.store!!.id, sessionData.store!!.countryCode, requestValues.longitude.toString(), requestValues.latitude.toString(),
                    requestValues.city, requestValues.postalCode, "", requestValues.radioMax, true, true, requestValues.openingHoursFilter, null, null)
        }
        return call
    }

    /**
     * searchTerm is a non-null String, so only "" counts as empty, and a whitespace-only term is
     * still geocoded.
     */
    private fun shouldUseUserLatLongFromSearchTerm(requestValues: GetWsDeliveryPointList.RequestValues): Boolean {
        return !TextUtils.isEmpty(requestValues.searchTerm)
    }

    override fun onSuccess(req: RequestValues, response: Response<DeliveryPointListDTO>?, callback: UseCaseCallback<ResponseValue>?) {
        // A null response or body becomes an empty DTO, so all three lists map to empty lists.
        val pickupPointsResponse = response?.body() ?: DeliveryPointListDTO()
        val responseBO = DeliveryPointListBO()
        responseBO.favouritePickupPoints = map(pickupPointsResponse.favouritePickupPoints)
        responseBO.lastPickupPoints = map(pickupPointsResponse.lastPickupPoints)
        responseBO.closerPickupPoints = map(pickupPointsResponse.closerPickupPoints)

        // Only favourite and closer points are sorted by distance; last points keep the order the
        // server sent.
        getLocation(req)?.let {
            responseBO.favouritePickupPoints = findDistanceAndSort(responseBO.favouritePickupPoints, it)
            responseBO.closerPickupPoints = findDistanceAndSort(responseBO.closerPickupPoints, it)
        }

        // Unless disabled stores should be shown, each list keeps only points that are not blocked
        // and allow pickup.
        if (!ResourceUtil.getBoolean(R.bool.should_show_disabled_stores)) {
            responseBO.closerPickupPoints = responseBO.closerPickupPoints.filter{ !it.isBlocked && it.isPickUpAllowed }
            responseBO.favouritePickupPoints = responseBO.favouritePickupPoints.filter{ !it.isBlocked && it.isPickUpAllowed }
            responseBO.lastPickupPoints = responseBO.lastPickupPoints.filter{ !it.isBlocked && it.isPickUpAllowed }
        }

        // This runs after filtering, so only the points that remain are enriched, and the
        // drop-point request blocks the current thread.
        if (ResourceUtil.getBoolean(R.bool.delivery_point__load_droppoint_image_from_url)) {
            val dropPointList: List<DropPointBO>? = requestDropPointsSynchronously(req)

            completeDeliveryPointsWithIconInfo(dropPointList, responseBO)
        }

        callback?.onSuccess(ResponseValue(responseBO))
    }

    /**
     * The lists in responseBO are changed in place, and the same object is returned.
     */
    private fun completeDeliveryPointsWithIconInfo(dropPoints: List<DropPointBO>?, responseBO: DeliveryPointListBO): DeliveryPointListBO {
        dropPoints?.also {
            with(responseBO) {
                closerPickupPoints.forEach { setDropPointParamsInDeliveryPoint(it, dropPoints) }
                favouritePickupPoints.forEach { setDropPointParamsInDeliveryPoint(it, dropPoints) }
                lastPickupPoints.forEach { setDropPointParamsInDeliveryPoint(it, dropPoints) }
            }
        }

        return responseBO
    }

    private fun setDropPointParamsInDeliveryPoint (deliveryPoint: DeliveryPointBO, dropPointList: List<DropPointBO>?) {
        // Only points whose pickUpType equals PICKUP_TYPE_DROP_POINT (6) take values from the
        // first drop point with the same id; other points are left unchanged.
        dropPointList?.takeIf { deliveryPoint.pickUpType == PICKUP_TYPE_DROP_POINT }?.firstOrNull { it.id == deliveryPoint.id }?.let {
            deliveryPoint.networkTypeDesc = it.networkTypeDesc
            deliveryPoint.provider = it.provider
        }
    }

    /**
     * Uses the coordinates as createCall left them; any Throwable is logged and null is returned,
     * so enrichment is skipped.
     */
    private fun requestDropPointsSynchronously(requestValues: GetWsDeliveryPointList.RequestValues): List<DropPointBO>? {
        try {
            val request = GetWsDropPointsListUC.RequestValues(
                requestValues.latitude, requestValues.longitude)
            return dropPointListUC.executeSynchronous(request).response?.dropPointBOs
        } catch (throwable: Throwable) {
            AppUtils.log(throwable)
        }

        return null
    }

    private fun getLocation(req: RequestValues): Location? {
        // Both coordinates are needed: with a latitude but a null longitude, the result is null
        // and no list is sorted.
        if (req.latitude != null && req.longitude != null) {
            return buildLocation(req.latitude!!.toDouble(), req.longitude!!.toDouble())
        } else {
            return null
        }
    }

    /**
     * Copies the mapped points into a new ArrayList.
     */
    private fun map(points: List<DeliveryPointDTO>): List<DeliveryPointBO> {
        val res = ArrayList<DeliveryPointBO>()
        res.addAll(DeliveryPointMapper.dtoToBO(points))
        return res
    }

    companion object {
        /**
         * The pickUpType value that marks a delivery point as a drop point.
         */
        const val PICKUP_TYPE_DROP_POINT = 6
    }
    /**
     * latitude and longitude are var because createCall overwrites them with geocoded values.
     */
    class RequestValues(
            var latitude: Double?,
            var longitude: Double?,
            val city: String,
            val postalCode: String,
            val searchTerm: String,
            val radioMax: String,
            val openingHoursFilter: String? = null
    ) : UseCase.RequestValues()

    class ResponseValue(var response: DeliveryPointListBO?) : UseCase.ResponseValue

}
