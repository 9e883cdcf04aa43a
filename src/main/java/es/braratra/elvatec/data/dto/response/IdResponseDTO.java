/*
 * Response that carries only an id string, read from the key id.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

public class IdResponseDTO {

	@SerializedName("id")
	private String id;

	public String getId() {
		return id;
	}

}
