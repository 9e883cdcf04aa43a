/*
 * Configures a category tree widget with an ordering of category ids, a list of category artworks,
 * and an optional category id to use in place of the tree root. The widget only stores these
 * values as given. It keeps no child widgets and no link, and setChildrenWidgets discards whatever
 * it is passed.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

import java.util.List;

@SuppressWarnings("unused")
public class CMSWidgetCategoryTreeBO extends CMSWidgetBO {

    /**
     * Category ids in display order; the setter keeps the list passed in as is, with no copy and
     * no check for duplicates.
     */
    private List<String> mCategoryOrder;
    private List<CMSCategoryArtworkBO> mCategoryArtworks;
    /**
     * Id of a category that stands in for the root; null until set.
     */
    private String mOverrideRootWithCategory;

    /**
     * Public, so code outside this package can create a tree widget directly.
     */
    public CMSWidgetCategoryTreeBO(String type, String id, String name) {
        super(type, id, name);
    }

    public String getOverrideRootWithCategory() {
        return mOverrideRootWithCategory;
    }

    public void setOverrideRootWithCategory(String overrideRootWithCategory) {
        this.mOverrideRootWithCategory = overrideRootWithCategory;
    }

    public List<String> getCategoryOrder() {
        return mCategoryOrder;
    }

    public void setCategoryOrder(List<String> categoryOrder) {
        this.mCategoryOrder = categoryOrder;
    }

    public List<CMSCategoryArtworkBO> getCategoryArtworks() {
        return mCategoryArtworks;
    }

    public void setCategoryArtworks(List<CMSCategoryArtworkBO> categoryArtworks) {
        this.mCategoryArtworks = categoryArtworks;
    }

    @Override
    public List<CMSWidgetBO> getChildrenWidgets() {
        return null;
    }

    @Override
    public void setChildrenWidgets(List<CMSWidgetBO> childrenWidgets) {
        //never set because can't have childs.
    }

    @Override
    public boolean isContainerWidget() {
        return false;
    }

    @Override
    public CMSLinkBO getLink() {
        return null;
    }
}
