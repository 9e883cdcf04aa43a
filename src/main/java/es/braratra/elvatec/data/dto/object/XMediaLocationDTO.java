/*
 * Gson-mapped pairing of a numeric set id with its list of locations, held in lists by
 * XMediaInfoDTO.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XMediaLocationDTO {
	
	/**
	 * Id de la localización.
	 */
	@SerializedName("set")
	private Integer set;
	
	/**
	 * Las localizaciones.
	 */
	@SerializedName("locations")
    private List<XLocationDTO> locations;

	/**
	 * Null when the set key is absent from the JSON.
	 */
	public Integer getSet() {
		return set;
	}

	public void setSet(Integer set) {
		this.set = set;
	}

	public List<XLocationDTO> getLocations() {
		return locations;
	}

	public void setLocations(List<XLocationDTO> locations) {
		this.locations = locations;
	}

}
