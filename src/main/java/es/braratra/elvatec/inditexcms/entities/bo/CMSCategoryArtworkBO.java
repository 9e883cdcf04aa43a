/*
 * Holds the CMS artwork for one category: its id, a cover image with landscape and portrait
 * variants, the style of the category name header, and three styled text blocks for the footer,
 * header and cover. Every field is a plain getter and setter pair with no default, so any part
 * that is not set reads as null.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

public class CMSCategoryArtworkBO {
    /**
     * The id is a String here, while CMSCategoryBO identifies categories by a Long id.
     */
    private String mCategoryId;
    private CMSImageBO mCoverImage;
    private CMSImageBO mCoverLandscapeImage;
    private CMSImageBO mCoverPortraitImage;
    private CMSCategoryNameHeaderBO mCategoryNameHeader;
    /**
     * Each text block pairs a data string with its styles through CMSDraftJsDataWithStylesBO.
     */
    private CMSDraftJsDataWithStylesBO mFooterText;
    private CMSDraftJsDataWithStylesBO mHeaderText;
    private CMSDraftJsDataWithStylesBO mCoverText;

    public String getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(String categoryId) {
        mCategoryId = categoryId;
    }

    public CMSImageBO getCoverImage() {
        return mCoverImage;
    }

    public void setCoverImage(CMSImageBO coverImage) {
        mCoverImage = coverImage;
    }

    public CMSImageBO getCoverLandscapeImage() {
        return mCoverLandscapeImage;
    }

    public void setCoverLandscapeImage(CMSImageBO coverLandscapeImage) {
        mCoverLandscapeImage = coverLandscapeImage;
    }

    public CMSImageBO getCoverPortraitImage() {
        return mCoverPortraitImage;
    }

    public void setCoverPortraitImage(CMSImageBO coverPortraitImage) {
        mCoverPortraitImage = coverPortraitImage;
    }

    public CMSCategoryNameHeaderBO getCategoryNameHeader() {
        return mCategoryNameHeader;
    }

    public void setCategoryNameHeader(CMSCategoryNameHeaderBO categoryNameHeader) {
        mCategoryNameHeader = categoryNameHeader;
    }

    public CMSDraftJsDataWithStylesBO getFooterText() {
        return mFooterText;
    }

    public void setFooterText(CMSDraftJsDataWithStylesBO footerText) {
        mFooterText = footerText;
    }

    public CMSDraftJsDataWithStylesBO getHeaderText() {
        return mHeaderText;
    }

    public void setHeaderText(CMSDraftJsDataWithStylesBO headerText) {
        mHeaderText = headerText;
    }

    public CMSDraftJsDataWithStylesBO getCoverText() {
        return mCoverText;
    }

    public void setCoverText(CMSDraftJsDataWithStylesBO coverText) {
        mCoverText = coverText;
    }
}
