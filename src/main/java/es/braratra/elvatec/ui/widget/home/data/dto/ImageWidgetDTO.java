/*
 * Gson-bound payload of an image widget: the image, an optional video, overlaid texts, tappable
 * regions and two links. ImageWidgetMapper converts every field into an ImageVideoWidgetBO and
 * passes each link through LinkMapper.
 */
package es.braratra.elvatec.ui.widget.home.data.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.VideoWDTO;
import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

import java.util.List;

public class ImageWidgetDTO implements IWidgetDTO{

    @SerializedName(value = "type")
    private WidgetType type;

    @SerializedName(value = "image")
    private ImageWDTO image;

    @SerializedName(value = "texts")
    private List<TextWDTO> texts;

    /**
     * Regions travel as a list and go through RegionWMapper, which keeps a null list null.
     */
    @SerializedName(value = "regions")
    private List<RegionWDTO> regions;

    /**
     * Both links are typed as the marker interface, so either can hold any link kind; LinkMapper
     * resolves the concrete type.
     */
    @SerializedName(value = "link")
    private ILinkDTO link;

    @SerializedName(value = "externalLink")
    private ILinkDTO externalLink;

    /**
     * Optional; the mapper converts it only when it is non-null.
     */
    @SerializedName(value = "video")
    private VideoWDTO video;

    public WidgetType getType() {
        return type;
    }

    public void setType(WidgetType type) {
        this.type = type;
    }

    public ImageWDTO getImage() {
        return image;
    }

    public void setImage(ImageWDTO image) {
        this.image = image;
    }

    public List<TextWDTO> getTexts() {
        return texts;
    }

    public void setTexts(List<TextWDTO> texts) {
        this.texts = texts;
    }

    public List<RegionWDTO> getRegions() {
        return regions;
    }

    public void setRegions(List<RegionWDTO> regions) {
        this.regions = regions;
    }

    public ILinkDTO getLink() {
        return link;
    }

    public void setLink(ILinkDTO link) {
        this.link = link;
    }

    public ILinkDTO getExternalLink() {
        return externalLink;
    }

    public VideoWDTO getVideo() {
        return video;
    }

    public void setVideo(VideoWDTO video) {
        this.video = video;
    }
}
