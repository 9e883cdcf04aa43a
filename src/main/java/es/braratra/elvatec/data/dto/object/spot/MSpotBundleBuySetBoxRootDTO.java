/*
 * Gson-mapped root holding the spots array; with only a getter, parsing alone fills it.
 */
package es.braratra.elvatec.data.dto.object.spot;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MSpotBundleBuySetBoxRootDTO {

	@SerializedName("spots")
	private List<MSpotBundleSetBoxDTO> mSpots;

	public List<MSpotBundleSetBoxDTO> getSpots() {
		return mSpots;
	}
}
