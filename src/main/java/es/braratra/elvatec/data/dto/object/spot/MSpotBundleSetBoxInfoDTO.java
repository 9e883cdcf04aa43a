/*
 * Gson-mapped pair of message strings read through getters only; the keys message_left and
 * message_reached map to camelCase fields.
 */
package es.braratra.elvatec.data.dto.object.spot;

import com.google.gson.annotations.SerializedName;

public class MSpotBundleSetBoxInfoDTO {

	@SerializedName("message_left")
	private String mMessageLeft;

	@SerializedName("message_reached")
	private String mMessageReached;

	public String getMessageLeft() {
		return mMessageLeft;
	}

	public String getMessageReached() {
		return mMessageReached;
	}

}
