/*
 * Retrofit declarations for address and pickup endpoints, each under a store id path: address
 * configuration, the state, city and district lookups, physical stores, drop points, a separate
 * state, municipality and colony hierarchy for drop-point search, pack stations, and adding or
 * removing favourite stores. Each method only builds a Call, and nothing is sent until the caller
 * executes or enqueues it. Retrofit leaves a boxed query argument out of the URL when it is null,
 * and it throws when a path argument is null.
 */
package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.object.IdDTO;
import es.braratra.elvatec.data.dto.object.PackStationDTO;
import es.braratra.elvatec.data.dto.object.PhysicalStoreDTO;
import es.braratra.elvatec.data.dto.object.solr.DropPointListDTO;
import es.braratra.elvatec.data.dto.response.CitiesResponseDTO;
import es.braratra.elvatec.data.dto.response.DeliveryPointListDTO;
import es.braratra.elvatec.data.dto.response.DistrictsResponseDTO;
import es.braratra.elvatec.data.dto.response.DropPointResponseDTO;
import es.braratra.elvatec.data.dto.response.ItxDpColoniesResponseDTO;
import es.braratra.elvatec.data.dto.response.ItxDpMunicipalitiesResponseDTO;
import es.braratra.elvatec.data.dto.response.ItxDpStatesResponseDTO;
import es.braratra.elvatec.data.dto.response.PhysicalStoresResponseDTO;
import es.braratra.elvatec.data.dto.response.StatesResponseDTO;
import es.braratra.elvatec.data.dto.response.StoreAddressConfigDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AddressWs {

    @GET("store/{storeId}/config/address")
    Call<StoreAddressConfigDTO> getConfigAddress(@Path("storeId") Long storeId);

    @GET("bam/store/{storeId}/state")
    Call<StatesResponseDTO> getAddressStates(@Path("storeId") Long storeId);

    /**
     * Cities are listed for one state code passed as a query value; districts are then requested
     * by an Integer cityId in the same way.
     */
    @GET("bam/store/{storeId}/cities")
    Call<CitiesResponseDTO> getAddressCities(@Path("storeId") Long storeId, @Query("stateCode") String stateCode);

    @GET("bam/store/{storeId}/districts")
    Call<DistrictsResponseDTO> getAddressDistricts(@Path("storeId") Long storeId, @Query("cityId") Integer cityId);

    /**
     * Carries the fixed header used by the other store lookups and filters only by country code.
     */
    @GET("bam/store/{storeId}/physical-stores-by-country")
    @Headers("AKAMAI: Use")
    Call<PhysicalStoresResponseDTO> getPhysicalStoresByCountry(@Path("storeId") Long storeId, @Query("countryCode") String countryCode);

    /**
     * Overload without max. Null arguments are dropped, so passing only latitude 40.4 and
     * longitude -3.7 requests physical-store?latitude=40.4&longitude=-3.7, with the query values
     * in parameter order.
     */
    @GET("bam/store/{storeId}/physical-store")
    @Headers("AKAMAI: Use")
    Call<PhysicalStoresResponseDTO> getPhysicalStores(
            @Path("storeId") Long storeId,
            @Query("favouriteStores") Boolean favouriteStores,
            @Query("lastStores") Boolean lastStores,
            @Query("latitude") Double latitude,
            @Query("longitude") Double longitude,
            @Query("min") Integer min,
            @Query("receiveEcommerce") Boolean receiveEcommerce,
            @Query("countryCode") String countryCode,
            @Query("radioMax") Integer radioMax);

    /**
     * Same endpoint with an extra max value; Java picks this overload by its ten arguments instead
     * of nine, so a caller must pass max, even as null, to reach it.
     */
    @GET("bam/store/{storeId}/physical-store")
    @Headers("AKAMAI: Use")
    Call<PhysicalStoresResponseDTO> getPhysicalStores(
            @Path("storeId") Long storeId,
            @Query("favouriteStores") Boolean favouriteStores,
            @Query("lastStores") Boolean lastStores,
            @Query("latitude") Double latitude,
            @Query("longitude") Double longitude,
            @Query("min") Integer min,
            @Query("max") Integer max,
            @Query("receiveEcommerce") Boolean receiveEcommerce,
            @Query("countryCode") String countryCode,
            @Query("radioMax") Integer radioMax);

    /**
     * Both ids fill path segments; the String store id is URL-encoded and inserted as given.
     */
    @GET("bam/store/{storeId}/physical-store/{physicalStoreId}")
    @Headers("AKAMAI: Use")
    Call<PhysicalStoreDTO> getPhysycalStore(@Path("storeId") Long storeId, @Path("physicalStoreId") String physicalStoreId);

    /**
     * reqSOD is boxed, so null leaves it out while true or false is sent as text;
     * openingHoursFilter is passed through as a plain string.
     */
    @GET("bam/store/{storeId}/drop-point-lists")
    @Headers("AKAMAI: Use")
    Call<DropPointListDTO> getDropPointLists(
            @Path("storeId") Long storeId,
            @Query("latitude") Double latitude,
            @Query("longitude") Double longitude,
            @Query("postalCode") String postalCode,
            @Query("city") String city,
            @Query("countryCode") String countryCode,
            @Query("openingHoursFilter") String openingHoursFilter,
            @Query("reqSOD") Boolean reqSOD
    );

    /**
     * Same location filters as getDropPointLists, without openingHoursFilter and reqSOD, on the
     * drop-point path and without the fixed header.
     */
    @GET("bam/store/{storeId}/drop-point")
    Call<DropPointResponseDTO> getDropPoints(
            @Path("storeId") Long storeId,
            @Query("latitude") Double latitude,
            @Query("longitude") Double longitude,
            @Query("postalCode") String postalCode,
            @Query("city") String city,
            @Query("countryCode") String countryCode
    );

    /**
     * The next three methods narrow step by step: states need only the country, municipalities add
     * a state, and colonies add a municipality.
     */
    @GET("bam/store/{storeId}/itx-drop-point/state")
    Call<ItxDpStatesResponseDTO> getItxDropPointStates(
            @Path("storeId") Long storeId,
            @Query("countryCode") String countryCode
    );

    @GET("bam/store/{storeId}/itx-drop-point/municipality")
    Call<ItxDpMunicipalitiesResponseDTO> getItxDropPointMunicipalities(
            @Path("storeId") Long storeId,
            @Query("countryCode") String countryCode,
            @Query("state") String state
    );

    @GET("bam/store/{storeId}/itx-drop-point/colony")
    Call<ItxDpColoniesResponseDTO> getItxDropPointColonies(
            @Path("storeId") Long storeId,
            @Query("countryCode") String countryCode,
            @Query("state") String state,
            @Query("municipality") String municipality
    );

    /**
     * Accepts the whole chain plus a colony and postal code, and returns the same
     * DropPointResponseDTO as getDropPoints.
     */
    @GET("bam/store/{storeId}/itx-drop-point")
    Call<DropPointResponseDTO> getItxDropPoints(
            @Path("storeId") Long storeId,
            @Query("countryCode") String countryCode,
            @Query("state") String state,
            @Query("municipality") String municipality,
            @Query("colony") String colony,
            @Query("postalCode") String postalCode
    );

    /**
     * Pack station lookup for a postal code within a country, sent with the fixed header.
     */
    @GET("bam/store/{storeId}/packstation")
    @Headers("AKAMAI: Use")
    Call<PackStationDTO> getPackStation(
            @Path("storeId") Long storeId,
            @Query("postalCode") String postalCode,
            @Query("countryCode") String countryCode);

    /**
     * The IdDTO travels as the request body through the configured converter; with Call<Void> any
     * response body is discarded.
     */
    @POST("bam/store/{storeId}/favourite-store")
    Call<Void> addFavouritePhysicalStore(
            @Path("storeId") Long storeId,
            @Body IdDTO idDTO
    );

    /**
     * Coordinates and radius are Strings here, so the caller formats them. The two pickup-point
     * flags are primitive booleans and are always sent, as false when not wanted, whereas the
     * boxed flags are omitted when null.
     */
    @GET("bam/store/{storeId}/delivery-point-lists")
    @Headers("AKAMAI: Use")
    Call<DeliveryPointListDTO> getDeliveryPointList(
            @Path("storeId") Long storeId,
            @Query("countryCode") String countryCode,
            @Query("longitude") String longitude,
            @Query("latitude") String latitude,
            @Query("city") String city,
            @Query("postalCode") String postalCode,
            @Query("searchTerm") String searchTerm,
            @Query("radioMax") String radioMax,
            @Query("favouritePickupPoints") boolean favouritePickupPoints,
            @Query("lastPickupPoints") boolean lastPickupPoints,
            @Query("openingHoursFilter") String openingHoursFilter,
            @Query("receiveEcommerce") Boolean receiveEcommerce,
            @Query("showBlockedMaxPackage") Boolean showBlockedMaxPackage
    );

    /**
     * Sends an explicit JSON Content-Type header; the favourite to remove is addressed by its Long
     * id in the path.
     */
    @DELETE("bam/store/{storeId}/favourite-store/{favouriteStoreId}")
    @Headers("Content-Type: application/json")
    Call<Void> removeFavouritePhysicalStore(
            @Path("storeId") Long storeId,
            @Path("favouriteStoreId") Long favouriteStoreId
    );
}
