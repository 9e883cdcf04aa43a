/*
 * Fills travel distance and time on store, drop-point and delivery-point objects, either by asking
 * the Google Maps web service through GoogleMapsAPIWs or by measuring straight-line distance
 * between Location objects. The web-service path builds a "lat,long" destination for each point,
 * sends one request per point and writes the first route leg's distance and duration texts back
 * onto it. The straight-line path writes a float in metres instead, and getTravelDistance shows
 * that float whenever it is non-zero. The buildLocation helpers create the Location values both
 * paths use.
 */
@file:JvmName("LocationUtils")

package es.braratra.elvatec.util.location

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.DeliveryPointBO
import es.braratra.elvatec.data.bo.DropPointBO
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.data.bo.contract.TravelObject
import es.braratra.elvatec.data.ws.GoogleMapsAPIWs
import es.braratra.elvatec.util.ResourceUtil
import java.io.IOException

@Throws(IOException::class)
fun getTravelTime(result: List<PhysicalStoreBO>, origin: String, sessionData: SessionData, googleMapsAPIWs: GoogleMapsAPIWs) {
    // Without a selected language code nothing is requested and every store keeps its previous
    // values; an IOException from any request stops the loop and leaves later stores untouched.
    sessionData.store?.selectedLanguage?.code?.let {
        result.forEach { store ->
            val response = calculatePointDistance(store.location, googleMapsAPIWs, origin, it)

            store.setTravelDistance(response.first)
            store.setTravelTime(response.second)
        }
    }
}

@Throws(IOException::class)
fun getDropPointsTravelTime(result: List<DropPointBO>, origin: String, sessionData: SessionData, googleMapsAPIWs: GoogleMapsAPIWs) {
    sessionData.store?.selectedLanguage?.code?.let {
        result.forEach { store ->
            val response = calculatePointDistance(buildLocation(store.latitude!!, store.longitude!!), googleMapsAPIWs, origin, it)
            store.setTravelDistance(response.first)
            store.setTravelTime(response.second)
        }
    }
}

@Throws(IOException::class)
private fun calculatePointDistance(location: Location, googleMapsAPIWs: GoogleMapsAPIWs, origin: String, language: String): Pair<String?, String?> {
    val origins = origin
    val destinations = location.latitude.toString() + "," + location.longitude

    val call = googleMapsAPIWs.getAddressStates(origins, destinations, language)

    // execute() runs the request synchronously on the calling thread.
    val response = call.execute()

    if (response?.isSuccessful == true) {
        try {
            // An empty routes or legs list makes get(0) throw, which is caught, so the pair of
            // nulls below is returned, the same as for an unsuccessful response.
            response.body()?.routes?.get(0)?.legs?.get(0)?.run {
                return Pair(distance?.text, duration?.text)
            }
        } catch (exception: Exception) {
        }
    }

    return Pair(null, null)
}


fun findDropPointsDistance(points: List<DropPointBO>, origin: Location): List<DropPointBO> {

    return points.map { point ->
        val dropPointLocation = buildLocation(point.latitude!!, point.longitude!!)
        point.also { store -> store.setTravelDistanceFloat(dropPointLocation.distanceTo(origin)) }
    }
}

fun findDistance(stores: List<PhysicalStoreBO>, origin: Location): List<PhysicalStoreBO> {

    return stores.map { store ->
        store.also { point ->
            point.setTravelDistanceFloat(point.location.distanceTo(origin))
        }
    }
}

/**
 * Points are updated in place and then sorted; negating each flag puts true first, so header
 * favourites lead, then favourites, then the search header, then nearest first. With a null origin
 * no distance is written, but the existing value still decides the last key.
 */
fun findDistanceAndSort(points: List<DeliveryPointBO>, origin: Location?): List<DeliveryPointBO> {

    return points.map { store ->
        store.also { point ->
            origin?.let { point.setTravelDistanceFloat(buildLocation(point.position).distanceTo(origin)) }
        }
    }
        .sortedWith(compareBy<DeliveryPointBO> { !it.isHeaderFav }
            .thenBy { !it.isFavourite }
            .thenBy { !it.isHeaderSearch }
            .thenBy { it.travelDistanceFloat })
}

fun getTravelDistance(travelObject: TravelObject?): String? {
    travelObject?.also { store ->
        return when (store.travelDistanceFloat) {
            // Zero means no measured distance, so the text from the web service is shown instead.
            0f -> store.travelDistance
            else -> store.travelDistanceFloat.getDistanceString()
        }
    }

    return null
}

private fun Float.getDistanceString(): String {
    val unit: Int
    val value: Float

    // The test is strictly greater: 1500f becomes 1.5 with the km string, while 1000f stays 1000
    // with the metre string.
    if (this > 1000f) {
        unit = R.string.to_distance_of_km
        value = this / 1000f
    } else {
        unit = R.string.to_distance_of_m
        value = this
    }
    return ResourceUtil.getString(unit, value)
}

private const val DUMMY_PROVIDER = "DUMMY_PROVIDER"

fun Location.fromLatLong(latitude: Double, longitude: Double) {
    this.latitude = latitude
    this.longitude = longitude
}

fun Location.fromLatLong(latLong: LatLng) {
    this.latitude = latLong.latitude
    this.longitude = latLong.longitude
}

fun buildLocation(latitude: Double, longitude: Double): Location {
    // Only latitude and longitude are set on the new Location.
    return Location(DUMMY_PROVIDER)
        .also {
            it.fromLatLong(latitude, longitude)
        }
}

fun buildLocation(latLong: LatLng): Location {
    return Location(DUMMY_PROVIDER)
        .also {
            it.fromLatLong(latLong)
        }
}
