/*
 * Reads an id and a name, and toBO copies them into a new XAgrupationBO.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.bo.XAgrupationBO;

public class XAgrupationDTO {

	@SerializedName("id")
	private Long id;

	@SerializedName("name")
	private String name;

	public XAgrupationBO toBO() {
		XAgrupationBO xAgrupationBO = new XAgrupationBO();
		xAgrupationBO.setName(name);
		// A missing id becomes -1, so {"name":"A"} produces an id of -1. The null check comes
		// first, so a null id is never unboxed.
		xAgrupationBO.setId((id != null) ? id : -1);
		return xAgrupationBO;
	}
}
