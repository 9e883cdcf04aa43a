/*
 * Gson-bound description of one category's artwork: the category id, a name header, a cover image
 * and the texts drawn over it. CategoryArtworkMapper copies the id, image and texts into a
 * CategoryArtworkBO.
 */
package es.braratra.elvatec.ui.widget.home.data.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.inditexcms.entities.dto.CMSCategoryNameHeaderDTO;

import java.util.List;

public class CategoryArtworkDTO {

    @SerializedName("categoryNameHeader")
    private CMSCategoryNameHeaderDTO mCategoryNameHeader;

    @SerializedName("coverImage")
    private ImageWDTO coverImage;

    /**
     * Read from the "coverTexts" key and handed as a whole list to TextWMapper during mapping.
     */
    @SerializedName("coverTexts")
    private List<TextWDTO> coverTextsList;

    /**
     * Kept as a string and copied unchanged into the business object.
     */
    @SerializedName("categoryId")
    private String categoryId;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public ImageWDTO getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(ImageWDTO coverImage) {
        this.coverImage = coverImage;
    }

    public List<TextWDTO> getCoverTextsList() {
        return coverTextsList;
    }

    public void setCoverTextsList(List<TextWDTO> coverTextsList) {
        this.coverTextsList = coverTextsList;
    }

    public CMSCategoryNameHeaderDTO getCategoryNameHeader() {
        return mCategoryNameHeader;
    }

    public void setCategoryNameHeader(CMSCategoryNameHeaderDTO categoryNameHeaderDTO) {
        this.mCategoryNameHeader = categoryNameHeaderDTO;
    }
}
