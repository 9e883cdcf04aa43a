package es.braratra.elvatec.ui.widget.olapic.data.ws;

import es.braratra.elvatec.ui.widget.olapic.data.dto.response.OlapicMediaDataResponseDTO;
import es.braratra.elvatec.ui.widget.olapic.data.dto.response.OlapicMediaResponseDTO;
import es.braratra.elvatec.ui.widget.olapic.data.dto.response.OlapicStreamResponseDTO;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Calls to the photo gallery API. Each takes the full URL built with OlapicUrlBuilder.
 */
public interface OlapicWs {

    /**
     * One media item (photo) with its data.
     */
    @GET
    Call<OlapicMediaDataResponseDTO> getMediaById(@Url String url);

    /**
     * Media of a stream, at most count of them.
     */
    @GET
    Call<OlapicMediaResponseDTO> getMediaByStream(@Url String url, @Query("auth_token") String auth,
                                                  @Query("version") String version, @Query("count") int count);

    /**
     * Streams a media item belongs to.
     */
    @GET
    Call<OlapicStreamResponseDTO> getStreamsByMedia(@Url String url);
}
