/*
 * Mutable pair of an XMediaLocation enum value and a list of media location strings.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.constants.enums.XMediaLocation;

import java.util.List;

public class XLocationDTO {

	@SerializedName("location")
	private XMediaLocation location;

	@SerializedName("mediaLocations")
	private List<String> mediaLocations;

	public XMediaLocation getLocation() {
		return location;
	}

	public void setLocation(XMediaLocation location) {
		this.location = location;
	}

	public List<String> getMediaLocations() {
		return mediaLocations;
	}

	public void setMediaLocations(List<String> mediaLocations) {
		this.mediaLocations = mediaLocations;
	}
}
