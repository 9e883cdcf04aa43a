/*
 * Holds two product lists, similars and recommendations, decoded from JSON; both start as empty
 * lists, so keys missing from the JSON leave empty lists rather than null.
 */
package es.braratra.elvatec.data.dto.response.wide_eyes;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WideEyesRelatedDTO {

	/**
	 * A single shared instance whose lists are mutable, so anything added to them or set through
	 * its setters is seen by every holder.
	 */
	public static WideEyesRelatedDTO EMPTY_RELATEDS = new WideEyesRelatedDTO();

	/**
	 * Also accepts the JSON key "results" for the same list.
	 */
	@SerializedName(value = "similars", alternate = { "results" })
	private List<SimpleWideEyeProductDTO> similars = new ArrayList<>();

	@SerializedName("recommendations")
	private List<RecommendationDTO> recommendations = new ArrayList<>();

	public List<SimpleWideEyeProductDTO> getSimilars() {
		return similars;
	}

	public void setSimilars(List<SimpleWideEyeProductDTO> similars) {
		this.similars = similars;
	}

	public List<RecommendationDTO> getRecommendations() {
		return recommendations;
	}

	public void setRecommendations(List<RecommendationDTO> recommendations) {
		this.recommendations = recommendations;
	}
}
