/*
 * Mutable Gson model holding a title, a "title_raw" string and a list of facets. Each is null when
 * its key is missing.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopTrendDTO {

	@SerializedName("title")
	private String title;

	/**
	 * The getter and setter keep the underscore, so they match the JSON key "title_raw".
	 */
	@SerializedName("title_raw")
	private String title_raw;

	@SerializedName("facets")
	private List<FacetDTO> facets;
	


	 
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle_raw() {
		return title_raw;
	}

	public void setTitle_raw(String title_raw) {
		this.title_raw = title_raw;
	}

	public List<FacetDTO> getFacets() {
		return facets;
	}

	public void setFacets(List<FacetDTO> facets) {
		this.facets = facets;
	}




}
