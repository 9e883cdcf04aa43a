/*
 * Declares one call that fetches a size guide from a full URL.
 */
package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.response.MassimoSizeGuideDTO;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface SizeGuideWs {

    @GET
    @Headers("Content-Type: application/json")
    Call<MassimoSizeGuideDTO> getSizeGuide(@Url String complexURL);
}
