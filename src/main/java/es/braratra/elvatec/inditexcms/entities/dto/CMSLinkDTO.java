/*
 * Holds one CMS link as Gson deserializes it from JSON, with each field bound to the JSON key in
 * its SerializedName annotation, and turns it into a CMSLinkBO through convertToBO. The getters
 * and setters read and write the same fields, while the src value is set only by deserialization
 * and is read only during conversion.
 */
package es.braratra.elvatec.inditexcms.entities.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO;

public class CMSLinkDTO {

    @SerializedName("type")
    private String mType;

    @SerializedName("categoryId")
    private String mCategoryId;

    @SerializedName("productId")
    private String mProductId;

    @SerializedName("url")
    private String mUrl;

    @SerializedName("hasNavigation")
    private Boolean mHasNavigation;

    @SerializedName("path")
    private String mPath;

    @SerializedName("html")
    private String mHtml;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("section")
    private String mSection;

    @SerializedName("src")
    private String mSrc;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(String categoryId) {
        mCategoryId = categoryId;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public Boolean getHasNavigation() {
        return mHasNavigation;
    }

    public void setHasNavigation(Boolean hasNavigation) {
        mHasNavigation = hasNavigation;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public String getHtml() {
        return mHtml;
    }

    public void setHtml(String html) {
        mHtml = html;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getSection() {
        return mSection;
    }

    public void setSection(String section) {
        mSection = section;
    }

    /**
     * Builds the business object from the given id and widgetId, which come from the caller rather
     * than the JSON, and copies every deserialized field across unchanged except hasNavigation.
     */
    public CMSLinkBO convertToBO(String id, String widgetId) {
        CMSLinkBO cmsLinkBO = new CMSLinkBO(id);
        cmsLinkBO.setType(mType);
        cmsLinkBO.setCategoryId(mCategoryId);
        cmsLinkBO.setProductId(mProductId);
        cmsLinkBO.setUrl(mUrl);
        // A missing hasNavigation key leaves the Boolean null; the null check turns that into
        // false instead of throwing on unboxing, so only an explicit true gives true.
        cmsLinkBO.setHasNavigation(mHasNavigation != null && mHasNavigation);
        cmsLinkBO.setPath(mPath);
        cmsLinkBO.setHtml(mHtml);
        cmsLinkBO.setTitle(mTitle);
        cmsLinkBO.setSection(mSection);
        cmsLinkBO.setSrc(mSrc);
        cmsLinkBO.setWidgetId(widgetId);
        return cmsLinkBO;
    }
}
