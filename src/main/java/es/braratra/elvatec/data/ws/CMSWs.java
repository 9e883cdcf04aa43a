package es.braratra.elvatec.data.ws;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Servicio para obtener datos del CMS, la respuesta se recibe como string.
 */

public interface CMSWs {

    /**
     * The full URL comes from the caller and replaces the base URL, so any host can be reached;
     * the body comes back as a raw String.
     */
    @GET
    Call<String> getCMSData(@Url String backendUrl);
}
