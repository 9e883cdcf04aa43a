/*
 * Holds one category's id, cover image and cover texts. The getters return the stored objects
 * themselves, and any of them may be null if never set.
 */
package es.braratra.elvatec.ui.widget.home.data.bo;

import java.util.List;

public class CategoryArtworkBO {

	private String categoryId;
	private ImageWBO coverImage;
	private List<TextWBO> coverTexts;

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public ImageWBO getCoverImage() {
		return coverImage;
	}

	public void setCoverImage(ImageWBO coverImage) {
		this.coverImage = coverImage;
	}

	public List<TextWBO> getCoverTexts() {
		return coverTexts;
	}

	public void setCoverTexts(List<TextWBO> coverTexts) {
		this.coverTexts = coverTexts;
	}
}
