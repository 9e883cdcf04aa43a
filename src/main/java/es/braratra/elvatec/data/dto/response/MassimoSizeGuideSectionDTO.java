/*
 * Groups a size guide section: a category label, a list of MassimoSizeGuideCategoryDTO and a list
 * of subcategories. It sits between MassimoSizeGuideDTO's per-audience lists and the category
 * entries, and setters allow each part to be replaced.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MassimoSizeGuideSectionDTO {

    @SerializedName("category")
    private String category;

    /**
     * Both "categories" and "subcategories" are read independently, so either or both may be null.
     */
    @SerializedName("categories")
    private List<MassimoSizeGuideCategoryDTO> categories;

    @SerializedName("subcategories")
    private List<MassimoSizeGuideSubcategoryDTO> subcategories;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<MassimoSizeGuideCategoryDTO> getCategories() {
        return categories;
    }

    public void setCategories(List<MassimoSizeGuideCategoryDTO> categories) {
        this.categories = categories;
    }

    public List<MassimoSizeGuideSubcategoryDTO> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(List<MassimoSizeGuideSubcategoryDTO> subcategories) {
        this.subcategories = subcategories;
    }

}
