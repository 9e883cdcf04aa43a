/*
 * Maps a response's "_embedded" block to an OlapicStreamEmbeddedBO, the same embedded type that
 * OlapicStreamBO uses.
 */
package es.braratra.elvatec.ui.widget.olapic.data.bo;

import com.google.gson.annotations.SerializedName;

public class OlapicStreamDataBO {

	@SerializedName("_embedded")
	private OlapicStreamEmbeddedBO embedded;

	public OlapicStreamEmbeddedBO getEmbedded() {
		return embedded;
	}

	public void setEmbedded(OlapicStreamEmbeddedBO embedded) {
		this.embedded = embedded;
	}
}
