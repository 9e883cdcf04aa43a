/*
 * Maps a response's "_embedded" block to an OlapicEmbeddedBO, whose media list holds the items.
 */
package es.braratra.elvatec.ui.widget.olapic.data.bo;

import com.google.gson.annotations.SerializedName;

public class OlapicMediaDataBO {

	@SerializedName("_embedded")
	private OlapicEmbeddedBO embedded;

	public OlapicEmbeddedBO getEmbedded() {
		return embedded;
	}

	public void setEmbedded(OlapicEmbeddedBO embedded) {
		this.embedded = embedded;
	}

}
