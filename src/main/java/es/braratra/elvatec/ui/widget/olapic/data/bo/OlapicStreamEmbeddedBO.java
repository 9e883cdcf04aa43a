/*
 * Holds the "base_image" entry of a stream's embedded block as one OlapicMediaBO, filled by Gson.
 */
package es.braratra.elvatec.ui.widget.olapic.data.bo;

import com.google.gson.annotations.SerializedName;

public class OlapicStreamEmbeddedBO {

	@SerializedName("base_image")
	private OlapicMediaBO baseImage;

	public OlapicMediaBO getBaseImage() {
		return baseImage;
	}

	public void setBaseImage(OlapicMediaBO baseImage) {
		this.baseImage = baseImage;
	}

}
