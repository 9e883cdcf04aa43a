/*
 * Calls the public Google Maps geocoding and directions JSON APIs by absolute URL, so the base URL
 * plays no part. Any query argument left null is dropped.
 */
package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.response.GoogleMapsAddressApiResponseDTO;
import es.braratra.elvatec.data.dto.response.GoogleMapsDirectionsApiResponseDTO;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * getAddressStates sends its first argument as origin and its second as destination, plus an
 * optional language. In getGeocodingAddress, filters goes out under the components key.
 */
public interface GoogleMapsAPIWs {

    /**
     * This is the full geocoding endpoint, usable as the simple_url argument, where it replaces
     * the base URL entirely.
     */
    String URL_GEOCODING_API = "https://maps.googleapis.com/maps/api/geocode/json";

    //https://maps.googleapis.com/maps/api/geocode/json?address=
    //https://maps.googleapis.com/maps/api/geocode/json?address=68100
    //https://maps.googleapis.com/maps/api/geocode/json?address=68100&key=&region=
    @GET
    Call<GoogleMapsAddressApiResponseDTO> getGeocodingAddress(@Url String simple_url,
                                                              @Query(value = "address") String address,
                                                              @Query(value = "key") String key,
                                                              @Query(value = "region") String region,
                                                              @Query(value = "language") String language,
                                                              @Query(value = "components") String filters);

    //https://maps.googleapis.com/maps/api/directions/json?origin=Boston,MA&destination=Concord,MA&waypoints=Charlestown,MA&language=es
    @GET("https://maps.googleapis.com/maps/api/directions/json")
    Call<GoogleMapsDirectionsApiResponseDTO> getAddressStates(@Query(value = "origin") String longitude,
                                                              @Query(value = "destination") String latitude,
                                                              @Query(value = "language") String language);
}
