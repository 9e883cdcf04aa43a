/*
 * Outer envelope: the "topclicked" object is read into a TopClikedDTO, and its "docs" are reached
 * through it.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class TopClikedResponseDTO {
	
	@SerializedName("topclicked")
	private TopClikedDTO topClikedDTO;
	
	
	public TopClikedDTO getTopClikedDTO() {
		return topClikedDTO;
	}
}
