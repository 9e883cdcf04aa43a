/*
 * Data of one image or video widget on the home screen. It pairs an ImageWBO with an optional
 * VideoWBO, the TextWBO lines drawn over them, the RegionWBO tap areas, and two ILinkBO targets,
 * link and externalLink. Every field except position starts null. Position starts at -1 and
 * changes only through setPosition.
 */
package es.braratra.elvatec.ui.widget.home.data.bo;

import es.braratra.elvatec.data.bo.VideoWBO;
import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

import java.util.List;

/**
 * Widget showing an image, or a video over it, with texts, clickable regions and the link it opens.
 */
public class ImageVideoWidgetBO implements IWidgetBO {

    private WidgetType type;

    private ImageWBO image;

    private VideoWBO video;

    /**
     * The region and text lists are stored by reference, so changes to the list passed in also
     * show through the getter.
     */
    private List<RegionWBO> regions;

    private List<TextWBO> texts;

    /**
     * Link and externalLink are separate fields of the same ILinkBO type, and either may be null.
     */
    private ILinkBO link;

    private ILinkBO externalLink;

    /**
     * Page index inside a horizontal slider; -1 when the widget is not in a slider.
     */
    private int position = -1;

    @Override
    public WidgetType getType() {
        return type;
    }

    public void setType(WidgetType type) {
        this.type = type;
    }

    public ImageWBO getImage() {
        return image;
    }

    public void setImage(ImageWBO image) {
        this.image = image;
    }

    public VideoWBO getVideo() {
        return video;
    }

    public void setVideo(VideoWBO video) {
        this.video = video;
    }

    public List<RegionWBO> getRegions() {
        return regions;
    }

    public void setRegions(List<RegionWBO> regions) {
        this.regions = regions;
    }

    public List<TextWBO> getTexts() {
        return texts;
    }

    public void setTexts(List<TextWBO> texts) {
        this.texts = texts;
    }

    public ILinkBO getLink() {
        return link;
    }

    public void setLink(ILinkBO link) {
        this.link = link;
    }

    public ILinkBO getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(ILinkBO externalLink) {
        this.externalLink = externalLink;
    }

    /**
     * Callers should treat a negative value as not in a slider, since -1 is the default.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
