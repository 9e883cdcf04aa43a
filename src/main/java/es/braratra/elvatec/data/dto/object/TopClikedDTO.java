/*
 * Wraps the "docs" array as a list of DocDTO, which is null when the key is absent.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopClikedDTO {

	@SerializedName("docs")
	private List<DocDTO> docs;
	

	public List<DocDTO> getDocs() {
		return docs;
	}
}
