/*
 * One section of a size guide, holding a category string together with lists of category and
 * subcategory entries that nest the rest of the guide.
 */
package es.braratra.elvatec.data.bo;

import java.util.List;

public class MassimoSizeGuideSectionBO {

    /**
     * A single string, distinct from the categories list below, which holds full
     * MassimoSizeGuideCategoryBO objects.
     */
    private String category;
    private List<MassimoSizeGuideCategoryBO> categories;
    private List<MassimoSizeGuideSubcategoryBO> subcategories;

    public MassimoSizeGuideSectionBO() {
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<MassimoSizeGuideCategoryBO> getCategories() {
        return categories;
    }

    public void setCategories(List<MassimoSizeGuideCategoryBO> categories) {
        this.categories = categories;
    }

    public List<MassimoSizeGuideSubcategoryBO> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(List<MassimoSizeGuideSubcategoryBO> subcategories) {
        this.subcategories = subcategories;
    }
}
