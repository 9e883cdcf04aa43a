/*
 * Holds one generic spot as Gson reads it: type, name, category, links, a regex, an image, videos,
 * styled texts, a popup and a background colour. It has only getters, so its values come from
 * deserialization and its own methods offer no way to change them.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MSpotGenericDTO {

    @SerializedName("popupSpot")
    private MSpotPopupViewDTO popupSpot;

    @SerializedName("name")
    private String name;

    @SerializedName("category")
    private Long category;


    /**
     * Getters and fields are interleaved here. Gson binds each field by its annotation, not by
     * where it sits in the class.
     */
    public String getRegex() {
        return regex;
    }

    @SerializedName("regex")
    private String regex;


    @SerializedName("type")
    private String type;


    public String getUrlOnClick() {
        return urlOnClick;
    }

    @SerializedName("urlOnClick")
    private String urlOnClick;


    @SerializedName("url")
    private String url;

    @SerializedName("image")
    private MSpotCategoryImageDTO image;

    @SerializedName("videos")
    private List<MSpotValueItemDTO> videos;

    @SerializedName("texts")
    private List<MSpotImageTextDTO> texts;

    public MSpotPopupViewDTO getPopupSpot() {
        return popupSpot;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public List<MSpotValueItemDTO> getVideos() {
        return videos;
    }

    public Long getCategory() {
        return category;
    }

    public MSpotCategoryImageDTO getImage() {
        return image;
    }

    public List<MSpotImageTextDTO> getTexts() {
        return texts;
    }

    public String getUrl() {
        return url;
    }

    @SerializedName("backgroundColor")
    private String backgroundColor;

    public String getBackgroundColor() {
        return backgroundColor;
    }

}
