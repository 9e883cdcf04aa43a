/*
 * Wraps one category as a leaf entry of a category tree, either as a header or as an ordinary
 * item, with an optional artwork. The constructor derives the widget type and id instead of taking
 * them as arguments. The category and header flag are fixed once built, while the artwork can be
 * replaced.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

import java.util.List;

@SuppressWarnings("unused")
public class CMSWidgetCategoryItemBO extends CMSWidgetBO {

    private CMSCategoryBO mCategory;
    private CMSCategoryArtworkBO mArtWork;
    private final boolean mIsHeader;

    public CMSWidgetCategoryItemBO(CMSCategoryBO category, boolean isHeader) {
        // The type is "categoryTreeHeader" when isHeader is true and "categoryTreeItem" otherwise,
        // and the name is always empty. The id joins the category id and the current time in
        // milliseconds: category 1234 at time 5000 gives "CATEGORY-1234-5000", and a null category
        // leaves that part empty, giving "CATEGORY--5000".
        super(isHeader? "categoryTreeHeader" : "categoryTreeItem", String.format("CATEGORY-%s-%s", category == null? "" : category.getId(), System.currentTimeMillis()), "");
        this.mIsHeader = isHeader;
        this.mCategory = category;
    }

    public boolean isHeader() {
        return mIsHeader;
    }

    public CMSCategoryArtworkBO getArtWork() {
        return mArtWork;
    }

    public void setArtWork(CMSCategoryArtworkBO artWork) {
        this.mArtWork = artWork;
    }

    public CMSCategoryBO getCategory() {
        return mCategory;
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

    /**
     * Category entries carry no link, whatever the category.
     */
    @Override
    public CMSLinkBO getLink() {
        return null;
    }

}
