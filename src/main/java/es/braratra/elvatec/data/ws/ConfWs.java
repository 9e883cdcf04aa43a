/*
 * Groups the configuration calls made to the store backend and to caller-supplied URLs. These
 * cover the store configuration post, CMS translations and configuration, a static configuration
 * file, a validation check, an external time read and the app launch request. Relative paths
 * resolve against the Retrofit base URL, while @Url arguments and the absolute @GET bypass it.
 */
package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.object.CmsConfigurationDTO;
import es.braratra.elvatec.data.dto.object.LaunchRequestDTO;
import es.braratra.elvatec.data.dto.response.LaunchResponseDTO;
import es.braratra.elvatec.data.dto.response.StaticXConfResponseDTO;
import es.braratra.elvatec.data.dto.response.ValidationResponseDTO;
import es.braratra.elvatec.data.dto.response.XConfResponseDTO;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ConfWs {

    @POST("oam/store/{store}/xconfiguracion")
    Call<XConfResponseDTO> getXConf(@Path("store") Long storeId, @Body String firebaseToken);

    /**
     * Both CMS calls send no-cache, so the HTTP cache must revalidate with the server before
     * reusing a stored response.
     */
    @Headers("Cache-Control: no-cache")
    @GET
    Call<Map<String, String>> getCMStranslations(@Url String aCmsURLtranslations);

    @Headers("Cache-Control: no-cache")
    @GET
    Call<List<CmsConfigurationDTO>> getCMSconfig(@Url String aCmsURLconfiguracion);


    @GET
    Call<StaticXConfResponseDTO> getMassimoXConf(@Url String anUrl);

    @GET("oam/store/{store}/validation")
    Call<ValidationResponseDTO> getValidation(@Path("store") Long storeId);

    @GET("https://time.akamai.com/?iso")
    Call<String> getAkamaiTime();

    /**
     * Adds a fixed AKAMAI header to this request alone; storeId is a String here, unlike the Long
     * ids of the other calls.
     */
    @Headers({"AKAMAI: Use"})
    @POST("oam/store/{storeId}/launch-app")
    Call<LaunchResponseDTO> launchApp(@Path("storeId") String storeId, @Query("platform") String platform, @Query("languageId") String languageId, @Body LaunchRequestDTO launchRequestDTO);
}
