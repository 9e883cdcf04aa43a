/*
 * Gson-mapped spot entry pairing a type string with its setcaja messages; with no setters, both
 * fields come only from parsing.
 */
package es.braratra.elvatec.data.dto.object.spot;

import com.google.gson.annotations.SerializedName;

public class MSpotBundleSetBoxDTO {

	@SerializedName("type")
	private String mType;

	@SerializedName("setcaja")
	private MSpotBundleSetBoxInfoDTO mSetCaja;

	/**
	 * @return the type
	 */
	public String getType() {
		return mType;
	}

	/**
	 * @return the setcaja
	 */
	public MSpotBundleSetBoxInfoDTO getSetCaja() {
		return mSetCaja;
	}
}
