/*
 * Holds the data of a button widget: an optional link, its text as a CMSDraftJsDataBO, and up to
 * three images (a general one plus one each for landscape and portrait). Each setter stores its
 * argument as given and each getter returns it unchanged. The button is a leaf, so it has no
 * children and drops any list handed to it.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

import java.util.List;

public class CMSWidgetButtonBO extends CMSWidgetBO {

    private CMSLinkBO mLink;
    private CMSDraftJsDataBO mText;
    private CMSImageBO mImage;
    private CMSImageBO mLandscapeImage;
    private CMSImageBO mPortraitImage;

    /**
     * Package-private, so only code in this package can create a button; the three arguments go
     * straight to the base class.
     */
    CMSWidgetButtonBO(String type, String id, String name) {
        super(type, id, name);
    }

    /**
     * Overrides the base accessor so code handling any widget gets this button's link, which is
     * null until setLink is called.
     */
    @Override
    public CMSLinkBO getLink() {
        return mLink;
    }

    public void setLink(CMSLinkBO link) {
        mLink = link;
    }

    public CMSDraftJsDataBO getText() {
        return mText;
    }

    public void setText(CMSDraftJsDataBO text) {
        mText = text;
    }

    public CMSImageBO getImage() {
        return mImage;
    }

    public void setImage(CMSImageBO image) {
        mImage = image;
    }

    public CMSImageBO getLandscapeImage() {
        return mLandscapeImage;
    }

    public void setLandscapeImage(CMSImageBO landscapeImage) {
        mLandscapeImage = landscapeImage;
    }

    public CMSImageBO getPortraitImage() {
        return mPortraitImage;
    }

    public void setPortraitImage(CMSImageBO portraitImage) {
        mPortraitImage = portraitImage;
    }

    @Override
    public boolean isContainerWidget() {
        return false;
    }

    @Override
    public List<CMSWidgetBO> getChildrenWidgets() {
        return null;
    }

    /**
     * Left empty because a button holds no children: the list passed in is dropped and
     * getChildrenWidgets still returns null.
     */
    @Override
    public void setChildrenWidgets(List<CMSWidgetBO> childrenWidgets) {

    }
}
