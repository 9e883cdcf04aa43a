/*
 * A home widget model, filled by Gson from JSON keys "type" and "categoryArtwork", that carries a
 * widget type and a list of category artworks.
 */
package es.braratra.elvatec.ui.widget.home.data.bo;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

import java.util.List;

public class ArtworkWidgetBO implements IWidgetBO {

	@SerializedName("type")
	private WidgetType type;

	/**
	 * The JSON key is "categoryArtwork" while the field is a list, so a renaming refactor must
	 * keep the annotation value.
	 */
	@SerializedName("categoryArtwork")
	private List<CategoryArtworkBO> categoryArtworkList;

	@Override
	public WidgetType getType() {
		return type;
	}

	public List<CategoryArtworkBO> getCategoryArtworkList() {
		return categoryArtworkList;
	}

	public void setCategoryArtworkList(List<CategoryArtworkBO> categoryArtworkList) {
		this.categoryArtworkList = categoryArtworkList;
	}

	public void setType(WidgetType type) {
		this.type = type;
	}
}
