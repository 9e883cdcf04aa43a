/*
 * Maps the "media" key of an embedded JSON block to a list of OlapicMediaBO items, which Gson
 * fills.
 */
package es.braratra.elvatec.ui.widget.olapic.data.bo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OlapicEmbeddedBO {

	@SerializedName("media")
	private List<OlapicMediaBO> media;

	public List<OlapicMediaBO> getMedia() {
		return media;
	}

	public void setMedia(List<OlapicMediaBO> media) {
		this.media = media;
	}

}
