/*
 * Holds a video widget: a main URL and a landscape URL, a general image, landscape and portrait
 * poster images, autoplay and loop flags, cover text and a link. Each setter stores its argument
 * unchanged and each getter returns it, so unset object fields read as null and the flags as
 * false. The widget is a leaf: the children accessors return null and ignore their input, while
 * getLink returns the stored link.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

import java.util.List;

public class CMSWidgetVideoBO extends CMSWidgetBO {

    private String mUrl;
    private String landscapeUrl;
    private CMSImageBO mImage;
    private CMSImageBO mLandscapePosterImage;
    private CMSImageBO mPortraitPosterImage;
    /**
     * Both playback flags default to false until their setters are called.
     */
    private boolean mAutoPlay;
    private boolean loop;
    private CMSDraftJsDataBO coverText;
    private CMSLinkBO link;

    CMSWidgetVideoBO(String type, String id, String name) {
        super(type, id, name);
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public String getLandscapeUrl() {
        return landscapeUrl;
    }

    public void setLandscapeUrl(String landscapeUrl) {
        this.landscapeUrl = landscapeUrl;
    }

    public CMSImageBO getImage() {
        return mImage;
    }

    public void setImage(CMSImageBO image) {
        mImage = image;
    }

    public boolean isAutoPlay() {
        return mAutoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public CMSDraftJsDataBO getCoverText() {
        return coverText;
    }

    public void setCoverText(CMSDraftJsDataBO coverText) {
        this.coverText = coverText;
    }

    /**
     * Overrides the base accessor so generic widget code can reach the video's link; it is null
     * until setLink is called.
     */
    @Override
    public CMSLinkBO getLink() {
        return link;
    }

    public void setLink(CMSLinkBO link) {
        this.link = link;
    }

    public CMSImageBO getLandscapePosterImage() {
        return mLandscapePosterImage;
    }

    public void setLandscapePosterImage(CMSImageBO image) {
        mLandscapePosterImage = image;
    }

    public CMSImageBO getPortraitPosterImage() {
        return mPortraitPosterImage;
    }

    public void setPortraitPosterImage(CMSImageBO image) {
        mPortraitPosterImage = image;
    }

    @Override
    public boolean isContainerWidget() {
        return false;
    }

    @Override
    public List<CMSWidgetBO> getChildrenWidgets() {
        return null;
    }

    @Override
    public void setChildrenWidgets(List<CMSWidgetBO> childrenWidgets) {

    }
}
