/*
 * Gson model of the data payload carried by a Draft.js entity: the link or media type, a source
 * value, whether it leads to navigation, and optional category, class name and section strings.
 */
package es.braratra.elvatec.inditexdrafjsrender.entities;

import com.google.gson.annotations.SerializedName;

public class DJSEntityData {

    /**
     * Type values kept private, so other classes cannot compare against them through these names.
     */
    private static final String TYPE_PRODUCT_LINK = "productLink";
    private static final String TYPE_CATEGORY_LINK = "categoryLink";
    private static final String TYPE_EXTERNAL_LINK = "externalLink";
    private static final String TYPE_VIDEO_LINK = "videoLink";
    private static final String TYPE_HTML_LINK = "htmlLink";


    /**
     * Read from the JSON "type" key and held as plain text, so any value, known or not, is kept
     * unchanged.
     */
    @SerializedName("type")
    private String mType;
    @SerializedName("src")
    private String mSrc;

    /**
     * Stays false when the JSON has no hasNavigation key.
     */
    @SerializedName("hasNavigation")
    private boolean mHasNavigation;

    /**
     * Kept as a string, so a numeric id in the JSON must be readable as text by Gson to load.
     */
    @SerializedName("categoryId")
    private String categoryId;

    @SerializedName("className")
    private String className;

    @SerializedName("section")
    private String section;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getSrc() {
        return mSrc;
    }

    public void setSrc(String src) {
        mSrc = src;
    }

    public boolean isHasNavigation() {
        return mHasNavigation;
    }

    public void setHasNavigation(boolean hasNavigation) {
        mHasNavigation = hasNavigation;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }
}
