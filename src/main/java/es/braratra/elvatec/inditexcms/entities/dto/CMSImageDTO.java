/*
 * Holds an image's size, path and timestamp from JSON and converts them into a CMSImageBO.
 */
package es.braratra.elvatec.inditexcms.entities.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.inditexcms.entities.bo.CMSImageBO;

public class CMSImageDTO {

    @SerializedName("height")
    private Integer mHeight;

    @SerializedName("width")
    private Integer mWidth;

    @SerializedName("path")
    private String mPath;

    @SerializedName("timestamp")
    private String mTimestamp;

    public CMSImageDTO() {

    }

    public Integer getHeight() {
        return mHeight;
    }

    public void setHeight(Integer height) {
        mHeight = height;
    }

    public Integer getWidth() {
        return mWidth;
    }

    public void setWidth(Integer width) {
        mWidth = width;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(String timestamp) {
        mTimestamp = timestamp;
    }

    public CMSImageBO convertToBO() {
        CMSImageBO cmsImageBO = new CMSImageBO();
        // A missing height or width becomes -1 on the business object; path and timestamp are
        // copied as they are, null included.
        cmsImageBO.setHeight(mHeight == null ? -1 : mHeight);
        cmsImageBO.setWidth(mWidth == null ? -1 : mWidth);
        cmsImageBO.setPath(mPath);
        cmsImageBO.setTimestamp(mTimestamp);
        return cmsImageBO;
    }
}
