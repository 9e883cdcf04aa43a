package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.object.CountriesDTO;
import es.braratra.elvatec.data.dto.object.StoreDTO;
import es.braratra.elvatec.data.dto.response.GetCountriesResponseDTO;
import es.braratra.elvatec.data.dto.response.GetDropOffPointsResponseDTO;
import es.braratra.elvatec.data.dto.response.PromotionsDTO;
import es.braratra.elvatec.data.dto.response.ReturnReasonListResponseDTO;
import es.braratra.elvatec.data.dto.response.StoreListResponseDTO;
import es.braratra.elvatec.dataobject.countrygroup.dto.CountryAgrupationDTO;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StoreWs {
	
	/**
	 * Group types for a store. The store id is filled into the path.
	 */
	@GET("oam/store/{store}/grouptypes")
	Call<CountryAgrupationDTO> getCountryAgrupations(@Path("store") Long store);
	
	/**
	 * Uses the "bam" prefix, while the group lookups use "oam". The base URL decides where each
	 * prefix resolves.
	 */
	@GET("bam/store/{storeId}/country")
	Call<GetCountriesResponseDTO> getCountries(@Path("storeId") Long storeId);
	
	/**
	 * If xagrupationId is null, Retrofit leaves out the query parameter and sends no empty value.
	 */
	@GET("oam/store/{store}/storegroup")
	Call<CountriesDTO> getCountriesByAgrupation(@Path("store") Long store, @Query("xagrupationId") Long xagrupationId);
	
	/**
	 * Drop-off lists are looked up per store id only. There is no language or country filter.
	 */
	@GET("bam/store/{storeId}/drop-off-lists")
	Call<GetDropOffPointsResponseDTO> getDropOffList(@Path("storeId") Long storeId);

	/**
	 * Obtains the list of return reasons
	 *
     */
	@GET("catalog/store/{store}/return-reason")
	Call<ReturnReasonListResponseDTO> getReturnReasons(@Path("store") Long store,
                                                       @Query("brandId") String brandId,
                                                       @Query("languageId") Long languageId);



	/**
	 * Gets the list of stores
	 *
	 * @param typeCatalog Type of catalog
	 * @param includeBrandId Whether to include the brand id
     */
	@GET("catalog/store")
	Call<StoreListResponseDTO> getStoreList(@Query("typeCatalog") Long typeCatalog,
											@Query("includeBrandId") boolean includeBrandId);

	/**
	 * Obtains the details of the store
	 *
	 * @param store Store Id
	 * @param typeCatalog Type Catalog
	 * @param includeBrandId Whether to include the brand id
	 * @param storeHostName Store Host Name
	 * @param countryISO Country ISO
	 * @param languageId Language Id
     */
	@GET("catalog/store/{store}")
	Call<StoreDTO> getStoreDetail(@Path("store") Long store,
								  @Query("typeCatalog") Long typeCatalog,
								  @Query("includeBrandId") boolean includeBrandId,
								  @Query("storeHostName") String storeHostName,
								  @Query("countryISO") String countryISO,
								  @Query("languageId") Long languageId);

	/**
	 * Get the promotions list
     */
	@GET("support/store/{store}/promotion ")
	Call<PromotionsDTO> getPromotions(@Path("store") Long store);

}
