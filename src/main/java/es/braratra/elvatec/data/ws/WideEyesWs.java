/*
 * Declares Retrofit calls for image detection and related-product lookups, each addressed by a
 * full URL that the caller passes through @Url. The POST calls add an apiKey header per request
 * and send a JSON body. The two GETs take no header or body and decode a JSON object into a map
 * from string keys to related-product entries.
 */
package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.object.DetectionProductsResultParentDTO;
import es.braratra.elvatec.data.dto.object.DetectionResultParentDTO;
import es.braratra.elvatec.data.dto.object.FeatureParamDTO;
import es.braratra.elvatec.data.dto.object.ImageToInspectDTO;
import es.braratra.elvatec.data.dto.response.RelatedFlorenDTO;
import es.braratra.elvatec.data.dto.response.wide_eyes.SimpleWideEyeProductDTO;
import es.braratra.elvatec.data.dto.response.wide_eyes.WideEyesRecommendationRelatedDTO;
import es.braratra.elvatec.data.dto.response.wide_eyes.WideEyesRelatedDTO;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface WideEyesWs {

	@POST
	Call<WideEyesRelatedDTO> getStaticWideEyeByPost(
			@Header("apiKey") String apiKey,
			@Url String WIDE_EYES_GET_STATIC_URL,
			@Body SimpleWideEyeProductDTO request);


	@POST
	Call<WideEyesRecommendationRelatedDTO> getStaticWideEyesRecommendationsByPost(@Header("apiKey") String apiKey, @Url String url, @Body SimpleWideEyeProductDTO request);


	@POST
	Call<DetectionResultParentDTO> getDetectionsFromImage(@Header("apiKey") String apiKey, @Url String url, @Body ImageToInspectDTO dto);

	@POST
	Call<DetectionProductsResultParentDTO> getFeatureDetail(@Header("apiKey") String apiKey, @Url String url, @Body FeatureParamDTO dto);

	/**
	 * The response is a single JSON object whose property names become the map keys.
	 */
	@GET
	Call<Map<String,RelatedFlorenDTO>> getStaticFlorenRelated(@Url String DEEP_DETECTION_RELATED_URL);

	@GET
	Call<Map<String, WideEyesRelatedDTO>> getStaticWideEye(@Url String WIDE_EYES_GET_STATIC_URL);

}
