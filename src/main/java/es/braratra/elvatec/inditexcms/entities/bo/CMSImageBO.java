package es.braratra.elvatec.inditexcms.entities.bo;

/**
 * An image of the CMS: its path and timestamp (for the url) and its size, -1 when not given.
 */
public class CMSImageBO {

    private int mHeight = -1;
    private int mWidth = -1;
    private String mPath;
    private String mTimestamp;

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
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
}
