package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.response.MSpotComplexResponseDTO;
import es.braratra.elvatec.data.dto.response.MSpotResponseDTO;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Interface that makes the necessary calls to get an marketing spot (COMPLEX or SIMPLE)
 */
public interface SpotWs {

    //region MSPOT COMPLEX

    @GET("marketing/store/{storeId}/{catalogId}/spot")
    Call<MSpotComplexResponseDTO> getMSpotComplex(@Path("storeId") Long storeId, @Path("catalogId") Long catalogId, @Query("spot") String typeSpot);

    //endregion

    //region MSPOT SIMPLE

    @GET("marketing/store/{storeId}/{catalogId}/spot")
    Call<MSpotResponseDTO> getMSpot(@Path("storeId") Long storeId, @Path("catalogId") Long catalogId, @Query(value="spot", encoded=true) String typeSpot);

    //endregion
}
