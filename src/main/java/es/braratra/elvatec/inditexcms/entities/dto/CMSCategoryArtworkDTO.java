/*
 * Holds the artwork for one category as read from JSON: three cover images, a category name
 * header, and header, footer and cover rich texts. convertToBO builds a CMSCategoryArtworkBO from
 * it. It turns each missing image or text into an empty business object. It leaves a missing name
 * header null.
 */
package es.braratra.elvatec.inditexcms.entities.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.inditexcms.entities.bo.CMSCategoryArtworkBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSCategoryNameHeaderBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSDraftJsDataWithStylesBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSImageBO;

public class CMSCategoryArtworkDTO {

    @SerializedName("categoryId")
    private String mCategoryId;

    @SerializedName("coverImage")
    private CMSImageDTO mCoverImage;

    @SerializedName("coverLandscapeImage")
    private CMSImageDTO mCoverLandscapeImage;

    @SerializedName("coverPortraitImage")
    private CMSImageDTO mCoverPortraitImage;

    @SerializedName("categoryNameHeader")
    private CMSCategoryNameHeaderDTO mCategoryNameHeader;

    /**
     * The three rich-text fields have no accessors here, so they get values only through JSON
     * deserialization.
     */
    @SerializedName("footerText")
    private CMSDraftJsDataWithStylesDTO mFooterText;

    @SerializedName("headerText")
    private CMSDraftJsDataWithStylesDTO mHeaderText;

    @SerializedName("coverText")
    private CMSDraftJsDataWithStylesDTO mCoverText;

    public String getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(String categoryId) {
        mCategoryId = categoryId;
    }

    public CMSImageDTO getCoverImage() {
        return mCoverImage;
    }

    public void setCoverImage(CMSImageDTO coverImage) {
        mCoverImage = coverImage;
    }

    public CMSImageDTO getCoverLandscapeImage() {
        return mCoverLandscapeImage;
    }

    public void setCoverLandscapeImage(CMSImageDTO coverImage) {
        mCoverLandscapeImage = coverImage;
    }

    public CMSImageDTO getCoverPortraitImage() {
        return mCoverPortraitImage;
    }

    public void setCoverPortraitImage(CMSImageDTO coverImage) {
        mCoverPortraitImage = coverImage;
    }

    public CMSCategoryNameHeaderDTO getCategoryNameHeader() {
        return mCategoryNameHeader;
    }

    public void setCategoryNameHeader(CMSCategoryNameHeaderDTO categoryNameHeader) {
        mCategoryNameHeader = categoryNameHeader;
    }

    /**
     * The density argument is only passed on to the rich-text conversions; the images and name
     * header ignore it.
     */
    public CMSCategoryArtworkBO convertToBO(float density) {
        CMSCategoryArtworkBO cmsCategoryArtworkBO = new CMSCategoryArtworkBO();

        cmsCategoryArtworkBO.setCategoryId(mCategoryId);

        // A missing image becomes an empty CMSImageBO rather than null, so all three cover slots
        // on the result are non-null.
        CMSImageBO cmsImageBO = (mCoverImage == null ? new CMSImageBO() : mCoverImage.convertToBO());
        cmsCategoryArtworkBO.setCoverImage(cmsImageBO);

        cmsImageBO = (mCoverLandscapeImage == null ? new CMSImageBO() : mCoverLandscapeImage.convertToBO());
        cmsCategoryArtworkBO.setCoverLandscapeImage(cmsImageBO);

        cmsImageBO = (mCoverPortraitImage == null ? new CMSImageBO() : mCoverPortraitImage.convertToBO());
        cmsCategoryArtworkBO.setCoverPortraitImage(cmsImageBO);

        CMSDraftJsDataWithStylesBO cmsDraftJsDataWithStylesBO;

        // Footer, header and cover text follow the same rule: absent JSON yields a default
        // CMSDraftJsDataWithStylesBO, never null.
        cmsDraftJsDataWithStylesBO = (mFooterText == null ? new CMSDraftJsDataWithStylesBO() : mFooterText.convertToBO(density));
        cmsCategoryArtworkBO.setFooterText(cmsDraftJsDataWithStylesBO);

        cmsDraftJsDataWithStylesBO = (mHeaderText == null ? new CMSDraftJsDataWithStylesBO() : mHeaderText.convertToBO(density));
        cmsCategoryArtworkBO.setHeaderText(cmsDraftJsDataWithStylesBO);

        cmsDraftJsDataWithStylesBO = (mCoverText == null ? new CMSDraftJsDataWithStylesBO() : mCoverText.convertToBO(density));
        cmsCategoryArtworkBO.setCoverText(cmsDraftJsDataWithStylesBO);

        CMSCategoryNameHeaderBO cmsCategoryNameHeaderBO;
        // Unlike the images and texts, a missing name header stays null on the result, so
        // consumers must check it before use.
        cmsCategoryNameHeaderBO = (mCategoryNameHeader == null ? null : mCategoryNameHeader.convertToBO());
        cmsCategoryArtworkBO.setCategoryNameHeader(cmsCategoryNameHeaderBO);

        return cmsCategoryArtworkBO;
    }
}
