/*
 * Holds an image widget: a main image, an optional landscape image, a link, and text as a
 * CMSDraftJsDataBO. Each setter stores its value as given and each getter returns it unchanged, so
 * anything not set reads as null. The widget is a leaf, so the children accessors return null and
 * discard what they are given.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

import java.util.List;

public class CMSWidgetImageBO extends CMSWidgetBO {

    private CMSImageBO mImage;
    private CMSImageBO landscapeImage;
    private CMSLinkBO mLink;
    private CMSDraftJsDataBO mTextFromDraftJSFormat;

    CMSWidgetImageBO(String type, String id, String name) {
        super(type, id, name);
    }

    public CMSImageBO getImage() {
        return mImage;
    }

    public void setImage(CMSImageBO image) {
        mImage = image;
    }

    public CMSImageBO getLandscapeImage() {
        return landscapeImage;
    }

    public void setLandscapeImage(CMSImageBO landscapeImage) {
        this.landscapeImage = landscapeImage;
    }

    /**
     * Overrides the base accessor so generic widget code can read this image's link; it is null
     * until setLink is called.
     */
    @Override
    public CMSLinkBO getLink() {
        return mLink;
    }

    public void setLink(CMSLinkBO link) {
        mLink = link;
    }

    public CMSDraftJsDataBO getTextFromDraftJSFormat() {
        return mTextFromDraftJSFormat;
    }

    public void setTextFromDraftJSFormat(CMSDraftJsDataBO textFromDraftJSFormat) {
        mTextFromDraftJSFormat = textFromDraftJSFormat;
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
