/*
 * Extends OlapicBO with an "_embedded" block of type OlapicStreamEmbeddedBO, filled by Gson, and
 * adds only that field and its accessors.
 */
package es.braratra.elvatec.ui.widget.olapic.data.bo;

import com.google.gson.annotations.SerializedName;

public class OlapicStreamBO extends OlapicBO {

	@SerializedName("_embedded")
	private OlapicStreamEmbeddedBO embedded;

	public OlapicStreamEmbeddedBO getEmbedded() {
		return embedded;
	}

	public void setEmbedded(OlapicStreamEmbeddedBO embedded) {
		this.embedded = embedded;
	}

}
